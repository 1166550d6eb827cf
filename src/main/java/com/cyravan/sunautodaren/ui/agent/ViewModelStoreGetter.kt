/*
 * Exposes the activity's ViewModelStore as a no-argument function, read on each invoke.
 */
package com.cyravan.sunautodaren.ui.agent

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreGetter(private val activity: ComponentActivity) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
