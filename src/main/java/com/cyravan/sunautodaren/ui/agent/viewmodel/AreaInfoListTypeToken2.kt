/*
 * Gson type token that carries the generic List<AreaInfo> type at runtime.
 */
package com.cyravan.sunautodaren.ui.agent.viewmodel

import com.cyravan.sunautodaren.bean.AreaInfo
import com.google.gson.reflect.TypeToken

class AreaInfoListTypeToken2 : TypeToken<List<AreaInfo>?>() {
}
