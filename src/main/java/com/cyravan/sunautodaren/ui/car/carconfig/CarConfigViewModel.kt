/*
 * Keeps the car ID taken from an Intent and builds the request for that car's configuration;
 * readCarIdFromIntent must run first, or the map sent carries a null id.
 */
package com.cyravan.sunautodaren.ui.car.carconfig

import android.content.Intent
import com.cyravan.common.base.BaseViewModel
import com.cyravan.netlib.http.utils.toJsonBase64
import app.network.ApiClient
import app.netlib.NetworkResponseTypeDecryptor
import app.netlib.decoded
import com.google.gson.reflect.TypeToken

class CarConfigViewModel : BaseViewModel() {


    //车源ID
    var carId: String? = null
        private set

    /**
     * The !! throws if toJsonBase64 returns null for the id map.
     */
    fun requestCarConfig() =
        ApiClient.service().getCarConfig(
            mapOf(
                "id" to carId
            ).toJsonBase64()!!
        ).decoded(NetworkResponseTypeDecryptor<List<Map<String, List<Map<String, String>>>>>(object : TypeToken<List<Map<String, List<Map<String, String?>>?>>>() {}.type))

    fun readCarIdFromIntent(intent: Intent?) {
        // A null intent or a missing "ID" extra leaves carId null.
        carId = intent?.getStringExtra("ID")
    }

}
