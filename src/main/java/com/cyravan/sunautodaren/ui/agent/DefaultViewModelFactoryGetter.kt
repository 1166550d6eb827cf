/*
 * Supplies the activity's default ViewModel factory as a no-argument function, read again on each
 * invoke.
 */
package com.cyravan.sunautodaren.ui.agent

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryGetter(private val activity: ComponentActivity) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
