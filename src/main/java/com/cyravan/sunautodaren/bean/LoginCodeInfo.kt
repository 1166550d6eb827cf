package com.cyravan.sunautodaren.bean

/**
 * The answer to sending a login code, or to logging out: whether it went through.
 */
class LoginCodeInfo(var isSendSucceed: Boolean) : BaseBean()
