/*
 * Declares the app server's endpoints for Retrofit, whose implementation RetrofitUtil creates.
 * Each path is relative and is appended to the base URL: a base ending in ".../api/" gives
 * ".../api/app/login", which works only when the base ends in "/". All but two calls return
 * Observable<NetworkBean>: getUpgradeInfo is typed to BaseModel<UpdateAPKItem>, and
 * getUploadCredit returns a Call. The calls come in three shapes: a single form field "param", no
 * parameters, and one multipart upload.
 */
package app.network

import com.cyravan.bean.UpdateAPKItem
import com.cyravan.netlib.http.bean.NetworkBean
import com.cyravan.sunautodaren.bean.BaseModel
import io.reactivex.Observable
import okhttp3.MultipartBody
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/**
 * The app server. Each call posts its parameters as one form field, "param": Base64 of their
 * JSON; the answer's data is encrypted (JsonUtils.decrypt), except for the update check.
 */
interface ApiService {
    @FormUrlEncoded
    @POST("app/submitForm")
    fun submitForm(@Field("param") param: String): Observable<NetworkBean>

    @FormUrlEncoded
    @POST("app/queryList")
    fun queryList(@Field("param") param: String): Observable<NetworkBean>

    @FormUrlEncoded
    @POST("app/queryDetail")
    fun queryDetail(@Field("param") param: String): Observable<NetworkBean>

    @FormUrlEncoded
    @POST("app/queryCached")
    fun queryCached(@Field("param") param: String): Observable<NetworkBean>

    @FormUrlEncoded
    @POST("app/sendLoginCode")
    fun sendLoginCode(@Field("param") param: String): Observable<NetworkBean>

    @FormUrlEncoded
    @POST("app/login")
    fun login(@Field("param") param: String): Observable<NetworkBean>

    @FormUrlEncoded
    @POST("app/requestOrderInfo")
    fun requestOrderInfo(@Field("param") param: String): Observable<NetworkBean>

    @FormUrlEncoded
    @POST("app/requestOrderDetail")
    fun requestOrderDetail(@Field("param") param: String): Observable<NetworkBean>

    @FormUrlEncoded
    @POST("app/commissionTrades")
    fun commissionTrades(@Field("param") param: String): Observable<NetworkBean>

    @FormUrlEncoded
    @POST("app/cardBankName")
    fun cardBankName(@Field("param") param: String): Observable<NetworkBean>

    @FormUrlEncoded
    @POST("app/withdraw")
    fun withdraw(@Field("param") param: String): Observable<NetworkBean>

    @FormUrlEncoded
    @POST("app/getServerStoreInfoList")
    fun getServerStoreInfoList(@Field("param") param: String): Observable<NetworkBean>

    @FormUrlEncoded
    @POST("app/getStoreLatLonInfo")
    fun getStoreLatLonInfo(@Field("param") param: String): Observable<NetworkBean>

    @FormUrlEncoded
    @POST("app/getStoreZoneLatLonInfo")
    fun getStoreZoneLatLonInfo(@Field("param") param: String): Observable<NetworkBean>

    @FormUrlEncoded
    @POST("app/getServerStoreInfo")
    fun getServerStoreInfo(@Field("param") param: String): Observable<NetworkBean>

    /** The agent's last certification application: its status and the reason it was refused. */
    @POST("app/getLastAgentApply")
    fun getLastAgentApply(): Observable<NetworkBean>

    @FormUrlEncoded
    @POST("app/submitAgentApply")
    fun submitAgentApply(@Field("param") param: String): Observable<NetworkBean>

    /** The provinces (pathlevel 1), a province's cities (2) or a city's counties (3). */
    @FormUrlEncoded
    @POST("app/getAreaList")
    fun getAreaList(@Field("param") param: String): Observable<NetworkBean>

    @FormUrlEncoded
    @POST("app/getShareHistory")
    fun getShareHistory(@Field("param") param: String): Observable<NetworkBean>

    @FormUrlEncoded
    @POST("app/getVisitorHistory")
    fun getVisitorHistory(@Field("param") param: String): Observable<NetworkBean>

    @FormUrlEncoded
    @POST("app/getCarList")
    fun getCarList(@Field("param") param: String): Observable<NetworkBean>

    @POST("app/getCarBrands")
    fun getCarBrands(): Observable<NetworkBean>

    @POST("app/getAlwaysBrands")
    fun getAlwaysBrands(): Observable<NetworkBean>

    @FormUrlEncoded
    @POST("app/getCarSeries")
    fun getCarSeries(@Field("param") param: String): Observable<NetworkBean>

    @FormUrlEncoded
    @POST("app/getCarModels")
    fun getCarModels(@Field("param") param: String): Observable<NetworkBean>

    @FormUrlEncoded
    @POST("app/getCarConfig")
    fun getCarConfig(@Field("param") param: String): Observable<NetworkBean>

