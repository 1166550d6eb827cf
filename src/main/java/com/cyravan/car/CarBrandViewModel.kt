/*
 * Each method builds one ApiClient request and returns its Observable of a UserNetWorkBean. The
 * three list calls hand the raw answer to decoded with a NetworkResponseTypeDecryptor. Its
 * anonymous TypeToken subclass keeps the full generic type, such as List<CarBrandInfo>, which
 * erasure would otherwise lose at runtime. loadCarLines takes its own path: it runs
 * HttpErrorChecker, decodes in a map step, then sets the io and main-thread schedulers itself.
 */
package com.cyravan.car

import app.netlib.HttpErrorChecker
import app.netlib.NetworkResponseTypeDecryptor
import app.netlib.decodeBean
import app.netlib.decoded
import app.netlib.toUserBean
import app.network.ApiClient
import com.cyravan.bean.CarBrandInfo
import com.cyravan.bean.CarLineInfo
import com.cyravan.bean.CarTypeInfo
import com.cyravan.common.base.BaseViewModel
import com.cyravan.netlib.http.bean.UserNetWorkBean
import com.cyravan.netlib.http.utils.toJsonBase64
import com.google.gson.reflect.TypeToken
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/** The car picker's data: all brands, the always-bought brands, a brand's series and a series' models. */
class CarBrandViewModel : BaseViewModel() {

    /**
     * Sends no parameters; the answer decodes to a list of CarBrandInfo.
     */
    fun getBrandList(): Observable<UserNetWorkBean<List<CarBrandInfo>>> =
        ApiClient.service().getCarBrands().decoded(NetworkResponseTypeDecryptor(object : TypeToken<List<CarBrandInfo>>() {}.type))

    fun getAlwaysBrands(): Observable<UserNetWorkBean<List<CarBrandInfo>>> =
        ApiClient.service().getAlwaysBrands().decoded(NetworkResponseTypeDecryptor(object : TypeToken<List<CarBrandInfo>>() {}.type))

    /**
     * Only brand.catalogid is sent, under the key brandId; the !! throws NullPointerException if
     * toJsonBase64 yields null.
     */
    fun getCarLines(brand: CarBrandInfo): Observable<UserNetWorkBean<List<CarLineInfo>>> =
        ApiClient.service().getCarSeries(mapOf("brandId" to brand.catalogid).toJsonBase64()!!)
            .decoded(NetworkResponseTypeDecryptor(object : TypeToken<List<CarLineInfo>>() {}.type))

    /** A series' models by group, kept in data as the decoded JSON, whose key order is the groups'. */
    fun loadCarLines(catalogId: Int): Observable<UserNetWorkBean<Map<String, List<CarTypeInfo>>>> =
        ApiClient.service().getCarModels(mapOf("seriesId" to catalogId).toJsonBase64()!!)
            .map(HttpErrorChecker())
            .map { toUserBean<Map<String, List<CarTypeInfo>>>(it.decodeBean()) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
}
