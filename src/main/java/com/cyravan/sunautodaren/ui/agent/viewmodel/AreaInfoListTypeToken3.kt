/*
 * Subclassing TypeToken records List<AreaInfo> so Gson can parse that list.
 */
package com.cyravan.sunautodaren.ui.agent.viewmodel

import com.cyravan.sunautodaren.bean.AreaInfo
import com.google.gson.reflect.TypeToken

class AreaInfoListTypeToken3 : TypeToken<List<AreaInfo>?>() {
}
