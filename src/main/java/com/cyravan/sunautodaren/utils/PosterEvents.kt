package com.cyravan.sunautodaren.utils

import com.cyravan.sunautodaren.ui.poster.PosterSelectionHandler

/**
 * What the poster's picture choice does besides picking.
 */
object PosterEvents {
    /** Closing the choice without a pick keeps the picture the poster already has. */
    @JvmStatic
    fun onConfirm(handler: PosterSelectionHandler) {
    }
}
