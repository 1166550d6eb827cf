/*
 * Supplies a ViewModelProvider.Factory on demand, preferring the owner's default factory and
 * otherwise the fragment's.
 */
package com.cyravan.sunautodaren.ui.daren

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider

/**
 * 拥有者是 [HasDefaultViewModelProviderFactory] 时用其默认工厂，
 * 否则回退到 Fragment 自身的默认工厂。
 */
class DefaultViewModelFactoryProvider(
    private val ownerProducer: () -> Any?,
    private val fragment: Fragment,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // ownerProducer runs on every call. A null owner, or one that is not a
        // HasDefaultViewModelProviderFactory, makes the safe cast yield null and selects the
        // fragment's factory.
        val owner = ownerProducer() as? HasDefaultViewModelProviderFactory
        return owner?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
    }
}
