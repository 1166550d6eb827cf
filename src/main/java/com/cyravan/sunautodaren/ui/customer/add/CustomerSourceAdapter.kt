/*
 * Shows CheckModel rows as single-choice items. Tapping a row toggles it and unchecks the row
 * tapped before, tracked by pre, and selected exposes whichever rows are checked. onBindViewHolder
 * only renders state; every state change happens in the click listener that onCreateViewHolder
 * sets once per holder.
 */
package com.cyravan.sunautodaren.ui.customer.add

import android.view.LayoutInflater
import android.view.ViewGroup
import com.cyravan.common.base.BaseListAdapter
import com.cyravan.common.utils.ToastUtils2
import com.cyravan.sunautodaren.R
import com.cyravan.sunautodaren.bean.CheckModel
import app.ui.binding.ItemChoiceBinding
import com.dylanc.viewbinding.BindingViewHolder

class CustomerSourceAdapter : BaseListAdapter<CheckModel, BindingViewHolder<ItemChoiceBinding>>() {
    // Position of the previously checked item, -1 when none
    private var pre = -1

    /**
     * Filters the current data on every read; because the click logic unchecks the previous row,
     * callers take firstOrNull.
     */
    val selected: List<CheckModel>
        get() = data.filter {
            it.checked
        }

    override fun onBindViewHolder(
        holder: BindingViewHolder<ItemChoiceBinding>,
        position: Int
    ) {
        val item = getItem(position) ?: return
        holder.binding.run {
            tvTitle.text = if (item.text.isNullOrBlank()) {
                ""
            } else {
                item.text
            }

            val source = if (item.checked) {
                R.drawable.cb_selected
            } else {
                R.drawable.cb_unselected
            }
            checkbox.setImageResource(source)
            ToastUtils2.setVisible(checkbox, item.visibility)
            // The checkbox only shows state; selection changes come from the row's click listener.
            checkbox.isEnabled = false
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<ItemChoiceBinding> {
        val holder = BindingViewHolder(
            ItemChoiceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        ).apply {
            binding.root.setOnClickListener {
                // Read at click time, not at creation, because the holder is reused for other
                // positions.
                val currentPosition = bindingAdapterPosition
                getItem(currentPosition)?.let {
                    // Tapping the checked row again unchecks it and pre stays on it. E.g. tap 2
                    // then 4: row 4 becomes checked, row 2 is cleared and pre becomes 4.
                    it.checked = !it.checked
                    notifyItemChanged(currentPosition)
                    // Only one item stays checked: clear the previous one
                    if (pre != currentPosition) {
                        getItem(pre)?.let { checkModel ->
                            checkModel.checked = false
                            notifyItemChanged(pre)
                        }
                    }
                    pre = currentPosition
                }
            }
        }
        return holder
    }

}
