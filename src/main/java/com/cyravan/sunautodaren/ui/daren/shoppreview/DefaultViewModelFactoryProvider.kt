/*
 * Returns the given activity's defaultViewModelProviderFactory each time it is invoked, as a
 * no-argument function value.
 */
package com.cyravan.sunautodaren.ui.daren.shoppreview

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryProvider(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
