/*
 * Action that finds the DarenTask at a holder's position among headers, models and footers, then
 * passes its command and the fragment's activity to handleDeepLink; rows holding anything else do
 * nothing.
 */
package com.cyravan.sunautodaren.ui.daren

import com.cyravan.sunautodaren.bean.DarenTask
import com.cyravan.sunautodaren.utils.handleDeepLink
import com.drake.brv.BindingAdapter

class TaskCommandAction(
    private val adapter: BindingAdapter,
    private val holder: BindingAdapter.BindingViewHolder,
    private val fragment: DarenFragment
) : () -> Unit {

    override fun invoke() {
        // Read when the action runs, not when it was created, so a later position change is picked
        // up.
        val position = holder.bindingAdapterPosition
        // 按照 position 取出对应的数据并转型，类型不符时为 null
        val task = when {
            adapter.isHeader(position) -> adapter.headers[position] as? DarenTask
            adapter.isFooter(position) -> adapter.footers[position - adapter.headerCount - adapter.modelCount] as? DarenTask
            else -> adapter.models?.getOrNull(position - adapter.headerCount) as? DarenTask
        } ?: return

        handleDeepLink(fragment.activity, task.command)
    }

}
