/*
 * Returns the ViewModelStore of whatever the producer yields at call time; a null or non-owner
 * result makes the cast throw.
 */
package com.cyravan.sunautodaren.ui.daren

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(private val ownerProducer: () -> Any?) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = (ownerProducer() as ViewModelStoreOwner).viewModelStore
}
