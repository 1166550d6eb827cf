/*
 * Base activity that inflates a generic ViewBinding, wraps its root in loading-state decoration,
 * subscribes to EventBus and holds a lazily created CompositeDisposable. Every LoadingState and
 * Decorative method forwards to one shared LoadingStateDelegate, so state switches and toolbar
 * calls act on the view decorated in onCreate. onCreate runs in a fixed order: status bar setup
 * and the initWindow hook, then super.onCreate, then inflate, set content, decorate, register, and
 * add the optional top margin. onDestroy reverses this by unregistering from EventBus and
 * disposing any subscriptions.
 */
package com.cyravan.common.base

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.BarUtils
import com.cyravan.common.bean.MsgEvent
import com.dylanc.loadingstateview.BaseToolbarViewDelegate
import com.dylanc.loadingstateview.Decorative
import com.dylanc.loadingstateview.LoadingState
import com.dylanc.loadingstateview.LoadingStateDelegate
import com.dylanc.loadingstateview.LoadingStateView
import com.dylanc.loadingstateview.NavBtnType
import com.dylanc.loadingstateview.OnReloadListener
import com.dylanc.loadingstateview.ToolbarConfig
import com.dylanc.longan.logDebug
import com.dylanc.viewbinding.base.ViewBindingUtil
import io.reactivex.disposables.CompositeDisposable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class BaseBindingActivity<VB : ViewBinding> : AppCompatActivity(), LoadingState, OnReloadListener,
    Decorative{

    /**
     * One delegate instance backs every forwarding method below, so the decoration made in
     * onCreate and later show, update and toolbar calls all share its state.
     */
    private val stateViewDelegate = LoadingStateDelegate()

    /**
     * javaClass is the runtime class, so the tag holds the concrete subclass name and not this
     * base class name.
     */
    protected var mTAG: String = javaClass.simpleName

    /**
     * ViewBinding实例。
     */
    lateinit var binding: VB
        /**
         * Assigned only in onCreate. Reading it earlier throws
         * UninitializedPropertyAccessException.
         */
        private set

    /**
     * Stays null until compositeDisposable is first read. If it is never read, onDestroy has
     * nothing to dispose.
     */
    private var mCompositeDisposable: CompositeDisposable? = null

    /**
     * 获取compositeDisposable，首次访问时创建。
     */
    val compositeDisposable: CompositeDisposable
        get() {
            // Created on first access. For example, a subclass that never subscribes never
            // allocates a CompositeDisposable.
            if (mCompositeDisposable == null) {
                initCompositeDisposable()
            }
            // Not null here because the branch above assigns it when it was missing.
            return mCompositeDisposable!!
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate and before any content is set. It reads the open property, so
        // a subclass override returning false skips the transparent status bar.
        if (isFullScreen) {
            BarUtils.transparentStatusBar(this)
        }
        // Hook for subclasses to adjust the window before super.onCreate and before the content
        // view exists.
        initWindow()
        super.onCreate(savedInstanceState)
        // Inflates the binding type given by the subclass's type argument, using this activity's
        // layoutInflater.
        binding = ViewBindingUtil.inflateWithGeneric(this, layoutInflater)
        setContentView(binding.root)
        // Passes this activity as both the reload listener and the decorative, so its onReload and
        // its Decorative settings apply to the wrapped root.
        binding.root.decorate(this, this)
        // Registering needs at least one @Subscribe method, and onMessageEvent supplies one. It
        // pairs with the unregister call in onDestroy.
        EventBus.getDefault().register(this)
        logDebug("BaseActivity:onCreate:$mTAG")
        // Reads the content parent from the delegate only after decoration. A null parent, or a
        // subclass returning false, skips the status-bar-height top margin.
        if (getContentViewParent() != null && isContentParentMarginTopEqualStatusBar) {
            BarUtils.addMarginTopEqualStatusBarHeight(getContentViewParent()!!)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        logDebug("BaseActivity:onDestroy: $mTAG")
        EventBus.getDefault().unregister(this)
        // Disposes every subscription added through compositeDisposable. The field is not cleared,
        // so a later read returns the same disposed container, and RxJava disposes anything added
        // to it right away.
        mCompositeDisposable?.dispose()
    }

    override fun onPause() {
        super.onPause()
        logDebug("BaseActivity:onPause: $mTAG")
    }

    override fun onResume() {
        super.onResume()
        logDebug("BaseActivity:onResume: $mTAG")
    }

    override fun onStart() {
        super.onStart()
        logDebug("BaseActivity:onStart:$mTAG")
    }

    override fun onStop() {
        super.onStop()
        logDebug("BaseActivity:onStop: $mTAG")
    }

    open fun initWindow() {}

    /**
     * Delivered on the main thread. The default body ignores the event, so subclasses override it
     * to react. T is erased, so any MsgEvent posted is delivered here whatever its payload type.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun <T> onMessageEvent(event: MsgEvent<T>?) {

    }

    /**
     * 是否全屏显示
     */
    open val isFullScreen: Boolean = true

    /**
     * Whether the content view's parent gets a top margin equal to the status bar height.
     */
    open val isContentParentMarginTopEqualStatusBar: Boolean = true

    /**
     * 初始化CompositeDisposable。
     */
    private fun initCompositeDisposable() {
        mCompositeDisposable = CompositeDisposable()
    }

    /**
     * 初始化数据。
     */
    protected open fun initData2() {}

    /**
     * 初始化监听。
     */
    protected open fun initListeners() {}

    /**
     * Show content view of the StateView.
     */
    override fun showContentView() {
        // This and the show methods below only switch which state view the delegate displays over
        // the decorated content.
        stateViewDelegate.showContentView()
    }

    /**
     * Show loading view of the StateView.
     */
    override fun showLoadingView() {
        stateViewDelegate.showLoadingView()
    }

    override fun showEmptyView() {
        stateViewDelegate.showEmptyView()
    }

    override fun showErrorView() {
        stateViewDelegate.showErrorView()
    }

    /**
     * 根据ViewType类型，显示自定义的View。
     *
     * @param viewType ViewType类型
     */
    override fun showCustomView(viewType: Any) {
        // viewType is the key that a delegate was registered under through registerView.
        stateViewDelegate.showCustomView(viewType)
    }

    /**
     * 更新ViewType类型的View，并绑定数据。
     *
     * @param viewType ViewType类型
     * @param block    绑定数据回调方法
     */
    override fun <T : LoadingStateView.ViewDelegate> updateView(viewType: Any, block: T.() -> Unit) {
        stateViewDelegate.updateView(viewType, block)
    }

/// ----------------------------- OnReloadListener ----------------------------

    /**
     * 重新加载。
     */
    override fun onReload() {
        // Only defers to the interface default. Subclasses override this to reload after a retry
        // from an error or empty view.
        super.onReload()
    }

    /**
     * 绑定内容。
     *
     * @receiver 内容View
     * @param listener   [OnReloadListener]
     * @param decorative [Decorative]
     * @return 状态页装饰后的View
     */
    override fun View.decorate(listener: OnReloadListener?, decorative: Decorative?): View {
       // with brings the delegate's member extension into scope. this@decorate names the receiver
       // View, not the activity, so the delegate decorates that view.
       return with(stateViewDelegate) { this@decorate.decorate(listener, decorative) }
    }

    /**
     * 绑定Activity内容。
     *
     * @receiver [Activity]
     * @param listener   [OnReloadListener]
     * @param decorative [Decorative]
     */
    override fun Activity.decorateContentView(listener: OnReloadListener?, decorative: Decorative?) {
        // Same scoping pattern, with the receiver Activity passed to the delegate.
        with(stateViewDelegate) { this@decorateContentView.decorateContentView(listener, decorative) }
    }

    /**
     * 创建标题栏视图代理。
     *
     * @param title      标题
     * @param navBtnType 导航按钮类型
     * @param block      标题栏回调方法
     */
    override fun ToolbarViewDelegate(
        title: String?,
        navBtnType: NavBtnType, block: (ToolbarConfig.() -> Unit)?
    ): BaseToolbarViewDelegate {
        // Builds the toolbar delegate from the delegate's own factory. Nothing is stored in this
        // activity.
        return stateViewDelegate.ToolbarViewDelegate(title, navBtnType, block)
    }

    /**
     * 注册View视图。
     *
     * @param viewDelegates [LoadingStateView.ViewDelegate]
     */
    override fun registerView(vararg viewDelegates: LoadingStateView.ViewDelegate) {
        // Spreads the vararg again so that each delegate reaches the library as a separate
        // argument.
        stateViewDelegate.registerView(*viewDelegates)
    }

    /**
     * 设置装饰界面。
     *
     * @receiver [Activity]
     * @param delegate [LoadingStateView.DecorViewDelegate]
     */
    override fun Activity.setDecorView(delegate: LoadingStateView.DecorViewDelegate) {
        // The Activity and Fragment overloads differ only in receiver. Both reach the same shared
        // delegate.
        with(stateViewDelegate) { this@setDecorView.setDecorView(delegate) }
    }

    /**
     * 设置装饰界面。
     *
     * @receiver [Fragment]
     * @param delegate [LoadingStateView.DecorViewDelegate]
     */
    override fun Fragment.setDecorView(delegate: LoadingStateView.DecorViewDelegate) {
        with(stateViewDelegate) { this@setDecorView.setDecorView(delegate) }
    }

    /**
     * 设置Header的View。
     *
     * @receiver [Activity]
     * @param delegates [LoadingStateView.ViewDelegate]
     */
    override fun Activity.setHeaders(vararg delegates: LoadingStateView.ViewDelegate) {
        // Spread operator forwards each header delegate on to the delegate.
        with(stateViewDelegate) { this@setHeaders.setHeaders(*delegates) }
    }

    /**
     * 设置Header的View。
     *
     * @receiver [Fragment]
     * @param delegates [LoadingStateView.ViewDelegate]
     */
    override fun Fragment.setHeaders(vararg delegates: LoadingStateView.ViewDelegate) {
        with(stateViewDelegate) { this@setHeaders.setHeaders(*delegates) }
    }

    /**
     * 设置标题栏。
     *
     * @receiver [Activity]
     * @param title      标题
     * @param navBtnType 导航按钮类型
     * @param block      [ToolbarConfig]
     */
    override fun Activity.setToolbar(
        title: String?,
        navBtnType: NavBtnType, block: (ToolbarConfig.() -> Unit)?
    ) {
        // The title is a plain string here. The overload below takes a string resource id instead.
        with(stateViewDelegate) { this@setToolbar.setToolbar(title, navBtnType, block) }
    }

    /**
     * 设置标题栏。
     *
     * @receiver [Activity]
     * @param titleId    标题资源ID
     * @param navBtnType 导航按钮类型
     * @param block      [ToolbarConfig]
     */
    override fun Activity.setToolbar(
        @StringRes titleId: Int,
        navBtnType: NavBtnType, block: (ToolbarConfig.() -> Unit)?
    ) {
        // Resource-id variant. Resolving titleId is left to the delegate.
        with(stateViewDelegate) { this@setToolbar.setToolbar(titleId, navBtnType, block) }
    }

    /**
     * 设置标题栏
     *
     * @receiver [Fragment]
     * @param title      标题
     * @param navBtnType 导航按钮类型
     * @param block      [ToolbarConfig]
     */
    override fun Fragment.setToolbar(
        title: String?,
        navBtnType: NavBtnType, block: (ToolbarConfig.() -> Unit)?
    ) {
        // Fragment receiver variant of the string-title setter.
        with(stateViewDelegate) { this@setToolbar.setToolbar(title, navBtnType, block) }
    }

    /**
     * 设置标题栏。
     *
     * @receiver [Fragment]
     * @param titleId    标题资源ID
     * @param navBtnType 导航按钮类型
     * @param block      [ToolbarConfig]
     */
    override fun Fragment.setToolbar(
        @StringRes titleId: Int,
        navBtnType: NavBtnType, block: (ToolbarConfig.() -> Unit)?
    ) {
        // Fragment receiver variant of the resource-id setter.
        with(stateViewDelegate) { this@setToolbar.setToolbar(titleId, navBtnType, block) }
    }

    /**
     * 更新标题栏。
     *
     * @param block [ToolbarConfig]
     */
    override fun updateToolbar(block: ToolbarConfig.() -> Unit) {
        // Applies block to the toolbar that the shared delegate holds.
        stateViewDelegate.updateToolbar(block)
    }

    override fun getContentViewParent(): ViewGroup? {
        // Returns the delegate's value as is. onCreate null-checks it before adding the margin.
        return stateViewDelegate.getContentViewParent()
    }
}
