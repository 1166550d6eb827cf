package com.cyravan.sunautodaren.ui.daren

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider

/**
 * Supplies the factory lazily; ownerProducer runs on every invoke, so the owner is looked up when
 * the factory is needed.
 */
class ViewModelFactoryProviderAlt(
    private val ownerProducer: () -> Fragment,
    private val fragment: Fragment,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Falls back to the fragment's own factory when the owner provides none
        return (ownerProducer() as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
