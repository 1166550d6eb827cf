/*
 * Each invocation re-runs the owner producer and returns that owner's store; nothing is cached
 * here.
 */
package com.cyravan.sunautodaren.ui.daren

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducerAlt(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }
}
