package app.netlib

import androidx.lifecycle.Lifecycle
import com.cyravan.netlib.http.bean.NetworkBean
import com.cyravan.netlib.http.bean.UserNetWorkBean
import com.cyravan.netlib.http.utils.JsonUtils
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.AutoDisposeConverter
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import androidx.lifecycle.LifecycleEventObserver
import io.reactivex.ObservableTransformer
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers

/** The same answer as a UserNetWorkBean, its userData still empty. */
fun <T> toUserBean(bean: NetworkBean): UserNetWorkBean<T> = UserNetWorkBean<T>().apply { copyFrom(bean) }

/** A copy of the answer with its data decrypted to plain JSON. */
fun NetworkBean.decodeBean(): NetworkBean = NetworkBean().also {
    it.code = code
    it.msg = msg
    it.userState = userState
    it.systemTime = systemTime
    it.data = JsonUtils.decrypt(data)
}

/** Ends the subscription when the lifecycle ends: `observable.as(bindLifecycle(lifecycle))`. */
fun <T> bindLifecycle(lifecycle: Lifecycle): AutoDisposeConverter<T> =
    AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle))

/** The Java form: the stream ends at this lifecycle event, `observable.compose(bindLifecycle(lifecycle, event))`. */
fun <T> bindLifecycle(lifecycle: Lifecycle, untilEvent: Lifecycle.Event): ObservableTransformer<T, T> = ObservableTransformer { upstream ->
    upstream.takeUntil(Observable.create<Lifecycle.Event> { emitter ->
        val observer = LifecycleEventObserver { _, event -> if (event == untilEvent) emitter.onNext(event) }
        AndroidSchedulers.mainThread().scheduleDirect { lifecycle.addObserver(observer) }
        emitter.setCancellable { AndroidSchedulers.mainThread().scheduleDirect { lifecycle.removeObserver(observer) } }
    })
}

/** The answer checked by HttpErrorChecker and decoded off the main thread, handed back on it. */
fun <T> Observable<NetworkBean>.decoded(decryptor: Function<NetworkBean, UserNetWorkBean<T>>): Observable<UserNetWorkBean<T>> =
    map(HttpErrorChecker()).map(decryptor).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
