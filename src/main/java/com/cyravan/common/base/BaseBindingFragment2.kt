/*
 * Base fragment that inflates a ViewBinding from its generic type argument and wraps the root in a
 * LoadingStateDelegate, which handles the loading, error, empty and toolbar views. The calls run
 * in this order: onCreateView inflates and decorates the view. onViewCreated registers with
 * EventBus, passes arguments to onArgumentsReceived, then calls onViewReady. The first onResume
 * after each view creation calls onFirstResume. onDestroyView resets that flag, clears disposables
 * and unregisters. EventBus MsgEvent posts reach onMsgEvent on the main thread, and the
 * loading-state and toolbar overrides just forward to the delegate.
 */
package com.cyravan.common.base

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.annotation.StringRes
import androidx.viewbinding.ViewBinding
import com.cyravan.common.bean.MsgEvent
import com.dylanc.loadingstateview.BaseToolbarViewDelegate
import com.dylanc.loadingstateview.Decorative
import com.dylanc.loadingstateview.LoadingState
import com.dylanc.loadingstateview.LoadingStateDelegate
import com.dylanc.loadingstateview.LoadingStateView
import com.dylanc.loadingstateview.NavBtnType
import com.dylanc.loadingstateview.OnReloadListener
import com.dylanc.loadingstateview.ToolbarConfig
import com.dylanc.viewbinding.base.ViewBindingUtil
import io.reactivex.disposables.CompositeDisposable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class BaseBindingFragment2<VB : ViewBinding> : Fragment(),
    LoadingState,
    OnReloadListener,
    Decorative {
    /**
     * Assigned only in onCreateView, so reading it earlier throws
     * UninitializedPropertyAccessException; the private setter leaves subclasses read-only access.
     */
    lateinit var binding: VB
        private set

    /**
     * Lets subclasses test for the binding before reading it, avoiding the lateinit exception.
     */
    protected val isBindingInitialized: Boolean
        get() = this::binding.isInitialized

    /**
     * Reset in onDestroyView so a fragment whose view is recreated runs onFirstResume again.
     */
    private var isLoaded = false

    private val loadingStateDelegate =
        LoadingStateDelegate()

    /**
     * Created on first access; clear() in onDestroyView disposes current subscriptions but leaves
     * the container usable for the next view.
     */
    protected val mCompositeDisposable: CompositeDisposable by lazy {
        CompositeDisposable()
    }

    protected var mTAG: String = javaClass.simpleName

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager attaches the view this method
        // returns.
        binding = ViewBindingUtil.inflateWithGeneric(this, inflater, container, false)
        val view = binding.root
        // Returns the decorated wrapper, not binding.root; passing this twice makes this fragment
        // both the reload listener and the decoration source.
        return view.decorate(this, this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        isLoaded = false
        mCompositeDisposable.clear()
        // Pairs with the register call in onViewCreated, tying the subscription to the view
        // lifecycle.
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        // Runs once per view lifecycle, on the first resume after the view is created
        if (!isLoaded) {
            onFirstResume()
            isLoaded = true
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // EventBus finds the @Subscribe method onEventMainThread here, so registration has a
        // handler to bind.
        EventBus.getDefault().register(this)
        // Arguments are handed over before onViewReady so setup code can already use their values.
        arguments?.let { bundle -> onArgumentsReceived(bundle) }
        onViewReady()
    }

    protected open fun onViewReady() {}

    protected open fun onArgumentsReceived(arguments: Bundle) {}

    protected open fun onFirstResume() {}

    /**
     * The event may be null, so overrides must handle that case.
     */
    protected open fun onMsgEvent(mEventInfo: MsgEvent<*>?) {}


    /**
     * Delivered on the main thread so handlers can touch views; an override that skips super
     * bypasses onMsgEvent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onEventMainThread(mEventInfo: MsgEvent<*>?) {
        onMsgEvent(mEventInfo)
    }

    /**
     * The delegate's decorate is a member extension, so it is reached through with();
     * this@decorate is the view receiver.
     */
    override fun View.decorate(listener: OnReloadListener?, decorative: Decorative?): View {
        return with(loadingStateDelegate) { this@decorate.decorate(listener, decorative) }
    }

    override fun registerView(vararg viewDelegates: LoadingStateView.ViewDelegate) {
        loadingStateDelegate.registerView(*viewDelegates)
    }


    /**
     * viewType must match the key the view delegate was registered under.
     */
    override fun <T : LoadingStateView.ViewDelegate> updateView(
        viewType: Any, block: T.() -> Unit
    ) {
        loadingStateDelegate.updateView(viewType, block)
    }


    override fun ToolbarViewDelegate(title: String?, navBtnType: NavBtnType, block: (ToolbarConfig.() -> Unit)?): BaseToolbarViewDelegate {
        return loadingStateDelegate.ToolbarViewDelegate(title, navBtnType, block)
    }

    override fun Fragment.setHeaders(vararg delegates: LoadingStateView.ViewDelegate) {
        with(loadingStateDelegate) { this@setHeaders.setHeaders(*delegates) }
    }

    override fun Fragment.setToolbar(title: String?, navBtnType: NavBtnType,
        block: (ToolbarConfig.() -> Unit)?) {
        with(loadingStateDelegate) { this@setToolbar.setToolbar(title, navBtnType, block) }
    }

    override fun Fragment.setToolbar(
        @StringRes titleId: Int, navBtnType: NavBtnType, block: (ToolbarConfig.() -> Unit)?
    ) {
        with(loadingStateDelegate) { this@setToolbar.setToolbar(titleId, navBtnType, block) }
    }

    override fun updateToolbar(block: ToolbarConfig.() -> Unit) {
        loadingStateDelegate.updateToolbar(block)
    }

    override fun Fragment.setDecorView(delegate: LoadingStateView.DecorViewDelegate) {
        with(loadingStateDelegate) { this@setDecorView.setDecorView(delegate) }
    }

    /**
     * These calls switch which registered view the decorated container shows.
     */
    override fun showContentView() {
        loadingStateDelegate.showContentView()
    }

    override fun showLoadingView() {
        loadingStateDelegate.showLoadingView()
    }

    override fun showErrorView() {
        loadingStateDelegate.showErrorView()
    }

    override fun showEmptyView() {
        loadingStateDelegate.showEmptyView()
    }

    override fun showCustomView(viewType: Any) {
        loadingStateDelegate.showCustomView(viewType)
    }


    override fun getContentViewParent(): ViewGroup? {
        return loadingStateDelegate.getContentViewParent()
    }

    /**
     * The Activity variants also forward to the same delegate this fragment uses.
     */
    override fun Activity.decorateContentView(
        listener: OnReloadListener?, decorative: Decorative?
    ) {
        with(loadingStateDelegate) { this@decorateContentView.decorateContentView(listener, decorative) }
    }

    override fun Activity.setDecorView(delegate: LoadingStateView.DecorViewDelegate) {
        with(loadingStateDelegate) { this@setDecorView.setDecorView(delegate) }
    }

    override fun Activity.setHeaders(vararg delegates: LoadingStateView.ViewDelegate) {
        with(loadingStateDelegate) { this@setHeaders.setHeaders(*delegates) }
    }

    override fun Activity.setToolbar(title: String?, navBtnType: NavBtnType, block: (ToolbarConfig.() -> Unit)?) {
        with(loadingStateDelegate) { this@setToolbar.setToolbar(title, navBtnType, block) }
    }

    override fun Activity.setToolbar(
        @StringRes titleId: Int, navBtnType: NavBtnType, block: (ToolbarConfig.() -> Unit)?) {
        with(loadingStateDelegate) { this@setToolbar.setToolbar(titleId, navBtnType, block) }
    }
}
