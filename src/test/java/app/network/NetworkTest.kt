/*
 * Runs against ServerTest's server under Robolectric and waits with waitUntil for answers
 * delivered on the main looper. One test checks that an unknown token logs the user out and opens
 * the login screen without the observer's failure handler running. The other checks two things: a
 * repeated request with the cache flag is answered from the stored data, and a key never fetched
 * gets an empty answer.
 */
package app.network

import android.app.Activity
import app.netlib.HttpErrorChecker
import com.cyravan.netlib.http.bean.NetworkBean
import com.cyravan.netlib.http.callback.ResultCallback
import com.cyravan.netlib.http.error.ApiException
import com.cyravan.netlib.http.utils.Base64Utils
import com.cyravan.sunautodaren.testing.ServerTest
import com.cyravan.sunautodaren.testing.waitUntil
import com.cyravan.sunautodaren.ui.login.LoginActivity
import com.cyravan.sunautodaren.utils.UserManager
import com.cyravan.sunautodaren.utils.UserStore
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NetworkTest : ServerTest() {
    @Test
    fun unknownTokenLogsOutThroughTheObserver() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Saves a session whose token the server does not recognise, so isLogin starts true.
        UserStore.save("stale-token", "1001", "13800000001")
        var failure: ApiException? = null
        // The answer passes through HttpErrorChecker before reaching the observer, and the test
        // expects that path to end the session.
        ApiClient.service().getUserInfo(Base64Utils.encode("{}"))
            .map(HttpErrorChecker())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : AbstractDialogObserver<NetworkBean>(activity) {
                override fun handleSuccess(t: NetworkBean) {}
                override fun handleFailure(e: ApiException) {
                    failure = e
                }
            })
        // Polls until the session is gone; logout saves null as the token, which is expected to
        // make isLogin false.
        waitUntil { !UserManager.instance.isLogin }
        // handleFailure must not run, because the unknown token is handled by logging out instead
        // of being passed to the screen.
        assertEquals(null, failure)
        // The logout is expected to start LoginActivity from the observer's activity.
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun cachedDataAnswersFromTheCacheAlone() {
        val answers = ArrayList<NetworkBean>()
        val callback = object : ResultCallback {
            override fun onStart(requestCode: Int, isCache: Boolean) {}
            override fun onSuccess(result: Any?, requestCode: Int, isCache: Boolean) {
                answers += result as NetworkBean
            }
            // Any error fails the test, since every call here should answer, even when there is no
            // cache.
            override fun onError(error: Throwable?, requestCode: Int, isCache: Boolean) = throw AssertionError(error)
            override fun onFinish(requestCode: Int, isCache: Boolean) {}
        }
        ApiRequests.requestCachedData(false, "{\"page\":1}", CompositeDisposable(), callback)
        waitUntil { answers.size == 1 }
        // The same body with the cache flag set should be answered by what the first call stored.
        ApiRequests.requestCachedData(true, "{\"page\":1}", CompositeDisposable(), callback)
        waitUntil { answers.size == 2 }
        assertEquals(answers[0].data, answers[1].data)
        // This message marks an answer that came from the cache.
        assertEquals("缓存数据", answers[1].msg)
        // Page 2 was never fetched, so nothing is stored under its key.
        ApiRequests.requestCachedData(true, "{\"page\":2}", CompositeDisposable(), callback)
        waitUntil { answers.size == 3 }
        assertEquals("没有缓存", answers[2].msg)
        // An empty cache answer carries no data instead of failing.
        assertFalse(answers[2].data != null)
    }
}
