// Stand-in for the RecyclerView library BRV (com.github.liangjingkanji:BRV), which no registry
// reachable here serves. It holds only the members this app calls: rows are inflated from the layout
// registered for the model's type and bound through their data binding (variable BRV.modelId).
package com.drake.brv

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.drake.brv.listener.ItemDifferCallback
import com.drake.brv.utils.BRV
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlin.reflect.typeOf

class BindingAdapter : RecyclerView.Adapter<BindingAdapter.BindingViewHolder>() {

    /** Layout of each model class, matched by the model's exact class. */
    val typePool = mutableMapOf<KType, Any.(Int) -> Int>()

    /** Layout of each model interface, matched by any model that implements it. */
    val interfacePool = mutableMapOf<KType, Any.(Int) -> Int>()

    /** Compares the old and new models when [models] is replaced. */
    var itemDifferCallback: ItemDifferCallback = object : ItemDifferCallback {}

    private var onCreate: (BindingViewHolder.(viewType: Int) -> Unit)? = null
    private var onBind: (BindingViewHolder.() -> Unit)? = null
    private val clickListeners = mutableMapOf<Int, BindingViewHolder.(viewId: Int) -> Unit>()
    private val longClickListeners = mutableMapOf<Int, BindingViewHolder.(viewId: Int) -> Unit>()

    /** The rows. The list is copied, so a later change of the caller's list shows only when set again. */
    var models: List<Any?>? = null
        set(value) {
            val old = field.orEmpty()
            val new = value?.toList()
            field = new
            DiffUtil.calculateDiff(object : DiffUtil.Callback() {
                override fun getOldListSize() = old.size
                override fun getNewListSize() = new.orEmpty().size
                override fun areItemsTheSame(oldPosition: Int, newPosition: Int) =
                    itemDifferCallback.areItemsTheSame(old[oldPosition]!!, new!![newPosition]!!)

                override fun areContentsTheSame(oldPosition: Int, newPosition: Int) =
                    itemDifferCallback.areContentsTheSame(old[oldPosition]!!, new!![newPosition]!!)
            }).dispatchUpdatesTo(this)
        }

    inline fun <reified M> addType(@LayoutRes layout: Int) {
        if (M::class.java.isInterface) {
            interfacePool[typeOf<M>()] = { layout }
        } else {
            typePool[typeOf<M>()] = { layout }
        }
    }

    fun onCreate(block: BindingViewHolder.(viewType: Int) -> Unit) {
        onCreate = block
    }

    fun onBind(block: BindingViewHolder.() -> Unit) {
        onBind = block
    }

    fun onClick(@IdRes id: Int, block: BindingViewHolder.(viewId: Int) -> Unit) {
        clickListeners[id] = block
    }

    fun onLongClick(@IdRes id: Int, block: BindingViewHolder.(viewId: Int) -> Unit) {
        longClickListeners[id] = block
    }

    override fun getItemCount() = models?.size ?: 0

    /** The view type is the layout id registered for the model's type. */
    override fun getItemViewType(position: Int): Int {
        val model = models!![position]!!
        typePool.entries.firstOrNull { (it.key.classifier as KClass<*>).java == model.javaClass }
            ?.let { return it.value.invoke(model, position) }
        interfacePool.entries.firstOrNull { (it.key.classifier as KClass<*>).java.isInstance(model) }
            ?.let { return it.value.invoke(model, position) }
        throw NoSuchElementException("No layout added for ${model.javaClass.name}")
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val holder = BindingViewHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false))
        for ((id, block) in clickListeners) {
            holder.itemView.findViewById<View>(id)?.setOnClickListener { holder.block(id) }
        }
        for ((id, block) in longClickListeners) {
            holder.itemView.findViewById<View>(id)?.setOnLongClickListener {
                holder.block(id)
                true
            }
        }
        onCreate?.invoke(holder, viewType)
        return holder
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        holder.bind(models!![position]!!)
    }

    inner class BindingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val context: Context = itemView.context

        /** The row's binding; made from the item view on first bind unless onCreate set it. */
        var viewBinding: ViewBinding? = null

        lateinit var model: Any
            private set

        @Suppress("UNCHECKED_CAST")
        @JvmName("getTypedModel")
        fun <M> getModel(): M = model as M

        internal fun bind(model: Any) {
            this.model = model
            val binding = viewBinding as ViewDataBinding?
                ?: DataBindingUtil.bind<ViewDataBinding>(itemView)!!.also { viewBinding = it }
            binding.setVariable(BRV.modelId, model)
            binding.executePendingBindings()
            onBind?.invoke(this)
        }
    }
}
