package com.cyravan.sunautodaren.utils

import com.cyravan.common.bean.MsgEvent
import com.cyravan.sunautodaren.bean.LoginCodeInfoBaseBean
import com.cyravan.sunautodaren.bean.UserInfo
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

    fun login(session: LoginCodeInfoBaseBean) {
        UserStore.save(session.token, session.userId, session.phone)
        EventBus.getDefault().post(MsgEvent(1))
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
