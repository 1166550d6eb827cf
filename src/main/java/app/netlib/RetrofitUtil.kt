package app.netlib

import android.content.Context
import com.cyravan.netlib.http.bean.BaseUrl
import com.cyravan.netlib.http.https.HttpsUtils
import com.cyravan.netlib.http.interceptors.log.LogInterceptor
import java.util.Objects
import java.util.concurrent.TimeUnit
import netlib.interceptor.DynamicBaseUrlInterceptor
import netlib.interceptor.SignInterceptor
import netlib.interceptor.TimeoutInterceptor
import okhttp3.c0_2
import okhttp3.x_2
import retrofit2.adapter.rxjava2.h_2
import retrofit2.converter.gson.a_2
import retrofit2.u_2

object RetrofitUtil {
    const val SERVER_TYPE_KEY = "serverType"
    const val CUSTOM_TIMEOUT_KEY = "customTimeout"

    private var okHttpClient: c0_2? = null
    var isDebug: Boolean = false
    var headersGet: (() -> Map<String, String>)? = null

    var aesKey: String = ""
        private set

    private val baseUrls = arrayListOf<BaseUrl>()

    /* 拦截器 */
    private val interceptors: MutableList<x_2> = ArrayList()
    private val cookieStore = DynamicBaseUrlInterceptor()

    private lateinit var retrofit: u_2

    private fun createOkHttpClient(context: Context): c0_2 {
        val certificate = try {
            HttpsUtils.getSslSocketFactory(
                arrayOf(context.assets.open("chetuanapp10.crt")),
                null,
                null
            )

        } catch (e: Exception) {
            e.printStackTrace()
            HttpsUtils.getSslSocketFactory(null, null, null)
        }
        val logInterceptor = LogInterceptor()
        val signInterceptor = SignInterceptor() // 签名拦截器

        val timeoutInterceptor = TimeoutInterceptor()

        val okHttpBuilder = c0_2.a_2()
            .l0(true)
            .k(30, TimeUnit.SECONDS)
            .j0(30, TimeUnit.SECONDS)
            .j0(30, TimeUnit.SECONDS)
            // 动态baseUrl
            .c(cookieStore)
            // 签名拦截器
            .c(signInterceptor)
            // 超时拦截器
            .c(timeoutInterceptor)
            .Z { _, _ -> true }
            .Q0(certificate.sSLSocketFactory, certificate.trustManager)


        if (isDebug) okHttpBuilder.c(logInterceptor)

        for (interceptor in interceptors) {
            okHttpBuilder.c(interceptor)
        }

        return okHttpBuilder.f()
    }

    private fun createRetrofit(mOkHttpClient: c0_2, baseUrl: String): u_2 {
        return u_2.b_2()
            .j(mOkHttpClient)
            .c(baseUrl)
            .b(a_2.f())
            .a(h_2.d())
            .f()

    }

    fun getOkHttpClient(context: Context): c0_2? {
        if (okHttpClient == null) {
            okHttpClient = createOkHttpClient(context)
        }

        return okHttpClient
    }

    fun init(
        context: Context,
        baseUrls: List<BaseUrl>,
        aesKeyAction: () -> String
    ) {
        aesKey = aesKeyAction()

        Objects.requireNonNull(headersGet, "未设置请求头")

        val defaultBaseUrls = arrayListOf<BaseUrl>()
        baseUrls.forEach { if (it.isDefault) defaultBaseUrls.add(it) }

        if (defaultBaseUrls.isEmpty()) {
            throw Exception("RetrofitUtil baseUrls 必须有一个默认值")
        }
        if (defaultBaseUrls.size != 1) {
            throw Exception("RetrofitUtil baseUrls 默认地址有且仅有一个")
        }

        this.baseUrls.clear()
        this.baseUrls += baseUrls

        cookieStore.setBaseUrls(baseUrls)

        retrofit = createRetrofit(
            mOkHttpClient = getOkHttpClient(context)!!,
            baseUrl = defaultBaseUrls.first().url
        )

    }

    fun addInterceptor(interceptor: x_2) {
        interceptors += interceptor
    }

    fun <T> create(service: Class<T>): T = retrofit.g(service)
}
