/*
 * Connects a toolbar inflated through ViewBinding to LoadingStateView's toolbar delegate, and
 * hands all styling to applyConfig.
 */
package com.cyravan.sunautodaren.ui.customview.loading

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dylanc.loadingstateview.BaseToolbarViewDelegate
import com.dylanc.loadingstateview.ToolbarConfig
import app.ui.binding.LayoutToolbarBinding

/**
 * 使用 ViewBinding 的 Toolbar 加载状态视图
 */
class ToolbarBindingLoadingView : BaseToolbarViewDelegate() {

    /**
     * Set only in onCreateToolbar, so onBindToolbar must run after it, or the lateinit access
     * throws.
     */
    private lateinit var binding: LayoutToolbarBinding

    override fun onCreateToolbar(inflater: LayoutInflater, parent: ViewGroup): View {
        binding = LayoutToolbarBinding.inflate(inflater, parent, false)
        return binding.root
    }

    override fun onBindToolbar(config: ToolbarConfig) {
        binding.applyConfig(config)
    }

}
