// Stand-in for Umeng share's board settings and its entries.
package com.umeng.socialize.shareboard

class ShareBoardConfig {
    var titleText: String? = null
    var cancelButtonText: String? = null

    /**
     * Ignored here; Umeng places the board accordingly.
     */
    fun setShareboardPostion(position: Int) {}

    fun setMenuItemBackgroundShape(shape: Int) {}

    companion object {
        const val SHAREBOARD_POSITION_CENTER = 1
        const val BG_SHAPE_CIRCULAR = 1
    }
}

class SnsPlatform(@JvmField val mKeyword: String, @JvmField val mShowWord: String)
