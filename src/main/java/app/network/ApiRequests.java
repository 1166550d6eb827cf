/*
 * Static helpers that start network calls through MultipartUtils, each tagged with one of four int
 * type values. The JSON helpers Base64-encode the payload before handing it to the service method
 * from ApiClient. The cached helpers build a key from the tag and the JSON. They then either read
 * only from cache or issue the request with caching switched on. The Observable helpers take a
 * call the caller has already built and add only a tag.
 */
package app.network;

import com.cyravan.bean.UpdateAPKItem;
import com.cyravan.netlib.http.bean.NetworkBean;
import com.cyravan.netlib.http.utils.Base64Utils;
import com.cyravan.netlib.http.utils.UrlEncoder;
import com.cyravan.sunautodaren.bean.BaseModel;
import com.cyravan.sunautodaren.utils.MultipartUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import com.cyravan.netlib.http.callback.ResultCallback;

public class ApiRequests {
    public static final int TYPE_ONE = 0;
    public static final int TYPE_TWO = 1;
    public static final int TYPE_THREE = 2;
    public static final int TYPE_FOUR = 3;

    /**
     * Alias for the highest tag, 3, so it stays equal to TYPE_FOUR even if that value changes.
     */
    public static final int TYPE_LAST = TYPE_FOUR;

    /**
     * Same pattern as requestQueryList and requestDetail: the payload is Base64-encoded, the call
     * is tagged TYPE_FOUR, and false with a null key means no cache key is used.
     */
    public static void requestSubmitForm(String json, CompositeDisposable disposable, ResultCallback callback) {
        MultipartUtils.request(ApiClient.Companion.service().submitForm(Base64Utils.encode(json)), disposable, TYPE_FOUR, callback, false, null);
    }

    public static void requestQueryList(String json, CompositeDisposable disposable, ResultCallback callback) {
        MultipartUtils.request(ApiClient.Companion.service().queryList(Base64Utils.encode(json)), disposable, TYPE_FOUR, callback, false, null);
    }

    public static void requestDetail(String json, CompositeDisposable disposable, ResultCallback callback) {
        MultipartUtils.request(ApiClient.Companion.service().queryDetail(Base64Utils.encode(json)), disposable, TYPE_FOUR, callback, false, null);
    }

    /**
     * When onlyCache is true, no service call is built and loadCache gets only the key. Otherwise
     * the request runs with the flag true and that same key, so both branches share one key.
     */
    public static void requestCachedData(boolean onlyCache, String json, CompositeDisposable disposable, ResultCallback callback) {
        // The tag digit is prefixed to the raw JSON before URL-encoding. For example, json
        // {"id":1} becomes UrlEncoder.encode("2{\"id\":1}"), so identical JSON produces identical
        // input to the encoder.
        String key = UrlEncoder.encode(String.valueOf(TYPE_THREE) + json);
        if (onlyCache) {
            MultipartUtils.loadCache(key, TYPE_THREE, callback);
        } else {
            MultipartUtils.request(ApiClient.Companion.service().queryCached(Base64Utils.encode(json)),
                    disposable, TYPE_THREE, callback, true, key);
        }
    }

    /**
     * Same key and branching as requestCachedData, but the network branch uses requestNoDialog and
     * takes no CompositeDisposable.
     */
    public static void requestCachedWithoutDialog(boolean onlyCache, String json, ResultCallback callback) {
        String key = UrlEncoder.encode(String.valueOf(TYPE_THREE) + json);
        if (onlyCache) {
            MultipartUtils.loadCache(key, TYPE_THREE, callback);
        } else {
            MultipartUtils.requestNoDialog(ApiClient.Companion.service().queryCached(Base64Utils.encode(json)),
                    TYPE_THREE, callback, true, key);
        }
    }

    /**
     * Differs from requestNetworkBeanAlt only in its tag: TYPE_ONE here, TYPE_TWO there.
     */
    public static void requestNetworkBean(Observable<NetworkBean> observable, ResultCallback callback) {
        MultipartUtils.requestNoDialog(observable, TYPE_ONE, callback, false, null);
    }

    /**
     * Goes through requestApk instead of request, tagged TYPE_FOUR with no cache key.
     */
    public static void requestUpdateApk(Observable<BaseModel<UpdateAPKItem>> observable, ResultCallback callback) {
        MultipartUtils.requestApk(observable, TYPE_FOUR, callback, false, null);
    }

    public static void requestNetworkBeanAlt(Observable<NetworkBean> observable, ResultCallback callback) {
        MultipartUtils.requestNoDialog(observable, TYPE_TWO, callback, false, null);
    }
}
