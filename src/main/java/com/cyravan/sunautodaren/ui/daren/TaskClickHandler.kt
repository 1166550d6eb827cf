/*
 * Handles a task row click by wrapping the adapter, clicked holder and fragment in a
 * TaskCommandAction and giving it to CertificationManager.requireRealNameAuth as the action to
 * run.
 */
package com.cyravan.sunautodaren.ui.daren

import com.cyravan.sunautodaren.utils.CertificationManager
import com.drake.brv.BindingAdapter

class TaskClickHandler(
    private val fragment: DarenFragment,
    private val adapter: BindingAdapter
) : (BindingAdapter.BindingViewHolder, Int) -> Unit {

    override fun invoke(onClick: BindingAdapter.BindingViewHolder, pos: Int) {
        CertificationManager.requireRealNameAuth(fragment.activity, TaskCommandAction(adapter, onClick, fragment))
    }

}
