// Stand-in for Baidu's map SDK (see com.baidu.mapapi.map.MapView): a point by latitude and longitude.
package com.baidu.mapapi.model

class LatLng(@JvmField val latitude: Double, @JvmField val longitude: Double)
