/*
 * Keeps three cached auth flags for the current user and gates actions behind login and
 * certification, all based on the certificateStatus of the user fetched through UserManager.
 * refreshAuthFlags maps that status onto the flags. Each gate method first returns if the activity
 * is null, then refreshes the flags, checks login, and checks exemption. It then branches on the
 * live status to run the callback, show a toast, or open the agent application screen. isAuthed,
 * isAuthing and isReAuthing only reflect the last refresh, reset or gate call, while isAuthOnce
 * and isLoginedAndAuthedOnce read the status fresh on every access.
 */
package com.cyravan.sunautodaren.utils

import android.app.Activity
import com.blankj.utilcode.util.ToastUtils
import com.cyravan.sunautodaren.App
import com.cyravan.sunautodaren.bean.UserInfo

object CertificationManager {
    /**
     * Only resetAuthState and refreshAuthFlags write these three flags; outside callers read them
     * through isAuthed, isAuthing and isReAuthing.
     */
    private var authed = false
    private var authing = false
    private var reAuthing = false


    fun resetAuthState() {
        authed = false
        authing = false
        reAuthing = false
    }

    fun refresh() {
        refreshAuthFlags()
    }

    private fun refreshAuthFlags() {
        // A status with no branch here, such as 3, leaves all three flags at their previous values
        // instead of clearing them. Status 5 sets all three to true, while 6 sets only authed.
        when (user.certificateStatus) {
            1 -> {
                authed = false
                authing = false
                reAuthing = false
            }
            2 -> {
                authed = false
                authing = true
                reAuthing = false
            }
            4 -> {
                authed = false
                authing = false
                reAuthing = false
            }
            5 -> {
                authed = true
                authing = true
                reAuthing = true
            }
            6 -> {
                authed = true
                authing = false
                reAuthing = false
            }
        }
    }

    /**
     * The lambda parameter shadows the authed field, so authed() in this method calls the callback
     * rather than reading the flag.
     */
    fun requireAuth(activity: Activity?, authed: () -> Unit) {
        if (activity == null) {
            return
        }

        // The branches below read certificateStatus directly, so this refresh does not change the
        // outcome here; it only updates the flags for later readers.
        refreshAuthFlags()

        if (!UserManager.instance.isLogin) {
            App.toLogin()
            return
        }

        if (UserManager.instance.isAuthExempt()) {
            //认证
            authed()
            return
        }

        // Statuses 5 and 2 toast and stop, and 6 runs the callback. Every other status opens the
        // agent application.
        when (user.certificateStatus) {
            6 -> {
                //认证通过
                authed()
                return
            }
            5, 2 -> {
                //经纪人认证审核中
                ToastUtils.showShort("经纪人认证审核中")
                return
            }
        }

        ActivityNavigator.openAgentAuthApply(activity)
    }


    /**
     * 实名认证
     */
    fun requireRealNameAuth(activity: Activity?, authed: () -> Unit) {
        if (activity == null) {
            return
        }

        refreshAuthFlags()

        if (!UserManager.instance.isLogin) {
            App.toLogin()
            return
        }

        if (UserManager.instance.isAuthExempt()) {
            //认证
            authed()
            return
        }

        // Unlike requireAuth, status 5 runs the callback here. A status outside 1, 2, 4, 5 and 6,
        // such as 3, matches no branch, so nothing happens.
        when (user.certificateStatus) {
            5, 6 -> {
                //认证通过
                authed()
                return
            }
            2 -> {
                //经纪人认证审核中
                ToastUtils.showShort("经纪人认证审核中")
                return
            }
            1, 4 -> {
                //尚未认证
                DialogUtils.showDialog(
                    activity,
                    "提示",
                    "您只有通过实名认证后才能使用该功能",
                    "实名认证", "稍后认证",
                    object : DialogUtils.DialogCallback {
                        override fun onConfirm() {
                            // This opens the same application screen that requireAuth opens
                            // directly; cancelling only closes the dialog.
                            ActivityNavigator.openAgentAuthApply(activity)
                        }

                        override fun onCancel() {
                        }
                    }
                )
            }
        }
    }

    /**
     * This counts 3 as well as 5 and 6 and does not check login. It does not use the cached flags.
     */
    val isAuthOnce: Boolean
        get() = when (user.certificateStatus) {
            3, 5, 6 -> true
            else -> false
        }


    val isLogin: Boolean
        get() = UserManager.instance.isLogin

    val isAuthed: Boolean
        get() = authed

    val isAuthing: Boolean
        get() = authing

    val isReAuthing: Boolean
        get() = reAuthing

    /**
     * Each access calls getUserInfo again, so every status check above works on fresh user data.
     */
    val user: UserInfo
        get() {
            return UserManager.instance.getUserInfo()
        }

    val isLoginedAndAuthedOnce: Boolean
        get() {
            // The status is read before the login check runs, so getUserInfo is called even when
            // nobody is logged in.
            val status: Int = user.certificateStatus
            return (isLogin
                    && (status == 3
                    || status == 5
                    || status == 6))
        }
}
