// Stand-in for BRV (not served by any registry here): a RecyclerView adapter whose item layouts
// are chosen by the model's type, with header rows, bind and click hooks.
package com.drake.brv

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

open class BindingAdapter : RecyclerView.Adapter<BindingAdapter.BindingViewHolder>() {

    /** Layout id by model class; the function form picks the layout from the model and position. */
    val typePool = LinkedHashMap<Class<*>, Any.(Int) -> Int>()
    private var onBind: (BindingViewHolder.() -> Unit)? = null
    private var onCreate: (BindingViewHolder.(viewType: Int) -> Unit)? = null
    private val clickListeners = HashMap<Int, BindingViewHolder.(viewId: Int) -> Unit>()
    var rv: RecyclerView? = null

    val headers = ArrayList<Any?>()
    val footers = ArrayList<Any?>()
    val headerCount: Int get() = headers.size
    val footerCount: Int get() = footers.size
    val modelCount: Int get() = models?.size ?: 0

    /** The models between the headers and the footers. */
    var models: List<Any?>? = null
        set(value) {
            field = when (value) {
                null -> null
                is ArrayList -> value
                else -> ArrayList(value)
            }
            notifyDataSetChanged()
        }

    /** The models as a list that can be changed in place. */
    @Suppress("UNCHECKED_CAST")
    var mutable: MutableList<Any?>
        get() = (models as? MutableList<Any?>) ?: ArrayList<Any?>().also { models = it }
        set(value) {
            models = value
        }

    inline fun <reified M> addType(layout: Int) {
        typePool[M::class.java] = { layout }
    }

    inline fun <reified M> addType(noinline block: Any.(position: Int) -> Int) {
        typePool[M::class.java] = block
    }

    fun onBind(block: BindingViewHolder.() -> Unit) {
        onBind = block
    }

    fun onCreate(block: BindingViewHolder.(viewType: Int) -> Unit) {
        onCreate = block
    }

    fun onClick(vararg id: Int, block: BindingViewHolder.(viewId: Int) -> Unit) {
        id.forEach { clickListeners[it] = block }
    }

    /**
     * The animation argument is ignored in this stub, which always sends a ranged insert notice;
     * in BRV the flag decides whether the inserted rows are animated.
     */
    fun addModels(models: List<Any?>?, animation: Boolean = true, index: Int = -1) {
        if (models.isNullOrEmpty()) return
        val list = mutable
        val at = if (index < 0 || index > list.size) list.size else index
        list.addAll(at, models)
        notifyItemRangeInserted(headerCount + at, models.size)
    }

    /**
     * The animation argument is ignored here, and the header is always announced with
     * notifyItemInserted; in BRV the flag decides whether the new header is animated in.
     */
    fun addHeader(model: Any?, index: Int = -1, animation: Boolean = false) {
        val at = if (index < 0 || index > headers.size) headers.size else index
        headers.add(at, model)
        notifyItemInserted(at)
    }

    fun isHeader(position: Int): Boolean = position < headerCount

    fun isFooter(position: Int): Boolean = position >= headerCount + modelCount

    @Suppress("UNCHECKED_CAST")
    fun <M> getModel(position: Int): M = when {
        isHeader(position) -> headers[position]
        isFooter(position) -> footers[position - headerCount - modelCount]
        else -> models!![position - headerCount]
    } as M

    fun <M> getModelOrNull(position: Int): M? =
        if (position in 0 until itemCount) runCatching { getModel<M>(position) }.getOrNull() else null

    override fun getItemCount(): Int = headerCount + modelCount + footerCount

    override fun getItemViewType(position: Int): Int {
        val model = getModel<Any?>(position) ?: throw NullPointerException("No model at $position")
        val type = typePool.entries.firstOrNull { it.key.isInstance(model) }
            ?: throw NoSuchElementException("No addType for ${model.javaClass.name}")
        return type.value.invoke(model, position)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        rv = recyclerView
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return BindingViewHolder(view).apply { onCreate?.invoke(this, viewType) }
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        holder.bind(getModel(position))
    }

    /**
     * In this stub, getBinding calls the binding class's bind on every call, so each call gives a
     * new binding, while BRV keeps the first binding on the holder. Here modelPosition counts the
     * header rows, while BRV's subtracts the header count.
     */
    inner class BindingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /** The row's model. */
        @get:JvmName("modelValue")
        var model: Any? = null
            private set
        val adapter: BindingAdapter get() = this@BindingAdapter

        /** The position of this row among all rows, headers included. */
        val modelPosition: Int get() = layoutPosition

        internal fun bind(model: Any?) {
            this.model = model
            clickListeners.forEach { (id, block) ->
                itemView.findViewById<View>(id)?.setOnClickListener { block(this, id) }
                    ?: if (itemView.id == id) itemView.setOnClickListener { block(this, id) } else Unit
            }
            onBind?.invoke(this)
        }

        @Suppress("UNCHECKED_CAST")
        fun <M> getModel(): M = model as M

        fun <M> getModelOrNull(): M? = runCatching { getModel<M>() }.getOrNull()

        fun <M> getModelOrNull(position: Int): M? = this@BindingAdapter.getModelOrNull(position)

        /** The row's binding, made by the binding class's static bind(View). */
        inline fun <reified B : ViewBinding> getBinding(): B =
            B::class.java.getMethod("bind", View::class.java).invoke(null, itemView) as B
    }
}
