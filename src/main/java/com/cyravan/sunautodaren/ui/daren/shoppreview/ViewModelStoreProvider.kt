/*
 * Returns the given activity's viewModelStore each time it is invoked, as a no-argument function
 * value.
 */
package com.cyravan.sunautodaren.ui.daren.shoppreview

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
