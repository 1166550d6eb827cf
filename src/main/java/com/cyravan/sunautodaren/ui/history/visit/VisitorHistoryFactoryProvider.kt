/*
 * Wraps the activity's default ViewModelProvider.Factory in a no-argument function, fetched from
 * the activity each time it is invoked.
 */
package com.cyravan.sunautodaren.ui.history.visit

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class VisitorHistoryFactoryProvider(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    public override fun invoke(): ViewModelProvider.Factory {
        return activity.getDefaultViewModelProviderFactory()
    }
}
