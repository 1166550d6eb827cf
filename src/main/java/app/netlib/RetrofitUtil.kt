/*
 * Builds and keeps one process-wide OkHttpClient and Retrofit instance for the app's HTTP
 * services. init must run first: it stores the AES key, checks that headersGet is set and that
 * exactly one base URL is marked default, and passes all URLs to the dynamic base-URL interceptor.
 * It then builds Retrofit on the default URL, and create returns service proxies from that
 * Retrofit. The client is cached after its first build, so settings and interceptors must be in
 * place before then.
 */
package app.netlib

import android.content.Context
import com.cyravan.netlib.http.bean.BaseUrl
import com.cyravan.netlib.http.https.HttpsUtils
import com.cyravan.netlib.http.interceptors.log.LogInterceptor
import java.util.Objects
import java.util.concurrent.TimeUnit
import javax.net.ssl.HttpsURLConnection
import com.cyravan.netlib.http.interceptors.DynamicBaseUrlInterceptor
import com.cyravan.netlib.http.interceptors.SignInterceptor
import com.cyravan.netlib.http.interceptors.TimeoutInterceptor
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitUtil {
    const val SERVER_TYPE_KEY = "serverType"
    const val CUSTOM_TIMEOUT_KEY = "customTimeout"

    /**
     * Built lazily by getOkHttpClient and then reused; it is never rebuilt, so later changes to
     * isDebug or interceptors do not reach it.
     */
    private var okHttpClient: OkHttpClient? = null
    var isDebug: Boolean = false
    /**
     * init throws a NullPointerException if this is still null, so it must be assigned before
     * init.
     */
    var headersGet: (() -> Map<String, String>)? = null

    var aesKey: String = ""
        private set

    private val baseUrls = arrayListOf<BaseUrl>()

    /* 拦截器 */
    private val interceptors: MutableList<Interceptor> = ArrayList()
    private val cookieStore = DynamicBaseUrlInterceptor()

    /**
     * Assigned only by init; calling create before init throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var retrofit: Retrofit

    private fun createOkHttpClient(context: Context): OkHttpClient {
        // Trusts the bundled certificate asset; if opening or loading it throws, it falls back to
        // a factory built with null arguments.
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

        // OkHttp runs these interceptors in the order added: base-URL rewriting, signing, timeout,
        // then the debug logger, then any custom interceptors.
        val okHttpBuilder = OkHttpClient.Builder()
            .retryOnConnectionFailure(true)
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            // 动态baseUrl
            .addInterceptor(cookieStore)
            // 签名拦截器
            .addInterceptor(signInterceptor)
            // 超时拦截器
            .addInterceptor(timeoutInterceptor)
            .hostnameVerifier(HttpsURLConnection.getDefaultHostnameVerifier())
            .sslSocketFactory(certificate.sSLSocketFactory, certificate.trustManager)


        if (isDebug) okHttpBuilder.addInterceptor(logInterceptor)

        for (interceptor in interceptors) {
            okHttpBuilder.addInterceptor(interceptor)
        }

        return okHttpBuilder.build()
    }

    private fun createRetrofit(mOkHttpClient: OkHttpClient, baseUrl: String): Retrofit {
        return Retrofit.Builder()
            .client(mOkHttpClient)
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()

    }

    /**
     * Builds the client on the first call with the given context; later calls ignore their context
     * and return the cached client.
     */
    fun getOkHttpClient(context: Context): OkHttpClient? {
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
        // aesKeyAction runs before validation, so the key is stored even if init later throws.
        aesKey = aesKeyAction()

        Objects.requireNonNull(headersGet, "未设置请求头")

        val defaultBaseUrls = arrayListOf<BaseUrl>()
        // Example: with A(default), B and C(default) there are two defaults and init throws; with
        // A and B and no default, the first check throws.
        baseUrls.forEach { if (it.isDefault) defaultBaseUrls.add(it) }

        if (defaultBaseUrls.isEmpty()) {
            throw Exception("RetrofitUtil baseUrls 必须有一个默认值")
        }
        if (defaultBaseUrls.size != 1) {
            throw Exception("RetrofitUtil baseUrls 默认地址有且仅有一个")
        }

        // Clears before adding, so calling init again replaces the URLs instead of adding to them.
        this.baseUrls.clear()
        this.baseUrls += baseUrls

        // The interceptor receives every URL, while Retrofit itself is bound only to the default
        // one.
        cookieStore.setBaseUrls(baseUrls)

        retrofit = createRetrofit(
            mOkHttpClient = getOkHttpClient(context)!!,
            baseUrl = defaultBaseUrls.first().url
        )

    }

    /**
     * Takes effect only before the first getOkHttpClient or init call, because the built client is
     * cached.
     */
    fun addInterceptor(interceptor: Interceptor) {
        interceptors += interceptor
    }

    fun <T> create(service: Class<T>): T = retrofit.create(service)
}
