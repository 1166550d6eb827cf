/*
 * Makes an Observable subscribe on RxJava's IO scheduler; used with compose, it moves upstream
 * work off the calling thread.
 */
package app.netlib

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.schedulers.Schedulers

class SubscribeOnIoTransformer<T> : ObservableTransformer<T, T> {
    override fun apply(upstream: Observable<T>): ObservableSource<T> {
        return upstream.subscribeOn(Schedulers.io())
    }
}
