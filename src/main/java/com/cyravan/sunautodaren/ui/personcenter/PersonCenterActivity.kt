/*
 * Fills the account header once from UserManager's user info, UserStore's phone and
 * CertificationManager's auth flag. It then wires two actions through PersonCenterViewModel:
 * logout is sent straight away, and account closing only after DialogUtils' confirm. On success,
 * each result LiveData clears the local session with UserManager.logout and closes the screen. The
 * close-account path also posts MsgEvent(101) on the default EventBus.
 */
package com.cyravan.sunautodaren.ui.personcenter

import android.os.Bundle
import androidx.activity.viewModels
import app.ui.binding.ActivityPersonCenterBinding
import com.cyravan.common.base.BaseBindingActivity
import com.cyravan.common.bean.MsgEvent
import com.cyravan.sunautodaren.R
import com.cyravan.sunautodaren.ui.personcenter.viewmodel.PersonCenterViewModel
import com.cyravan.sunautodaren.utils.CertificationManager
import com.cyravan.sunautodaren.utils.DialogUtils
import com.cyravan.sunautodaren.utils.ImageLoader
import com.cyravan.sunautodaren.utils.UserManager
import com.cyravan.sunautodaren.utils.UserStore
import org.greenrobot.eventbus.EventBus

/**
 * The agent's account: avatar, name, phone and real-name state; logging out, and closing the
 * account after a confirmation. Either ends the session and returns to the main screen.
 */
class PersonCenterActivity : BaseBindingActivity<ActivityPersonCenterBinding>() {
    private val vm: PersonCenterViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val user = UserManager.instance.getUserInfo()
        binding.titleLayout.backButton.setOnClickListener { finish() }
        ImageLoader.loadUrlWithPlaceholder(this, binding.avatarImage, user.imgUrl, R.drawable.ic_avatar_def)
        binding.personNameText.text = user.agentName
        binding.registerPhoneText.text = UserStore.getPhone()
        // The header is read only in onCreate, so this label does not change if authentication
        // finishes while the screen is open.
        binding.personMarkText.text = if (CertificationManager.isLoginedAndAuthedOnce) "已认证" else "未认证"
        binding.logOutText.setOnClickListener { vm.logout() }
        binding.accountOutText.setOnClickListener {
            DialogUtils.showDialog(this, "提示", "注销后账号信息将被清除，确定注销吗？", "注销", "取消",
                object : DialogUtils.DialogCallback {
                    override fun onConfirm() = vm.clearAccount()

                    // Cancel sends no request.
                    override fun onCancel() {}
                })
        }
        vm.infoData.observe(this) {
            // A failed logout leaves the session and the screen as they are; the same holds for a
            // failed account close below.
            if (it.isSendSucceed) {
                UserManager.logout()
                finish()
            }
        }
        vm.clearData.observe(this) {
            if (it.isSendSucceed) {
                UserManager.logout()
                EventBus.getDefault().post(MsgEvent(101))
                finish()
            }
        }
    }
}
