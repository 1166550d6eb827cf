/*
 * Shows the agent's commission totals and takes a withdrawal request, all through
 * CommissionViewModel's live data. Typing at least six characters of a card number queries its
 * bank name. Picking a card picture uploads it for OCR, and the recognised number is written into
 * the card field, which triggers the same bank lookup. withdraw() checks the card, the bank and
 * the amount against the available amount shown on screen; a successful withdrawal opens the
 * status screen and reloads the totals.
 */
package com.cyravan.sunautodaren.ui.commission

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.widget.doAfterTextChanged
import app.ui.binding.MyCommissionBinding
import com.cyravan.common.base.BaseBindingActivity
import com.cyravan.common.utils.ToastUtils2
import com.cyravan.netlib.http.utils.JsonUtils
import com.cyravan.sunautodaren.ui.commission.viewmodel.CommissionViewModel
import com.cyravan.sunautodaren.utils.ActivityNavigator
import com.cyravan.sunautodaren.utils.UserManager
import com.luck.picture.lib.basic.PictureSelector
import java.io.File

/**
 * The agent's commission: all earned and what is available; a withdrawal to a bank card (its
 * number typed or read from a picture of the card, its bank looked up from the number) of at most
 * the available amount, then its result; 明细 opens the trade list.
 */
class MyCommissionActivity : BaseBindingActivity<MyCommissionBinding>() {
    private val vm: CommissionViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.titleLayout.titleCenterTv.text = "我的佣金"
        binding.titleLayout.rightTv.text = "明细"
        binding.titleLayout.backIv.setOnClickListener { finish() }
        binding.titleLayout.rightTv.setOnClickListener { ActivityNavigator.openCommissionTrade(this) }
        // The name comes from the locally stored user info.
        binding.nameEt.text = UserManager.instance.getUserInfo().agentName
        vm.infoData.observe(this) {
            binding.allMoneyTv.text = it?.allMoney
            binding.availableMoneyTv.text = it?.availableMoney
        }
        vm.ocrInfoData.observe(this) { card ->
            if (!card?.cardNumber.isNullOrBlank()) binding.cardEt.setText(card?.cardNumber)
        }
        vm.cardBankNameInfoData.observe(this) { binding.bankNameTv.text = it?.bankName }
        vm.withdrawInfoData.observe(this) {
            // Only succeed == true acts, and false or null leave the screen as it is.
            if (it?.succeed == true) {
                ActivityNavigator.openWithdrawStatus(this)
                // The totals are reloaded after the status screen is opened.
                vm.loadCommission()
            }
        }
        binding.cardEt.doAfterTextChanged { number ->
            binding.bankNameTv.text = null
            // Fewer than six characters sends no request: "62284" stays without a bank.
            if (number != null && number.length >= 6) vm.queryCardBankName(JsonUtils.toJson(mapOf("cardNumber" to number.toString())))
        }
        // Asks for one picture under REQUEST_CARD, which is answered in onActivityResult.
        binding.commissionTakePicIv.setOnClickListener { ActivityNavigator.pickImages(this, 1, REQUEST_CARD) }
        binding.btnApply.setOnClickListener { withdraw() }
        vm.loadCommission()
    }

    private fun withdraw() {
        // A non-numeric amount becomes null and is refused below.
        val amount = binding.editMoneyTv.text.toString().toDoubleOrNull()
        // The available amount is read from the text shown, so a value that is missing or not a
        // number counts as 0.0 and every positive amount is refused; 100 against "50.00" is
        // refused too.
        val available = binding.availableMoneyTv.text.toString().toDoubleOrNull() ?: 0.0
        // The checks run in order, and the first one that fails sets the message.
        val message = when {
            binding.cardEt.text.isNullOrBlank() -> "请输入银行卡号"
            binding.bankNameTv.text.isNullOrBlank() -> "无法识别该银行卡"
            amount == null || amount <= 0 -> "请输入提现金额"
            amount > available -> "提现金额不能大于可提现金额"
            else -> null
        }
        // Returning the toast's Unit result ends the method before any request is sent.
        if (message != null) return ToastUtils2.showToast(message)
        vm.requestWithdraw(JsonUtils.toJson(mapOf(
            "amount" to amount, "cardNumber" to binding.cardEt.text.toString(),
            "bankName" to binding.bankNameTv.text.toString(), "name" to binding.nameEt.text.toString()
        )))
    }

    @Deprecated("PictureSelector answers through onActivityResult")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other requests and cancelled picks are ignored.
        if (requestCode != REQUEST_CARD || resultCode != RESULT_OK) return
        // Only the first selected picture's real path is used, and an empty selection does
        // nothing.
        val picture = PictureSelector.obtainSelectorList(data).firstOrNull()?.realPath ?: return
        // The picture goes up as part "file" with "{}" as the other argument.
        vm.uploadBankCardOcr("{}", listOf(File(picture)), listOf("file"))
    }

    companion object {
        private const val REQUEST_CARD = 0x21
    }
}
