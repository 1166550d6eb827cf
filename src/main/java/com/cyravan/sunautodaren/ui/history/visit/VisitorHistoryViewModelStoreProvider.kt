/*
 * Exposes the activity's ViewModelStore as a no-argument function, and each call reads the store
 * from the activity again.
 */
package com.cyravan.sunautodaren.ui.history.visit

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class VisitorHistoryViewModelStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore {
    public override fun invoke(): ViewModelStore {
        return activity.getViewModelStore()
    }
}
