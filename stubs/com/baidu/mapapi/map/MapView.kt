// Stand-in for Baidu's map SDK (a map service and a device, not rebuilt here): a plain view in
// the place of the map that lists its markers by title; tapping one is a click on the marker.
package com.baidu.mapapi.map

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.baidu.mapapi.model.LatLng

class MapView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    val map = BaiduMap(this)

    init {
        orientation = VERTICAL
    }

    // The map's lifecycle: the stand-in has no render thread to pause; on destroy its markers go.
    fun onResume() = Unit

    fun onPause() = Unit

    fun onDestroy() = map.clear()
}

class BaiduMap internal constructor(private val view: MapView) {
    fun interface OnMarkerClickListener {
        fun onMarkerClick(marker: Marker): Boolean
    }

    private var onMarkerClick: OnMarkerClickListener? = null

    fun setOnMarkerClickListener(listener: OnMarkerClickListener?) {
        onMarkerClick = listener
    }

    fun addOverlay(options: MarkerOptions): Marker {
        val marker = Marker(options.position, options.title, options.extraInfo)
        view.addView(TextView(view.context).apply {
            text = marker.title
            setPadding(24, 16, 24, 16)
            setOnClickListener { onMarkerClick?.onMarkerClick(marker) }
        })
        return marker
    }

    fun clear() = view.removeAllViews()
}

class MarkerOptions {
    internal var position: LatLng? = null
    internal var title: String? = null
    internal var extraInfo: Bundle? = null

    fun position(position: LatLng) = apply { this.position = position }
    fun title(title: String?) = apply { this.title = title }
    fun extraInfo(extraInfo: Bundle?) = apply { this.extraInfo = extraInfo }
}

class Marker internal constructor(val position: LatLng?, val title: String?, val extraInfo: Bundle?)
