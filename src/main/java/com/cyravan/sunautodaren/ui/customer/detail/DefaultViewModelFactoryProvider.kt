/*
 * Wraps an activity as a no-argument function; each call reads the activity's default ViewModel
 * factory at that moment, not at construction.
 */
package com.cyravan.sunautodaren.ui.customer.detail

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

// 辅助类：提供 ViewModelFactory
class DefaultViewModelFactoryProvider(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
