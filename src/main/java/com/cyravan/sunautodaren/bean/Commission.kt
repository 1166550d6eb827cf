package com.cyravan.sunautodaren.bean

/** The agent's commission: all earned and what may be withdrawn now (yuan). */
class CommissionInfo(val allMoney: String? = null, val availableMoney: String? = null) : BaseBean()

/** What reading a bank card's picture gives. */
class BankCardOCRInfo(
    val cardNumber: String?,
    val bankName: String?,
    val bankCode: String?,
    val cardType: String?,
    val cardName: String?,
    val validDate: String?,
    val holderName: String?,
    val issuerName: String?,
    val imgUrl: String?,
    val requestId: String?
) : BaseBean()

/** The bank that issues a card number. */
class CardBankNameInfo(val bankName: String? = null) : BaseBean()

/** A withdrawal's answer: its status code and tip; succeed once the server accepted it. */
class WithdrawInfo(val status: Int, val tip: String?, var succeed: Boolean) : BaseBean()

/**
 * A withdrawal as the trade list shows it: the card, when it was applied for, paid out and
 * finished, its state (1 applied, 2 paying out, 3 finished) and the order it came from.
 */
class CommissionTradeInfo(
    val account: String? = null,
    val amount: String? = null,
    val applyTime: String? = null,
    val withdrawTime: String? = null,
    val finishTime: String? = null,
    val state: Int? = null,
    val stateText: String? = null,
    val fromOrder: String? = null
) : BaseBean()
