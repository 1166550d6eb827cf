// Stand-in for Baidu's map SDK (a map service and a device, not rebuilt here): a plain view in
// the place of the map, so the screens that hold one can run.
package com.baidu.mapapi.map

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class MapView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
