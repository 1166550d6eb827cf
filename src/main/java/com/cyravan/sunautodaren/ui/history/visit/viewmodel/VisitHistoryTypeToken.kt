/*
 * Captures the generic list-of-history-records type, which Gson cannot recover from an erased
 * class, for the decryptor's deserialization.
 */
package com.cyravan.sunautodaren.ui.history.visit.viewmodel

import com.cyravan.sunautodaren.bean.ShareOrVisitorHistoryInfo
import com.google.gson.reflect.TypeToken

class VisitHistoryTypeToken : TypeToken<List<ShareOrVisitorHistoryInfo>>()
