// Stand-in for Baidu's location SDK (a device, not rebuilt here): LocationClient reports the fix
// that the JVM system property "baidu.location.fix" names, as
// "latitude,longitude,province,city,address", to its listeners when started; without the setting
// there is no fix.
package com.baidu.location

import android.content.Context

abstract class BDAbstractLocationListener {
    abstract fun onReceiveLocation(location: BDLocation?)
}

class BDLocation(
    val latitude: Double,
    val longitude: Double,
    val province: String?,
    val city: String?,
    val address: Address
) {
    class Address(@JvmField val address: String?)

    val locationID: String? = null
    val locTypeDescription: String = "stand-in fix"
}

class LocationClient(context: Context) {
    private val listeners = mutableListOf<BDAbstractLocationListener>()

    fun registerLocationListener(listener: BDAbstractLocationListener) {
        listeners += listener
    }

    fun start() {
        val fix = System.getProperty(FIX_PROPERTY)?.split(",") ?: return
        val location = BDLocation(fix[0].toDouble(), fix[1].toDouble(), fix[2], fix[3], BDLocation.Address(fix.getOrNull(4)))
        listeners.forEach { it.onReceiveLocation(location) }
    }

    fun stop() = Unit

    companion object {
        const val FIX_PROPERTY = "baidu.location.fix"
    }
}
