/*
 * Shows the signed-in user's avatar and name on this screen and gates several entries behind
 * real-name or agent certification. User data comes from UserManager: onFirstResume,
 * pull-to-refresh and message code 6 reload it through refreshUserInfo, whose success path feeds
 * updateUserInfo. updateUserInfo fills the header and then calls initState, which turns
 * UserManager's real-name flag and certificateStatus into the certification icon and three private
 * flags. Each gated click sends a signed-out user to login, re-runs initState, then either opens
 * its page or shows a dialog. That dialog's confirm button opens the certification application
 * unless review is pending.
 */
package com.cyravan.sunautodaren.ui.mine

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ToastUtils
import com.cyravan.common.base.BaseBindingFragment2
import com.cyravan.common.bean.MsgEvent
import com.cyravan.common.utils.SpUtils
import com.cyravan.common.utils.ToastUtils2
import com.cyravan.sunautodaren.App
import com.cyravan.sunautodaren.R
import com.cyravan.sunautodaren.bean.UserInfo
import com.cyravan.sunautodaren.utils.AccountHelper
import com.cyravan.sunautodaren.utils.ActivityNavigator
import com.cyravan.sunautodaren.utils.DialogUtils
import com.cyravan.sunautodaren.utils.ImageLoader
import com.cyravan.sunautodaren.utils.StringUtils
import com.cyravan.sunautodaren.utils.UserManager
import com.dylanc.longan.gone
import app.ui.binding.FragmentMineBinding

class MineFragment : BaseBindingFragment2<FragmentMineBinding>() {

    companion object {
        /**
         * Creates the fragment with an empty arguments Bundle; no keys are put into it.
         */
        fun newInstance(): MineFragment {
            return MineFragment().apply {
                arguments = Bundle().apply {
                }
            }
        }
    }


    /**
     * These three flags are written together only by initState and by the reset in onMsgEvent.
     * Statuses 1, 4 and real-name-authed give (false, false, false), status 2 gives isAuthing
     * only, status 5 sets all three, and status 6 sets isAuthed only. They are read by the gated
     * click handlers.
     */
    private var isAuthing = false
    private var isAuthed = false
    private var isReAuthing = false

    /**
     * 绑定已初始化时隐藏设置布局。
     */
    private fun hideSettings() {
        if (isBindingInitialized) {
            binding.mineSettingLayout.gone()
        }
    }


    /**
     * A null event is ignored, and codes other than 1, 6, 100 and 101 do nothing.
     */
    override fun onMsgEvent(event: MsgEvent<*>?) {
        event?.let {
            when {
                // Code 1 redraws from the user UserManager already holds, while code 6 reloads it
                // through refreshUserInfo.
                it.msg == 1 -> updateUserInfo(UserManager.instance.userInfo)
                // The avatar must be reset here because updateUserInfo leaves the current image in
                // place when the user has no image URL. Clearing the flags also makes every gated
                // check fail until initState runs again.
                it.msg == 100 || it.msg == 101 -> {
                    binding.mineAvatar.setImageResource(R.drawable.ic_avatar_def)
                    binding.mineName.text = "登录／注册"
                    binding.agentAuthStateIcon.setImageResource(R.mipmap.mine_un_auth)
                    isAuthing = false
                    isReAuthing = false
                    isAuthed = false
                }
                it.msg == 6 -> refreshUserInfo()
            }
        }
    }


    override fun onViewReady() {
        mTAG = "MineFrg"
        // hideSettings checks isBindingInitialized, so calling it here is harmless if the binding
        // is not ready yet.
        hideSettings()

        binding.swipeRefreshLayout.setColorSchemeColors(
            ContextCompat.getColor(requireActivity(), R.color.text_color_main),
            ContextCompat.getColor(requireActivity(), R.color.text_f7444c)
        )
        // When signed out, no load is started and no callback would stop the spinner, so it is
        // turned off at once.
        binding.swipeRefreshLayout.setOnRefreshListener {
            if (UserManager.instance.isLogin) {
                refreshUserInfo()
            } else {
                binding.swipeRefreshLayout.isRefreshing = false
            }
        }

        // The header row opens login when signed out and the personal center otherwise.
        binding.userLayout.setOnClickListener {
            if (!UserManager.instance.isLogin) {
                ActivityNavigator.openLogin(requireActivity())
            } else {
                ActivityNavigator.openPersonCenter(requireActivity())
            }
        }
        // Only the settings icon opens its page without a login check; every other handler wired
        // here checks login first.
        binding.rlShopFind.setOnClickListener { onRealNameClick(it) }
        binding.mineSettingIcon.setOnClickListener { onSettingClick(it) }
        binding.personOrderText.setOnClickListener { onNotifyClick(it) }
        binding.rlMineFund.setOnClickListener { onWalletClick(it) }
        binding.viewUserBuyCarOrder.setOnClickListener { openListPageOne(it) }
        binding.viewUserCarOrderPayed.setOnClickListener { openListPageTwo(it) }
        binding.viewUserCarOrderTaken.setOnClickListener { openListPageThree(it) }
        binding.viewUserCarOrderCompleted.setOnClickListener { openListPageFour(it) }
        binding.rlAgentAuth.setOnClickListener { onCertifyClick(it) }
    }

