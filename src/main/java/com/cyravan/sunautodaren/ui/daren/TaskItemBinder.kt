/*
 * Binds one task row: it resolves the item at the holder's position, skips rows that are not a
 * DarenTask, then fills name, description and the status button from that task.
 */
package com.cyravan.sunautodaren.ui.daren

import android.content.res.ColorStateList
import android.graphics.Color
import com.cyravan.sunautodaren.bean.DarenTask
import com.drake.brv.BindingAdapter
import com.google.android.material.button.MaterialButton
import app.ui.binding.DaRenTaskBinding

class TaskItemBinder(private val adapter: BindingAdapter) : (BindingAdapter.BindingViewHolder) -> Unit {

    override fun invoke(onBind: BindingAdapter.BindingViewHolder) {
        val position = onBind.bindingAdapterPosition
        // 按照 position 取出对应的数据并转型，类型不符时为 null
        val task = when {
            adapter.isHeader(position) -> adapter.headers[position] as? DarenTask
            // Footers come after all headers and models, so with 2 headers and 3 models position 6
            // maps to footers[1].
            adapter.isFooter(position) -> adapter.footers[position - adapter.headerCount - adapter.modelCount] as? DarenTask
            else -> adapter.models?.getOrNull(position - adapter.headerCount) as? DarenTask
        } ?: return
        
        // The binding is created from the item view on every bind rather than kept.
        val binding = DaRenTaskBinding.bind(onBind.itemView)
        binding.tvTaskName.setText(task.title)
        binding.tvTaskDes.setText(task.description)
        val button: MaterialButton = binding.btnStatus
        button.isEnabled = !task.isTaskFinished
        // Label and tint both follow isEnabled set just above, so they always agree with whether
        // the task is finished.
        button.text = if (button.isEnabled) "去完成" else "已完成"
        button.backgroundTintList =
            ColorStateList.valueOf(Color.parseColor(if (button.isEnabled) "#14FF1A22" else "#FFF8F8F8"))

    }

}
