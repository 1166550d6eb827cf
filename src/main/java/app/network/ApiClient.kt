package app.network

import app.netlib.RetrofitUtil

/**
 * The one way to the app server's service, built by RetrofitUtil on its current base URL.
 */
class ApiClient {
    companion object {
        @JvmStatic
        fun service(): ApiService = RetrofitUtil.create(ApiService::class.java)
    }
}
