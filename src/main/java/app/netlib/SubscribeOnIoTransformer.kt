package app.netlib

import io.reactivex.b0_2
import io.reactivex.g0_2
import io.reactivex.h0_2
import io.reactivex.schedulers.b_2

class SubscribeOnIoTransformer<T> : h0_2<T, T> {
    override fun a(upstream: b0_2<T>): g0_2<T> {
        return upstream.N5(b_2.d())
    }
}
