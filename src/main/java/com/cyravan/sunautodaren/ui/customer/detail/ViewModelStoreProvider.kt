/*
 * Wraps an activity as a no-argument function; each call returns the activity's ViewModelStore as
 * read at call time.
 */
package com.cyravan.sunautodaren.ui.customer.detail

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

// 辅助类：提供 ViewModelStore
class ViewModelStoreProvider(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
