/*
 * Subclasses pick VB and use binding from onCreateView on. EventBus delivery and scopeProvider
 * both follow the view lifecycle, so they stop at onDestroyView while the fragment itself may live
 * on.
 */
package com.cyravan.common.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.cyravan.common.bean.MsgEvent
import com.dylanc.viewbinding.base.ViewBindingUtil
import com.uber.autodispose.ScopeProvider
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Inflates VB from the generic parameter in onCreateView and receives MsgEvent while its view exists.
 */
abstract class BaseBindingFragment<VB : ViewBinding> : Fragment() {

    lateinit var binding: VB
        private set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        binding = ViewBindingUtil.inflateWithGeneric(this, inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventBus.getDefault().register(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregistering here lets the next onViewCreated register again without EventBus rejecting
        // a second registration.
        EventBus.getDefault().unregister(this)
    }

    /** Ends a subscription when this fragment's view is destroyed. */
    fun scopeProvider(): ScopeProvider = AndroidLifecycleScopeProvider.from(viewLifecycleOwner)

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun <T> onMessageEvent(event: MsgEvent<T>?) {
    }
}
