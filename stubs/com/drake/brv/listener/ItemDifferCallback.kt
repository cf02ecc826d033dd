// Stand-in for BRV's ItemDifferCallback (BRV is not served here): how BindingAdapter.models
// compares old and new rows. By default a row is the same when it is equal.
package com.drake.brv.listener

interface ItemDifferCallback {

    fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem

    fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
}
