package com.cyravan.cusviews.views

/**
 * A picture a PicUploadView shows: its path or URL, and whether it is a file on this device.
 */
class PhotoItem(val uri: String, val isLocal: Boolean)
