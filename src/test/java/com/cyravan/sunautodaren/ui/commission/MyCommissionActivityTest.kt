/*
 * A single Robolectric flow through the wallet screen, opened from the mine tab. It checks the
 * bank-name lookup by card number, a refused and then an accepted withdrawal, and the entry that
 * the accepted one leaves in the trade list. The available-amount label carries the state between
 * steps: it reads 5000.00 at the start and 4700.00 after the 300 withdrawal.
 */
package com.cyravan.sunautodaren.ui.commission

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.cyravan.sunautodaren.R
import com.cyravan.sunautodaren.testing.ServerTest
import com.cyravan.sunautodaren.testing.agentsTab
import com.cyravan.sunautodaren.testing.latestToast
import com.cyravan.sunautodaren.testing.startedBy
import com.cyravan.sunautodaren.testing.tabView
import com.cyravan.sunautodaren.testing.waitUntil
import com.cyravan.sunautodaren.ui.commission.viewmodel.CommissionViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MyCommissionActivityTest : ServerTest() {
    @Test
    fun aWithdrawalWithinTheAvailableAmountIsListedAndLowersItWhileOneAboveIsRefused() {
        val main = agentsTab(2)
        val wallet = main.startedBy<MyCommissionActivity>(main.tabView("mine").findViewById(R.id.rl_mine_fund))
        val available = wallet.findViewById<TextView>(R.id.available_money_tv)
        val card = wallet.findViewById<EditText>(R.id.card_et)
        val bank = wallet.findViewById<TextView>(R.id.bank_name_tv)
        waitUntil { available.text.toString() == "5000.00" }

        var bankAnswers = 0
        // Counting the view model's LiveData answers shows that the lookup for the first card has
        // returned, even though the bank label stays empty.
        ViewModelProvider(wallet)[CommissionViewModel::class.java].cardBankNameInfoData.observeForever { bankAnswers++ }
        card.setText("6200001234567890")
        waitUntil { bankAnswers == 1 }
        // A card number with no known bank leaves the label blank.
        assertEquals("", bank.text.toString())
        card.setText("6222021234567890")
        waitUntil { bank.text.toString() == "中国工商银行" }

        val amount = wallet.findViewById<EditText>(R.id.edit_money_tv)
        amount.setText("6000")
        wallet.findViewById<View>(R.id.btn_apply).performClick()
        // 6000 is more than the 5000.00 available, and the toast is asserted right after the
        // click, so this refusal is decided without waiting on the server.
        assertEquals("提现金额不能大于可提现金额", latestToast())
        amount.setText("300")
        wallet.findViewById<View>(R.id.btn_apply).performClick()
        // 5000.00 minus 300 gives 4700.00.
        waitUntil { available.text.toString() == "4700.00" }
        assertEquals(WithDrawStatusActivity::class.java.name, shadowOf(wallet).nextStartedActivity.component!!.className)

        val trades = wallet.startedBy<CommissionTradeListActivity>(wallet.findViewById(R.id.right_tv))
        val rows = trades.findViewById<RecyclerView>(R.id.mRecyclerView)
        waitUntil { rows.childCount == 1 }
        // The row shows the bank name with the card's last four digits and the amount with one
        // decimal: a card ending 7890 and 300 give "中国工商银行(7890)  300.0元".
        assertEquals("中国工商银行(7890)  300.0元", rows.getChildAt(0).findViewById<TextView>(R.id.commission_account_tv).text.toString())
    }
}
