package com.cyravan.sunautodaren.utils

import com.cyravan.netlib.http.bean.BaseUrl

object ServerUrlConfig {

    private val releaseUrls = mutableListOf(
        BaseUrl("https://api.example/", "0", true),
        BaseUrl(
            "http://app.example/findCar/",
            "2",
            false
        )
    )
    private val test1Urls = listOf(
        BaseUrl(
            "http://192.168.101.78:8022/",
            "0",
            true
        ),
        BaseUrl("http://192.168.101.79:8580/findCar/", "2", false)
    )

    private val test2Urls = mutableListOf(
        BaseUrl("https://api.example/", "0", true),
        BaseUrl(
            "http://app.example/findCar/",
            "2",
            false
        )
    )

    /**
     * The servers by label; current follows the one chosen on the server-switch screen.
     */
    val serverList = listOf(
        "release" to releaseUrls,
        "test1" to test1Urls,
        "test2" to test2Urls
    )

    /**
     * The JVM system property that, when set, points the default server at another URL (the
     * stand-in server on this machine, under test and in the start command).
     */
    const val SERVER_URL_PROPERTY = "sunautodaren.serverUrl"

    /**
     * The URLs of the server saved by AccountHelper.saveServer (releaseUrls when none is), with the
     * default one replaced by SERVER_URL_PROPERTY when that is set.
     */
    val current: List<BaseUrl>
        get() {
            val chosen = serverList.firstOrNull { it.first == AccountHelper.server() }?.second ?: releaseUrls
            return System.getProperty(SERVER_URL_PROPERTY)
                ?.let { url -> chosen.map { if (it.isDefault) it.copy(url = url) else it } }
                ?: chosen
        }
}
