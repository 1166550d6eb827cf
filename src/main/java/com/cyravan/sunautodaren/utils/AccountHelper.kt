package com.cyravan.sunautodaren.utils

import com.cyravan.common.utils.SpUtils
import com.cyravan.sunautodaren.App

/**
 * What the app keeps about the account between starts besides the session: the last tab, the
 * agent's name and the server chosen on the server-switch screen.
 */
object AccountHelper {
    private const val TAB = "main_tab"
    private const val AGENT_NAME = "agent_name"
    private const val SERVER = "server"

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
}
