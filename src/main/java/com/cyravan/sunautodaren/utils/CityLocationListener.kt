/*
 * Turns a Baidu location fix into a CityInfo and caches it as JSON under "location_city_info".
 * Each non-null fix replaces cityInfo with fresh coordinates. Province, city and address are
 * filled, and the cache written, only when both province and city are present. A fix lacking
 * either leaves a CityInfo holding coordinates only.
 */
package com.cyravan.sunautodaren.utils

import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.cyravan.sunautodaren.bean.CityInfo

open class CityLocationListener : BDAbstractLocationListener() {

    var cityInfo: CityInfo? = null

    override fun onReceiveLocation(location: BDLocation?) {
        LogUtils.d("BaiduLocationListener", "locationID =" + location?.locationID)
        LogUtils.d("BaiduLocationListener", "---locTypeDescription = " + location?.locTypeDescription)
        if (location != null) {
            cityInfo = CityInfo()
            cityInfo?.latitude = location.latitude

            cityInfo?.longitude = location.longitude

            val province = location.province
            val city = location.city
            if (province != null && city != null) {
                when {
                    // Equal names mark a directly administered city: province "北京市" and city "北京市"
                    // give directlyCity true and province "北京". replace removes every occurrence
                    // of the character, not only a suffix.
                    city == province -> {
                        cityInfo?.directlyCity = true
                        cityInfo?.province = province.replace("市", "")
                    }
                    else -> {
                        cityInfo?.directlyCity = false
                        cityInfo?.province = province.replace("省", "")
                    }
                }

                when {
                    // Only names longer than two characters lose "市", so a two-character name
                    // keeps it.
                    city.length > 2 -> {
                        cityInfo?.city = city.replace("市", "")
                    }
                    else -> {
                        cityInfo?.city = city
                    }
                }

                cityInfo?.address = location.address.address
                //保存至缓存
                SPUtils.getInstance().put("location_city_info", GsonUtils.toJson(cityInfo))
            }
        }
    }
}
