/*
 * Each value lives in SpUtils preferences under its own key and is read back with an empty string
 * as the default. UserManager.isLogin depends on getToken coming back empty.
 */
package com.cyravan.sunautodaren.utils

import com.cyravan.common.utils.AppUtils
import com.cyravan.common.utils.SpUtils
import com.cyravan.sunautodaren.App

/**
 * The logged-in session: token, user id and phone, kept across starts.
 */
object UserStore {
    private const val TOKEN = "user_token"
    private const val USER_ID = "user_id"
    private const val PHONE = "user_phone"

    fun getToken(): String = SpUtils.get(App.instance, TOKEN, "")

    fun getUserId(): String = SpUtils.get(App.instance, USER_ID, "")

    fun getPhone(): String = SpUtils.get(App.instance, PHONE, "")

    /**
     * The version code is read from the app, not from stored preferences.
     */
    fun getVersionCode(): Int = AppUtils.getVersionCode(App.instance)

    fun save(token: String?, userId: String?, phone: String?) {
        SpUtils.put(App.instance, TOKEN, token)
        SpUtils.put(App.instance, USER_ID, userId)
        SpUtils.put(App.instance, PHONE, phone)
    }

    /**
     * Clearing goes through save, writing null under all three keys.
     */
    fun clear() = save(null, null, null)
}
