package com.cyravan.sunautodaren.bean

/** Where a QR code's picture is served. */
class QrCode(val qrCodeUrl: String? = null) : BaseBean()