    @FormUrlEncoded
    @POST("app/getCarDetail")
    fun getCarDetail(@Field("param") param: String): Observable<NetworkBean>

    @FormUrlEncoded
    @POST("app/getUserInfo")
    fun getUserInfo(@Field("param") param: String): Observable<NetworkBean>

    @FormUrlEncoded
    @POST("app/getShopCarList")
    fun getShopCarList(@Field("param") param: String): Observable<NetworkBean>

    @FormUrlEncoded
    @POST("app/collectArticle")
    fun collectArticle(@Field("param") param: String): Observable<NetworkBean>

    @FormUrlEncoded
    @POST("app/getArticle")
    fun getArticle(@Field("param") param: String): Observable<NetworkBean>

    @FormUrlEncoded
    @POST("app/agentCustomerAddUpdate")
    fun agentCustomerAddUpdate(@Field("param") param: String): Observable<NetworkBean>

    @FormUrlEncoded
    @POST("app/getCustomer")
    fun getCustomer(@Field("param") param: String): Observable<NetworkBean>

    @FormUrlEncoded
    @POST("app/agentSaveVisitLog")
    fun agentSaveVisitLog(@Field("param") param: String): Observable<NetworkBean>

    @FormUrlEncoded
    @POST("app/getCustomerDetail")
    fun getCustomerDetail(@Field("param") param: String): Observable<NetworkBean>

    @FormUrlEncoded
    @POST("app/listVisitMemosByCustomer")
    fun listVisitMemosByCustomer(@Field("param") param: String): Observable<NetworkBean>

    @FormUrlEncoded
    @POST("app/uploadShareType")
    fun uploadShareType(@Field("param") param: String): Observable<NetworkBean>

    @FormUrlEncoded
    @POST("app/uploadArticleShare")
    fun uploadArticleShare(@Field("param") param: String): Observable<NetworkBean>

    /** The logged-in agent's customers, a page at a time, by the list's filters. */
    @FormUrlEncoded
    @POST("app/listCustomers")
    fun listCustomers(@Field("param") param: String): Observable<NetworkBean>

    /** The articles the agent can share, a page at a time. */
    @FormUrlEncoded
    @POST("app/listArticles")
    fun listArticles(@Field("param") param: String): Observable<NetworkBean>

    @POST("app/getArticleCategories")
    fun getArticleCategories(): Observable<NetworkBean>

    /** The poster gallery's categories. */
    @POST("app/getPosterCategories")
    fun getPosterCategories(): Observable<NetworkBean>

    /** The brands that a category's posters are tagged with. */
    @FormUrlEncoded
    @POST("app/getPosterTags")
    fun getPosterTags(@Field("param") param: String): Observable<NetworkBean>

    /** The posters of a category, or of one of its brands. */
    @FormUrlEncoded
    @POST("app/listPosters")
    fun listPosters(@Field("param") param: String): Observable<NetworkBean>

    /** The customer list's filter choices. */
    @POST("app/customerFilterSum")
    fun customerFilterSum(): Observable<NetworkBean>

    /**
     * Parameterless like getCarBrands, so the request names no account; the call carries only its
     * path.
     */
    @POST("app/requestAccountClear")
    fun requestAccountClear(): Observable<NetworkBean>

    @POST("app/requestLogout")
    fun requestLogout(): Observable<NetworkBean>

    @POST("app/userCommission")
    fun userCommission(): Observable<NetworkBean>

    @POST("app/getMainIndex")
    fun getMainIndex(): Observable<NetworkBean>

    @POST("app/getDarenInfo")
    fun getDarenInfo(): Observable<NetworkBean>

    @POST("app/getShareQrCode")
    fun getShareQrCode(): Observable<NetworkBean>

    @POST("app/getHotBrands")
    fun getHotBrands(): Observable<NetworkBean>

    @POST("app/getAllBrands")
    fun getAllBrands(): Observable<NetworkBean>

    @POST("app/getShopQrCode")
    fun getShopQrCode(): Observable<NetworkBean>

    @POST("app/getCarQrCode")
    fun getCarQrCode(): Observable<NetworkBean>

    @POST("app/getUserQrCode")
    fun getUserQrCode(): Observable<NetworkBean>

    /** Plain JSON: {code, msg, data: UpdateAPKItem}. */
    @POST("app/getUpgradeInfo")
    fun getUpgradeInfo(): Observable<BaseModel<UpdateAPKItem>>

    /** Run synchronously by the upload credential provider. */
    @POST("app/getUploadCredit")
    fun getUploadCredit(): Call<NetworkBean>

    @Multipart
    @POST("app/bankCardOcr")
    fun bankCardOcr(@Part("param") param: String, @Part parts: List<MultipartBody.Part>): Observable<NetworkBean>
}
