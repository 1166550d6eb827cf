package com.cyravan.sunautodaren.utils

/**
 * The text rules that beans and validators share.
 */
object StringUtils {
    private val PHONE = Regex("^1[3-9]\\d{9}$")
    private val ID_CARD = Regex("^\\d{15}$|^\\d{17}[\\dXx]$")
    private val CODE_RULE = Regex("^\\d{6}$")
    private val CODE_FORMAT = Regex("^\\d{4,6}$")

    @JvmStatic
    fun isEmpty(s: String?): Boolean = s.isNullOrEmpty()

    @JvmStatic
    fun isNotEmpty(s: String?): Boolean = !isEmpty(s)

    /** A mainland mobile number: 11 digits starting 13-19. */
    @JvmStatic
    fun isPhoneNumber(s: String?): Boolean = s != null && PHONE.matches(s)

    /** A resident ID number: 15 digits, or 17 digits and a digit or X. */
    @JvmStatic
    fun isIdCard(s: String?): Boolean = s != null && ID_CARD.matches(s)

    /** An SMS verification code as the server sends it: 6 digits. */
    @JvmStatic
    fun isCodeRule(s: String?): Boolean = s != null && CODE_RULE.matches(s)

    /** A code typed in a verification field: 4 to 6 digits. */
    @JvmStatic
    fun isCodeFormat(s: String?): Boolean = s != null && CODE_FORMAT.matches(s)
}
