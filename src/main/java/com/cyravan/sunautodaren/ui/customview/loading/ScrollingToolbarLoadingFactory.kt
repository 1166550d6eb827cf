/*
 * Builds a decor view for LoadingStateView that places content under a toolbar showing the given
 * title. onCreateDecorView inflates the decor and sets up the toolbar. getContentParent then
 * returns the container inside that decor that holds the content. The navigation button closes the
 * host screen only when the context is an Activity.
 */
package com.cyravan.sunautodaren.ui.customview.loading

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import com.cyravan.sunautodaren.R
import com.dylanc.loadingstateview.LoadingStateView

class ScrollingToolbarLoadingFactory(private val title: String) : LoadingStateView.DecorViewDelegate() {
    override fun onCreateDecorView(context: Context, inflater: LayoutInflater): View {
        // There is no root here, so the view is not attached and its top-level layout params are
        // not resolved at this point.
        val view = inflater.inflate(R.layout.layout_scrolling_toolbar, null)
        val toolbar = view.findViewById<Toolbar>(R.id.toolbar)
        toolbar.title = title
        toolbar.setNavigationOnClickListener { finishHostActivity(context, it) }
        return view
    }

    /**
     * Content goes into this inner container, not into the decor root.
     */
    override fun getContentParent(decorView: View): ViewGroup = decorView.findViewById<ViewGroup>(R.id.content_parent)

    companion object {
        private fun finishHostActivity(context: Context, view: View) {
            // Any other kind of context makes the navigation tap do nothing.
            if (context is Activity) {
                context.finish()
            }
        }
    }
}
