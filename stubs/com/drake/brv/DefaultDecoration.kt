// Stand-in for BRV's divider decoration (BRV is not served here): a vertical-list divider drawn
// with the drawable the caller names.
package com.drake.brv

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration

class DefaultDecoration(private val context: Context) : DividerItemDecoration(context, VERTICAL) {

    fun setDrawable(@DrawableRes drawable: Int) {
        setDrawable(ContextCompat.getDrawable(context, drawable)!!)
    }
}
