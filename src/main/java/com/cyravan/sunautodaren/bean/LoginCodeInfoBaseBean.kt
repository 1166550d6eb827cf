package com.cyravan.sunautodaren.bean

/**
 * The session the server opens on login.
 */
class LoginCodeInfoBaseBean(val token: String?, val userId: String?, val phone: String?) : BaseBean()
