// Stand-in for LoadingStateView's Kotlin part (not served by any registry here): the screen-side
// interface and the delegate that a screen forwards it to.
package com.dylanc.loadingstateview

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment

interface LoadingState : Decorative {
    fun View.decorate(listener: OnReloadListener? = null, decorative: Decorative? = null): View
    fun Activity.decorateContentView(listener: OnReloadListener? = null, decorative: Decorative? = null)
    fun registerView(vararg viewDelegates: LoadingStateView.ViewDelegate)
    fun Activity.setDecorView(delegate: LoadingStateView.DecorViewDelegate)
    fun Fragment.setDecorView(delegate: LoadingStateView.DecorViewDelegate)
    fun Activity.setHeaders(vararg delegates: LoadingStateView.ViewDelegate)
    fun Fragment.setHeaders(vararg delegates: LoadingStateView.ViewDelegate)
    fun ToolbarViewDelegate(
        title: String? = null, navBtnType: NavBtnType = NavBtnType.ICON, block: (ToolbarConfig.() -> Unit)? = null
    ): BaseToolbarViewDelegate
    fun Activity.setToolbar(
        title: String? = null, navBtnType: NavBtnType = NavBtnType.ICON, block: (ToolbarConfig.() -> Unit)? = null
    )
    fun Activity.setToolbar(
        @StringRes titleId: Int, navBtnType: NavBtnType = NavBtnType.ICON, block: (ToolbarConfig.() -> Unit)? = null
    )
    fun Fragment.setToolbar(
        title: String? = null, navBtnType: NavBtnType = NavBtnType.ICON, block: (ToolbarConfig.() -> Unit)? = null
    )
    fun Fragment.setToolbar(
        @StringRes titleId: Int, navBtnType: NavBtnType = NavBtnType.ICON, block: (ToolbarConfig.() -> Unit)? = null
    )
    fun updateToolbar(block: ToolbarConfig.() -> Unit)
    fun showLoadingView()
    fun showContentView()
    fun showErrorView()
    fun showEmptyView()
    fun showCustomView(viewType: Any)
    fun <T : LoadingStateView.ViewDelegate> updateView(viewType: Any, block: T.() -> Unit)

    /** The view that holds the toolbar and the content, once decorated. */
    fun getContentViewParent(): ViewGroup?
}

class LoadingStateDelegate : LoadingState {
    private var loadingStateView: LoadingStateView? = null
    private var toolbar: BaseToolbarViewDelegate? = null

    /**
     * The decorative argument is ignored in this stub, which only wraps the view in a
     * LoadingStateView and keeps it for the show and update calls below, whereas the library's
     * delegate also applies that decoration to the wrapped view.
     */
    override fun View.decorate(listener: OnReloadListener?, decorative: Decorative?): View =
        LoadingStateView(this, listener).also { loadingStateView = it }.decorView

    override fun Activity.decorateContentView(listener: OnReloadListener?, decorative: Decorative?) {
        findViewById<ViewGroup>(android.R.id.content).getChildAt(0).decorate(listener, decorative)
    }

    override fun registerView(vararg viewDelegates: LoadingStateView.ViewDelegate) {
        loadingStateView?.register(*viewDelegates)
    }

    override fun Activity.setDecorView(delegate: LoadingStateView.DecorViewDelegate) {
        loadingStateView?.setDecorView(delegate)
    }

    override fun Fragment.setDecorView(delegate: LoadingStateView.DecorViewDelegate) {
        loadingStateView?.setDecorView(delegate)
    }

    override fun Activity.setHeaders(vararg delegates: LoadingStateView.ViewDelegate) {
        loadingStateView?.setHeaders(*delegates)
    }

    override fun Fragment.setHeaders(vararg delegates: LoadingStateView.ViewDelegate) {
        loadingStateView?.setHeaders(*delegates)
    }

    /** The registered toolbar delegate, configured; without one registered this throws. */
    override fun ToolbarViewDelegate(
        title: String?, navBtnType: NavBtnType, block: (ToolbarConfig.() -> Unit)?
    ): BaseToolbarViewDelegate {
        val delegate = loadingStateView?.getViewDelegate<BaseToolbarViewDelegate>(ViewType.TITLE)
            ?: throw IllegalStateException("No toolbar delegate registered with LoadingStateView.setViewDelegatePool")
        delegate.config = ToolbarConfig(title, navBtnType).apply { block?.invoke(this) }
        return delegate
    }

    override fun Activity.setToolbar(title: String?, navBtnType: NavBtnType, block: (ToolbarConfig.() -> Unit)?) {
        showToolbar(title, navBtnType, { finish() }, block)
    }

    override fun Activity.setToolbar(titleId: Int, navBtnType: NavBtnType, block: (ToolbarConfig.() -> Unit)?) {
        setToolbar(getString(titleId), navBtnType, block)
    }

    override fun Fragment.setToolbar(title: String?, navBtnType: NavBtnType, block: (ToolbarConfig.() -> Unit)?) {
        showToolbar(title, navBtnType, { requireActivity().finish() }, block)
    }

    override fun Fragment.setToolbar(titleId: Int, navBtnType: NavBtnType, block: (ToolbarConfig.() -> Unit)?) {
        setToolbar(getString(titleId), navBtnType, block)
    }

    private fun showToolbar(
        title: String?, navBtnType: NavBtnType, onNav: () -> Unit, block: (ToolbarConfig.() -> Unit)?
    ) {
        toolbar = ToolbarViewDelegate(title, navBtnType) {
            onNavClickListener = View.OnClickListener { onNav() }
            block?.invoke(this)
        }.also { loadingStateView?.setHeaders(it) }
    }

    override fun updateToolbar(block: ToolbarConfig.() -> Unit) {
        toolbar?.let { it.config.block(); it.onBindToolbar(it.config) }
    }

    override fun showLoadingView() { loadingStateView?.showView(ViewType.LOADING) }

    override fun showContentView() { loadingStateView?.showView(ViewType.CONTENT) }

    override fun showErrorView() { loadingStateView?.showView(ViewType.ERROR) }

    override fun showEmptyView() { loadingStateView?.showView(ViewType.EMPTY) }

    override fun showCustomView(viewType: Any) { loadingStateView?.showView(viewType) }

    override fun <T : LoadingStateView.ViewDelegate> updateView(viewType: Any, block: T.() -> Unit) {
        loadingStateView?.updateView(viewType, block)
    }

    override fun getContentViewParent(): ViewGroup? = loadingStateView?.decorView as? ViewGroup
}
