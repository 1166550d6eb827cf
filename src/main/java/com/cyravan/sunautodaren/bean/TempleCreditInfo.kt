package com.cyravan.sunautodaren.bean

/** Temporary upload keys and their start and end (seconds since the epoch). */
class TempleCreditInfo(val credentials: Credentials? = null, val startTime: Long? = null, val expiredTime: Long? = null) : BaseBean() {
    class Credentials(val tmpSecretId: String? = null, val tmpSecretKey: String? = null, val sessionToken: String? = null) : BaseBean()
}
