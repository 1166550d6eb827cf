/*
 * Holds a nullable message and a mutable flag for whether sending succeeded.
 */
package com.cyravan.sunautodaren.bean

class AccountClearInfo(val message: String?, var isSendSucceed: Boolean) : BaseBean()
