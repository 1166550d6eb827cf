/*
 * Drives SMS-code login. sendCode and login both validate the phone through checkedPhone, then
 * post JSON bodies to LoginCodeViewModel. A successful send starts a countdown on the resend text.
 * The login LiveData hands the session to UserManager and closes the screen. The timer is kept in
 * a field so onDestroy can cancel it.
 */
package com.cyravan.sunautodaren.ui.login

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.activity.viewModels
import app.login.viewmodel.LoginCodeViewModel
import app.ui.binding.LoginActivityBinding
import com.cyravan.common.base.BaseBindingActivity
import com.cyravan.common.utils.ToastUtils2
import com.cyravan.common.utils.Validators
import com.cyravan.netlib.http.utils.JsonUtils
import com.cyravan.sunautodaren.CodeFormatInput
import com.cyravan.sunautodaren.PhoneNumberInput
import com.cyravan.sunautodaren.ui.mine.TestActivity
import com.cyravan.sunautodaren.utils.CodeCountDownTimer
import com.cyravan.sunautodaren.utils.UserManager

/**
 * Login by SMS code: a phone number, a code sent to it, the agreement ticked. The session is
 * kept and the screen closes.
 */
class LoginActivity : BaseBindingActivity<LoginActivityBinding>() {

    private val vm: LoginCodeViewModel by viewModels()
    private var timer: CodeCountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.backImage.setOnClickListener { finish() }
        binding.deleteImage.setOnClickListener { binding.phoneEdit.setText("") }
        binding.rebindSmsText.setOnClickListener { sendCode() }
        binding.applyButton.setOnClickListener { login() }
        binding.debugText.setOnClickListener { startActivity(Intent(this, TestActivity::class.java)) }
        vm.infoData.observe(this) { info ->
            if (info.isSendSucceed) {
                // Each successful send builds and starts a fresh timer over the resend text and
                // stores it in the field, replacing the previous reference.
                timer = CodeCountDownTimer(binding.rebindSmsText, Color.parseColor("#2662F0"), Color.GRAY).also { it.start() }
            }
        }
        vm.infoLoginData.observe(this) { session ->
            UserManager.instance.login(session)
            finish()
        }
    }

    /** The phone typed, or null after telling what is wrong with it. */
    private fun checkedPhone(): String? {
        val phone = binding.phoneEdit.text.toString().trim()
        // The checks run in order, so an empty number gets its own message before the format
        // check; the else branch returns the trimmed number straight out of the function and skips
        // the toast.
        val error = when {
            phone.isEmpty() -> "请输入手机号"
            !Validators[PhoneNumberInput::class].isValid(PhoneNumberInput(phone)) -> "请输入正确的手机号"
            else -> return phone
        }
        ToastUtils2.showToast(error)
        return null
    }

    private fun sendCode() {
        val phone = checkedPhone() ?: return
        vm.sendLoginCode(JsonUtils.toJson(mapOf("phone" to phone)))
    }

    private fun login() {
        val phone = checkedPhone() ?: return
        val code = binding.verifyEdit.text.toString().trim()
        // Only the first failing rule is shown, so a bad code is reported before an unticked
        // agreement; phone problems were already reported inside checkedPhone.
        val error = when {
            !Validators[CodeFormatInput::class].isValid(CodeFormatInput(code)) -> "请输入正确的验证码"
            !binding.agreeCheckBox.isChecked -> "请先阅读并同意用户协议和隐私政策"
            else -> null
        }
        if (error != null) {
            ToastUtils2.showToast(error)
            return
        }
        vm.login(JsonUtils.toJson(mapOf("phone" to phone, "code" to code)))
    }

    override fun onDestroy() {
        // Cancels the countdown that was given the resend text view before the activity goes.
        timer?.cancel()
        super.onDestroy()
    }
}
