/*
 * Hands out the activity's ViewModelStore as a no-argument function, read from the activity on
 * each call.
 */
package com.cyravan.sunautodaren.ui.history.share

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ShareHistoryViewModelStoreProvider(private val activity: ComponentActivity) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