    override fun onFirstResume() {
        // This runs whether or not the user is signed in; what happens then is up to
        // UserManager.loadUserInfo.
        refreshUserInfo()
    }

    /**
     * The request is tied to mCompositeDisposable. The spinner is stopped on both success and
     * failure, so a pull-to-refresh always ends.
     */
    private fun refreshUserInfo() {
        UserManager.instance.loadUserInfo(false, mCompositeDisposable, object : UserManager.UserInfoCallback {
            override fun onSuccess(userInfo: com.cyravan.sunautodaren.bean.UserInfo?) {
                binding.swipeRefreshLayout.isRefreshing = false
                updateUserInfo(userInfo)
            }

            override fun onFail() {
                binding.swipeRefreshLayout.isRefreshing = false
            }
        })
    }

    /**
     * A null user changes nothing on screen, not even the flags.
     */
    private fun updateUserInfo(userInfo: com.cyravan.sunautodaren.bean.UserInfo?) {
        userInfo?.also { user ->
            user.imgUrl?.takeIf { StringUtils.isNotEmpty(it) }?.let {
                ImageLoader.loadUrlWithPlaceholder(requireActivity(), binding.mineAvatar, it, R.drawable.ic_avatar_def)
            }

            // The name falls back in order: agentName, then AccountHelper's phone, then the phone
            // saved under "user_phone". For example, an empty agentName, a getPhone call that
            // throws, and a stored phone give the stored phone.
            if (!TextUtils.isEmpty(user.agentName)) {
                binding.mineName.text = user.agentName
            } else {
                var phone: String? = ""
                // If getPhone throws, the exception is printed and the stored-phone fallback takes
                // over.
                try {
                    phone = AccountHelper.getPhone()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                if (TextUtils.isEmpty(phone)) {
                    phone = SpUtils.get(App.instance, "user_phone", "")
                }
                // If every source is empty, the name keeps whatever text it already showed.
                if (!TextUtils.isEmpty(phone)) {
                    binding.mineName.text = phone
                }
            }
            // initState reads the user from UserManager again rather than the userInfo passed in,
            // so the icon follows the manager's copy.
            initState()
            ToastUtils2.setVisible(binding.mineSettingIcon, true)
        }
    }


    /**
     * Sets the certification icon and the three flags. Every gated click calls it first, so
     * decisions use the current UserManager state rather than the last redraw.
     */
    private fun initState() {
        val userInfo = UserManager.instance.getUserInfo()
        // A real-name-authed user wins over certificateStatus. The flags are all cleared, and the
        // gate still passes through isRealNameAuthed.
        if (UserManager.instance.isRealNameAuthed) {
            binding.agentAuthStateIcon.setImageResource(R.mipmap.mine_authed)
            ToastUtils2.setVisible(binding.mineSettingIcon, true)
            isAuthed = false
            isAuthing = false
            isReAuthing = false
        } else {
            // Any status other than 1, 2, 4, 5 and 6 matches no branch, so the icon and flags keep
            // their previous values.
            when (userInfo.certificateStatus) {
                1 -> {
                    isAuthed = false
                    isAuthing = false
                    isReAuthing = false
                    binding.agentAuthStateIcon.setImageResource(R.mipmap.mine_un_auth)
                }
                4 -> {
                    isAuthed = false
                    isAuthing = false
                    isReAuthing = false
                    binding.agentAuthStateIcon.setImageResource(R.mipmap.mine_auth_fail)
                }
                2 -> {
                    isAuthed = false
                    isAuthing = true
                    isReAuthing = false
                    binding.agentAuthStateIcon.setImageResource(R.mipmap.mine_authing)
                }
                // Status 5 sets all three flags. The gate (isAuthed and not (isAuthing without
                // isReAuthing)) becomes true and not (true and false), which is true, so gated
                // pages open. onCertifyClick still sees isAuthing and shows the under-review
                // toast.
                5 -> {
                    isAuthed = true
                    isAuthing = true
                    isReAuthing = true
                    binding.agentAuthStateIcon.setImageResource(R.mipmap.mine_authing)
                }
                // Status 6 is certified: the certified icon, and the gated features open.
                6 -> {
                    isAuthed = true
                    isAuthing = false
                    isReAuthing = false
                    binding.agentAuthStateIcon.setImageResource(R.mipmap.mine_authed)
                }
            }
        }
    }


    /**
     * After initState, statuses 2 and 5 show the under-review toast. Every other case, including a
     * real-name-authed user, opens the certification application.
     */
    private fun onCertifyClick(v: View) {
        if (!UserManager.instance.isLogin) {
            ActivityNavigator.openLogin(requireActivity())
        } else {
            initState()
            if (isAuthing) {
                ToastUtils.showShort("经纪人认证审核中")
            } else {
                ActivityNavigator.openAgentAuthApply(requireActivity())
            }
        }
    }

    /**
     * Opens store search when the user passes the gate; otherwise it offers certification in a
     * dialog.
     */
    private fun onRealNameClick(v: View) {
        if (!UserManager.instance.isLogin) {
            ActivityNavigator.openLogin(requireActivity())
        } else {
            initState()
            // Status 6 gives true and not (false and true), so it opens. Status 2 gives false
            // because isAuthed is false, so the dialog shows.
            if (UserManager.instance.isRealNameAuthed ||
                (isAuthed && !(isAuthing && !isReAuthing))
            ) {
                ActivityNavigator.openStoreSearch(requireActivity())
            } else {
                DialogUtils.showDialog(
                    requireActivity(),
                    "提示",
                    "您只有通过实名认证后才能使用该功能",
                    "实名认证",
                    "稍后认证",
                    object : DialogUtils.DialogCallback {
                        override fun onConfirm() {
                            // isAuthing is read when the button is tapped. Here it can only be
                            // true for status 2, since status 5 already passed the gate.
                            if (isAuthing) {
                                ToastUtils.showShort("经纪人认证审核中")
                                return
                            }
                            ActivityNavigator.openAgentAuthApply(requireActivity())
                        }

                        override fun onCancel() {}
                    }
                )
            }
        }
    }

    /**
     * Settings opens with no login or certification check.
     */
    private fun onSettingClick(v: View) {
        ActivityNavigator.openSettings(requireActivity())
    }

    /**
     * Same login check, gate and dialog as onRealNameClick, but the gate opens the user's order
     * list.
     */
    private fun onNotifyClick(v: View) {
        if (!UserManager.instance.isLogin) {
            ActivityNavigator.openLogin(requireActivity())
        } else {
            initState()
            if (UserManager.instance.isRealNameAuthed ||
                (isAuthed && !(isAuthing && !isReAuthing))
            ) {
                ActivityNavigator.openMyOrderList(requireActivity())
            } else {
                DialogUtils.showDialog(
                    requireActivity(),
                    "提示",
                    "您只有通过实名认证后才能使用该功能",
                    "实名认证",
                    "稍后认证",
                    object : DialogUtils.DialogCallback {
                        override fun onConfirm() {
                            if (isAuthing) {
                                ToastUtils.showShort("经纪人认证审核中")
                                return
                            }
                            ActivityNavigator.openAgentAuthApply(requireActivity())
                        }

                        override fun onCancel() {}
                    }
                )
            }
        }
    }

    /**
     * Same login check, gate and dialog as onRealNameClick, but the gate opens the commission
     * page.
     */
    private fun onWalletClick(v: View) {
        if (!UserManager.instance.isLogin) {
            ActivityNavigator.openLogin(requireActivity())
        } else {
            initState()
            if (UserManager.instance.isRealNameAuthed ||
                (isAuthed && !(isAuthing && !isReAuthing))
            ) {
                ActivityNavigator.openMyCommission(requireActivity())
            } else {
                DialogUtils.showDialog(
                    requireActivity(),
                    "提示",
                    "您只有通过实名认证后才能使用该功能",
                    "实名认证",
                    "稍后认证",
                    object : DialogUtils.DialogCallback {
                        override fun onConfirm() {
                            if (isAuthing) {
                                ToastUtils.showShort("经纪人认证审核中")
                                return
                            }
                            ActivityNavigator.openAgentAuthApply(requireActivity())
                        }

                        override fun onCancel() {}
                    }
                )
            }
        }
    }







    /**
     * Same gate and dialog as onRealNameClick, opening the order list with argument 1.
     */
    private fun openListPageOne(view: View) {
        if (!UserManager.instance.isLogin) {
            ActivityNavigator.openLogin(requireActivity())
        } else {
            initState()
            if (UserManager.instance.isRealNameAuthed ||
                (isAuthed && !(isAuthing && !isReAuthing))
            ) {
                ActivityNavigator.openOrderListAt(requireActivity(), 1)
            } else {
                DialogUtils.showDialog(
                    requireActivity(),
                    "提示",
                    "您只有通过实名认证后才能使用该功能",
                    "实名认证",
                    "稍后认证",
                    object : DialogUtils.DialogCallback {
                        override fun onConfirm() {
                            if (isAuthing) {
                                ToastUtils.showShort("经纪人认证审核中")
                                return
                            }
                            ActivityNavigator.openAgentAuthApply(requireActivity())
                        }

                        override fun onCancel() {}
                    }
                )
            }
        }
    }

    /**
     * Same gate and dialog, opening the order list with argument 2.
     */
    private fun openListPageTwo(view: View) {
        if (!UserManager.instance.isLogin) {
            ActivityNavigator.openLogin(requireActivity())
        } else {
            initState()
            if (UserManager.instance.isRealNameAuthed ||
                (isAuthed && !(isAuthing && !isReAuthing))
            ) {
                ActivityNavigator.openOrderListAt(requireActivity(), 2)
            } else {
                DialogUtils.showDialog(
                    requireActivity(),
                    "提示",
                    "您只有通过实名认证后才能使用该功能",
                    "实名认证",
                    "稍后认证",
                    object : DialogUtils.DialogCallback {
                        override fun onConfirm() {
                            if (isAuthing) {
                                ToastUtils.showShort("经纪人认证审核中")
                                return
                            }
                            ActivityNavigator.openAgentAuthApply(requireActivity())
                        }

                        override fun onCancel() {}
                    }
                )
            }
        }
    }

    /**
     * Same gate and dialog, opening the order list with argument 3.
     */
    private fun openListPageThree(view: View) {
        if (!UserManager.instance.isLogin) {
            ActivityNavigator.openLogin(requireActivity())
        } else {
            initState()
            if (UserManager.instance.isRealNameAuthed ||
                (isAuthed && !(isAuthing && !isReAuthing))
            ) {
                ActivityNavigator.openOrderListAt(requireActivity(), 3)
            } else {
                DialogUtils.showDialog(
                    requireActivity(),
                    "提示",
                    "您只有通过实名认证后才能使用该功能",
                    "实名认证",
                    "稍后认证",
                    object : DialogUtils.DialogCallback {
                        override fun onConfirm() {
                            if (isAuthing) {
                                ToastUtils.showShort("经纪人认证审核中")
                                return
                            }
                            ActivityNavigator.openAgentAuthApply(requireActivity())
                        }

                        override fun onCancel() {}
                    }
                )
            }
        }
    }

    /**
     * Same gate and dialog, opening the order list with argument 4.
     */
    private fun openListPageFour(view: View) {
        if (!UserManager.instance.isLogin) {
            ActivityNavigator.openLogin(requireActivity())
        } else {
            initState()
            if (UserManager.instance.isRealNameAuthed ||
                (isAuthed && !(isAuthing && !isReAuthing))
            ) {
                ActivityNavigator.openOrderListAt(requireActivity(), 4)
            } else {
                DialogUtils.showDialog(
                    requireActivity(),
                    "提示",
                    "您只有通过实名认证后才能使用该功能",
                    "实名认证",
                    "稍后认证",
                    object : DialogUtils.DialogCallback {
                        override fun onConfirm() {
                            if (isAuthing) {
                                ToastUtils.showShort("经纪人认证审核中")
                                return
                            }
                            ActivityNavigator.openAgentAuthApply(requireActivity())
                        }

                        override fun onCancel() {}
                    }
                )
            }
        }
    }

}
