// Stand-in for LoadingStateView (not served by any registry here): wraps a content view with
// header views (a toolbar) and swaps the content for loading, empty, error or custom views.
package com.dylanc.loadingstateview

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

enum class ViewType { TITLE, LOADING, CONTENT, ERROR, EMPTY }

interface OnReloadListener {
    fun onReload() {}
}

/** Marks a screen whose content the loading state decorates. */
interface Decorative

class LoadingStateView @JvmOverloads constructor(
    private val contentView: View,
    var onReloadListener: OnReloadListener? = null
) {
    private val context: Context = contentView.context
    private val inflater = LayoutInflater.from(context)
    private val delegates = HashMap<Any, ViewDelegate>()
    private val views = HashMap<Any, View>()
    private val headerParent = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }

    /** The view that holds the content or the view of the current state. */
    val contentParent: ViewGroup = FrameLayout(context)

    /** The outermost view: the headers above the content parent. */
    val decorView: View
    var currentViewType: Any = ViewType.CONTENT
        private set

    init {
        poolInitializer?.let { PoolInitializer(this).it() }
        val parent = contentView.parent as? ViewGroup
        val index = parent?.indexOfChild(contentView) ?: -1
        val params = contentView.layoutParams
        parent?.removeView(contentView)
        headerParent.addView(contentParent, LinearLayout.LayoutParams(MATCH, 0, 1f))
        contentParent.addView(contentView, FrameLayout.LayoutParams(MATCH, MATCH))
        views[ViewType.CONTENT] = contentView
        decorView = headerParent
        if (parent != null) {
            parent.addView(decorView, index, params ?: ViewGroup.LayoutParams(MATCH, MATCH))
        }
    }

    fun register(vararg viewDelegates: ViewDelegate) {
        viewDelegates.forEach { delegate ->
            delegate.onReloadListener = onReloadListener
            delegates[delegate.viewType] = delegate
            views.remove(delegate.viewType)?.let { contentParent.removeView(it) }
        }
    }

    /** A fresh delegate of the given type from the registered pool, or null. */
    fun <T : ViewDelegate> getViewDelegate(viewType: Any): T? {
        @Suppress("UNCHECKED_CAST")
        return delegates[viewType] as? T
    }

    fun setHeaders(vararg headers: ViewDelegate) {
        while (headerParent.childCount > 1) headerParent.removeViewAt(0)
        headers.forEachIndexed { i, delegate ->
            delegate.onReloadListener = onReloadListener
            delegates[delegate.viewType] = delegate
            headerParent.addView(delegate.onCreateView(inflater, headerParent), i)
        }
    }

    fun setDecorView(delegate: DecorViewDelegate) {
        val decor = delegate.onCreateDecorView(context, inflater)
        val holder = delegate.getContentParent(decor)
        val outer = headerParent.parent as? ViewGroup
        val index = outer?.indexOfChild(headerParent) ?: -1
        outer?.removeView(headerParent)
        holder.addView(headerParent, ViewGroup.LayoutParams(MATCH, MATCH))
        outer?.addView(decor, index)
    }

    fun showView(viewType: Any) {
        val view = views[viewType] ?: delegates[viewType]?.let { delegate ->
            delegate.onCreateView(inflater, contentParent).also {
                contentParent.addView(it, FrameLayout.LayoutParams(MATCH, MATCH))
                views[viewType] = it
            }
        } ?: return
        views.values.forEach { it.visibility = if (it === view) View.VISIBLE else View.GONE }
        currentViewType = viewType
    }

    fun <T : ViewDelegate> updateView(viewType: Any, block: T.() -> Unit) {
        getViewDelegate<T>(viewType)?.block()
    }

    abstract class ViewDelegate(val viewType: Any) {
        var onReloadListener: OnReloadListener? = null
        abstract fun onCreateView(inflater: LayoutInflater, parent: ViewGroup): View
    }

    abstract class DecorViewDelegate {
        abstract fun onCreateDecorView(context: Context, inflater: LayoutInflater): View
        abstract fun getContentParent(decorView: View): ViewGroup
    }

    /** Registers the delegates of one LoadingStateView: fresh instances each time. */
    class PoolInitializer internal constructor(private val view: LoadingStateView) {
        fun register(vararg viewDelegates: ViewDelegate) = view.register(*viewDelegates)
    }

    companion object {
        private const val MATCH = ViewGroup.LayoutParams.MATCH_PARENT
        private var poolInitializer: (PoolInitializer.() -> Unit)? = null

        /** The delegates every LoadingStateView starts with, created anew for each one. */
        @JvmStatic
        fun setViewDelegatePool(initializer: PoolInitializer.() -> Unit) {
            poolInitializer = initializer
        }
    }
}
