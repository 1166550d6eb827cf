package com.cyravan.sunautodaren.ui.car.cardetail

import android.content.Intent
import app.netlib.NetworkResponseDecryptor
import app.netlib.decoded
import app.network.ApiClient
import com.cyravan.common.base.BaseViewModel
import com.cyravan.netlib.http.bean.UserNetWorkBean
import com.cyravan.netlib.http.utils.toJsonBase64
import com.cyravan.sunautodaren.bean.CarDetail
import io.reactivex.Observable

/** One car's detail, by the id the screen is opened with ("carId"). */
class CarDetailViewModel : BaseViewModel() {

    var carId: String? = null
        private set

    var detail: CarDetail? = null
        private set

    fun readCarId(intent: Intent?) {
        carId = intent?.getStringExtra("carId")
    }

    /** The car's detail from the server, kept as [detail]. */
    fun fetchDetail(carId: String? = this.carId): Observable<UserNetWorkBean<CarDetail>> =
        ApiClient.service().getCarDetail(mapOf("id" to carId).toJsonBase64()!!)
            .decoded(NetworkResponseDecryptor(CarDetail::class.java))
            .map {
                detail = it.userData
                it
            }
}
