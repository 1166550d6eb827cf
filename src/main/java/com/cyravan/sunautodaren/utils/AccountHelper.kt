package com.cyravan.sunautodaren.utils

import com.cyravan.common.utils.SpUtils
import com.cyravan.netlib.http.utils.JsonUtils
import com.cyravan.sunautodaren.App
import com.cyravan.sunautodaren.bean.TempleCreditInfo

/**
 * What the app keeps about the account between starts besides the session: the last tab, the
 * agent's name, the server chosen on the server-switch screen and the upload keys.
 */
object AccountHelper {
    private const val TAB = "main_tab"
    private const val AGENT_NAME = "agent_name"
    private const val SERVER = "server"
    private const val CREDIT = "upload_credit"

    @JvmStatic
    fun saveTab(index: Int) = SpUtils.put(App.instance, TAB, index)

    /** The phone the session was opened with. */
    @JvmStatic
    fun getPhone(): String = UserStore.getPhone()

    @JvmStatic
    fun agentName(): String? = SpUtils.get(App.instance, AGENT_NAME, "")

    @JvmStatic
    fun saveAgentName(name: String?) = SpUtils.put(App.instance, AGENT_NAME, name)

    /** The label (ServerUrlConfig.serverList) of the server to use from the next start. */
    @JvmStatic
    fun saveServer(label: String) = SpUtils.put(App.instance, SERVER, label)

    @JvmStatic
    fun server(): String? = SpUtils.get(App.instance, SERVER, "")

    /** The upload keys last fetched, kept until they are replaced. */
    @JvmStatic
    fun getCreditInfo(): TempleCreditInfo? =
        SpUtils.get(App.instance, CREDIT, "").takeIf { it.isNotEmpty() }?.let { JsonUtils.fromJson(it, TempleCreditInfo::class.java) }

    @JvmStatic
    fun saveCreditInfo(info: TempleCreditInfo) = SpUtils.put(App.instance, CREDIT, JsonUtils.toJson(info))
}
