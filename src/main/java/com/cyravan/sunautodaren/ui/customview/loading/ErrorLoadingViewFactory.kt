/*
 * Supplies the error-state view for LoadingStateView: it inflates the error layout and sends taps
 * on its reload button to the delegate's reload listener.
 */
package com.cyravan.sunautodaren.ui.customview.loading

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cyravan.sunautodaren.R
import com.dylanc.loadingstateview.LoadingStateView
import com.dylanc.loadingstateview.ViewType

class ErrorLoadingViewFactory : LoadingStateView.ViewDelegate(ViewType.ERROR) {
    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup): View {
        // Passing false leaves attaching the view to the caller, while parent still supplies the
        // layout params.
        val view = inflater.inflate(R.layout.layout_error, parent, false)
        view.findViewById<View>(R.id.btn_reload).setOnClickListener(::onReloadClicked)
        return view
    }

    private fun onReloadClicked(view: View) {
        // Without a reload listener the tap does nothing.
        onReloadListener?.onReload()
    }
}
