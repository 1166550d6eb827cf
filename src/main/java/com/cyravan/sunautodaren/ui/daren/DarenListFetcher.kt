package com.cyravan.sunautodaren.ui.daren

import com.cyravan.common.base.BaseViewModel
import com.cyravan.netlib.http.bean.UserNetWorkBean
import com.cyravan.sunautodaren.bean.Daren
import com.cyravan.sunautodaren.utils.UserManager
import io.reactivex.Observable
import app.network.ApiClient
import app.netlib.decoded
import app.netlib.NetworkResponseDecryptor

class DarenListFetcher : BaseViewModel() {

    fun fetchDarens(): Observable<UserNetWorkBean<Daren>> {
        UserManager.instance.getUserInfo().id

        // Decrypted as Daren's class, giving a stream typed as UserNetWorkBean<Daren>;
        // callers subscribe to it.
        return ApiClient.service().getDarenInfo()
            .decoded(NetworkResponseDecryptor(Daren::class.java))
    }
}
