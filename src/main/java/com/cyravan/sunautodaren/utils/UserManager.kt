package com.cyravan.sunautodaren.utils

import app.netlib.decoded
import app.netlib.NetworkResponseDecryptor
import app.network.ApiClient
import com.cyravan.common.bean.MsgEvent
import com.cyravan.common.utils.encodeParams
import com.cyravan.netlib.http.bean.UserNetWorkBean
import com.cyravan.sunautodaren.bean.LoginCodeInfoBaseBean
import com.cyravan.sunautodaren.bean.UserInfo
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ScopeProvider
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import org.greenrobot.eventbus.EventBus

/**
 * Whether someone is logged in, and the moves in and out: logging in posts MsgEvent 1, logging
 * out MsgEvent 100.
 */
class UserManager private constructor() {

    val isLogin: Boolean
        get() = UserStore.getToken().isNotEmpty()

    /** The agent's details as last loaded from the server, null before that. */
    var userInfo: UserInfo? = null

    /** The agent's details, empty until they are loaded. */
    @JvmName("requireUserInfo")
    fun getUserInfo(): UserInfo = userInfo ?: UserInfo()

    /** Real-name certified (status 3). */
    val isRealNameAuthed: Boolean
        get() = getUserInfo().certificateStatus == 3

    /** Certified as an agent (status 5 or 6). */
    val isAgent: Boolean
        get() = getUserInfo().certificateStatus.let { it == 5 || it == 6 }

    /** Whom the certification gates let through without asking: the real-name certified. */
    fun isAuthExempt(): Boolean = isRealNameAuthed

    interface UserInfoCallback {
        fun onSuccess(userInfo: UserInfo?)
        fun onFail()
    }

    /**
     * Asks the server for the agent's details, keeps them and hands them to the callback while the
     * scope lasts. Every call asks the server, forced or not.
     */
    fun loadUserInfo(force: Boolean, scope: ScopeProvider, callback: UserInfoCallback) {
        userInfoRequest().`as`(AutoDispose.autoDisposable(scope))
            .subscribe({ callback.onSuccess(keep(it)) }, { callback.onFail() })
    }

    /** The same, ended with the disposables. */
    fun loadUserInfo(force: Boolean, disposables: CompositeDisposable, callback: UserInfoCallback) {
        disposables.add(userInfoRequest().subscribe({ callback.onSuccess(keep(it)) }, { callback.onFail() }))
    }

    private fun userInfoRequest(): Observable<UserNetWorkBean<UserInfo>> =
        ApiClient.service().getUserInfo(mapOf("" to "").encodeParams()!!)
            .decoded(NetworkResponseDecryptor(UserInfo::class.java))

    private fun keep(answer: UserNetWorkBean<UserInfo>): UserInfo? = answer.userData?.also {
        userInfo = it
        AccountHelper.saveAgentName(it.agentName)
    }

    /** Keeps the session, then loads the agent's details and posts MsgEvent 1, loaded or not. */
    fun login(session: LoginCodeInfoBaseBean) {
        UserStore.save(session.token, session.userId, session.phone)
        userInfoRequest().doFinally { EventBus.getDefault().post(MsgEvent(1)) }.subscribe({ keep(it) }, {})
    }

    companion object {
        @JvmStatic
        val instance = UserManager()

        @JvmStatic
        fun logout() {
            UserStore.clear()
            instance.userInfo = null
            EventBus.getDefault().post(MsgEvent(100))
        }
    }
}
