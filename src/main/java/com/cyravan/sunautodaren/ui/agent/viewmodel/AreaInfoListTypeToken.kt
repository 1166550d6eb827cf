/*
 * Gson TypeToken subclass keeping List<AreaInfo> type information for JSON parsing.
 */
package com.cyravan.sunautodaren.ui.agent.viewmodel

import com.cyravan.sunautodaren.bean.AreaInfo
import com.google.gson.reflect.TypeToken

class AreaInfoListTypeToken : TypeToken<List<AreaInfo>?>() {
}
