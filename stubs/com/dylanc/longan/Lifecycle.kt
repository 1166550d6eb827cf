// Stand-in for Longan (not served by any registry here): lifecycle helpers this app calls.
package com.dylanc.longan

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/** Runs onDestroy once when the owner's lifecycle reaches ON_DESTROY. */
fun LifecycleOwner.doOnLifecycle(onDestroy: (() -> Unit)? = null) {
    lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            owner.lifecycle.removeObserver(this)
            onDestroy?.invoke()
        }
    })
}
