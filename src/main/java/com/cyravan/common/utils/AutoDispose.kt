/*
 * Ties an Rx Flowable or Single to an Android lifecycle. When the stream is subscribed, an
 * observer is added to the owner's lifecycle. When the chosen event arrives, that observer cancels
 * the Flowable's subscription or disposes the Single's disposable. The request, cancel and dispose
 * hooks passed alongside do nothing.
 */
package com.cyravan.common.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import org.reactivestreams.Subscription

/**
 * AutoDispose -- Flowable & Single
 *
 * Example:
 *
 *  Flowable.timer(1, TimeUnit.SECONDS)
 *              .bindFlowableToLifecycle(this, Lifecycle.Event.ON_DESTROY)
 *              .subscribe {
 *                  tvResult.text = it.toString()
 *              }
 *
 */

fun <T> Flowable<T>.bindFlowableToLifecycle(
        lifecycleOwner: LifecycleOwner,
        event: Lifecycle.Event = Lifecycle.Event.ON_DESTROY
): Flowable<T> =
        doOnLifecycle({ cancelOnLifecycleEvent(lifecycleOwner, event, it) },
                { noOpLongConsumer(it) }, { noOpRunnable() })

/**
 * The observer is added in doOnSubscribe, so each subscription registers its own observer. The
 * doOnDispose hook is a no-op.
 */
fun <T> Single<T>.bindSingleToLifecycle(
        lifecycleOwner: LifecycleOwner,
        event: Lifecycle.Event = Lifecycle.Event.ON_DESTROY
): Single<T> =
        doOnSubscribe { disposeOnLifecycleEvent(lifecycleOwner, event, it) }.doOnDispose { noOpAction() }

// private utils

private fun disposeOnLifecycleEvent(lifecycleOwner: LifecycleOwner, event: Lifecycle.Event, disposable: Disposable) {
    lifecycleOwner.lifecycle.addObserver(object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, actualEvent: Lifecycle.Event) {
            // Lifecycle.Event is an enum, so identity comparison matches the requested event. Any
            // other event, such as ON_STOP when ON_DESTROY was asked for, is ignored.
            if (event === actualEvent) {
                disposable.dispose()
            }
        }
    })
}

private fun noOpAction() {}


/**
 * Flowable counterpart of disposeOnLifecycleEvent: it cancels the Reactive Streams subscription
 * instead of disposing a Disposable.
 */
private fun cancelOnLifecycleEvent(lifecycleOwner: LifecycleOwner, event: Lifecycle.Event, subscription: Subscription) {
    lifecycleOwner.lifecycle.addObserver(object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, actualEvent: Lifecycle.Event) {
            if (event === actualEvent) {
                subscription.cancel()
            }
        }
    })
}

private fun noOpLongConsumer(value: Long) {}

private fun noOpRunnable() {}
