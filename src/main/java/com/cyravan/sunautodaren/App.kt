/*
 * Starts the app's libraries and the network layer once per process, then schedules start-up data
 * loading; the companion keeps the Application as a global context and sends an expired session to
 * the login screen.
 */
package com.cyravan.sunautodaren

import android.app.Application
import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.PersistableBundle
import android.util.Base64
import app.netlib.RetrofitUtil
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import com.cyravan.common.utils.ToastUtils2
import com.cyravan.sunautodaren.ui.customview.loading.ErrorLoadingViewFactory
import com.cyravan.sunautodaren.ui.customview.loading.ToolbarBindingLoadingView
import com.cyravan.sunautodaren.ui.login.LoginActivity
import com.cyravan.sunautodaren.ui.service.InitDataService
import com.cyravan.sunautodaren.utils.AesCipher
import com.cyravan.sunautodaren.utils.HeaderUtils
import com.cyravan.sunautodaren.utils.ServerUrlConfig
import com.cyravan.sunautodaren.utils.ShareUtil
import com.cyravan.sunautodaren.utils.BuglyInitializer
import com.dylanc.loadingstateview.LoadingStateView
import com.kongzue.dialogx.DialogX
import com.cyravan.common.utils.CosUploader
import com.cyravan.sunautodaren.utils.qcloud.CreditCredentialProvider

class App : Application() {

    override fun onCreate() {
        super.onCreate()
        // Set first, because getContext and toLogin read it and throw until it is assigned.
        instance = this
        // UtilCode starts itself from its manifest provider, which this build does not merge.
        Utils.init(this)
        DialogX.init(this)
        ShareUtil.getInstance().init(this)
        BuglyInitializer.init()
        CosUploader.init(this, CreditCredentialProvider())
        LoadingStateView.setViewDelegatePool {
            register(ToolbarBindingLoadingView(), ErrorLoadingViewFactory())
        }
        // SignInterceptor invokes this on each request, so header values are read fresh every
        // time, for example a token saved after login.
        RetrofitUtil.headersGet = { HeaderUtils.getHeaderMap() }
        // The trailing lambda gives the AES key as a Base64 string without line breaks.
        RetrofitUtil.init(this, ServerUrlConfig.current) {
            Base64.encodeToString(AesCipher.getDefaultKey(), Base64.NO_WRAP)
        }
        scheduleInitData()
    }

    /** Hands InitDataService its start-up work, stamped with the time it was asked for. */
    private fun scheduleInitData() {
        // setOverrideDeadline(0) lets the job run at once with no other constraints; the extra
        // carries, under "work", the time the job was asked for.
        val job = JobInfo.Builder(InitDataService.JOB_ID, ComponentName(this, InitDataService::class.java))
            .setExtras(PersistableBundle().apply { putLong("work", System.currentTimeMillis()) })
            .setOverrideDeadline(0)
            .build()
        // getSystemService may return null, and then the job is not scheduled, with no error.
        getSystemService(JobScheduler::class.java)?.schedule(job)
    }

    companion object {
        @JvmStatic
        lateinit var instance: App
            private set

        @JvmStatic
        fun getContext(): Context = instance

        /** The server no longer knows the session: say so and ask for a login. */
        @JvmStatic
        fun onUnauthorized() {
            ToastUtils2.showToast("登录已失效，请重新登录")
            toLogin()
        }

        /** Opens the login screen over the top activity. */
        @JvmStatic
        fun toLogin() {
            // Falls back to the Application when no activity is on top; starting an activity from
            // a non-activity context needs FLAG_ACTIVITY_NEW_TASK, which is added below.
            val from: Context = ActivityUtils.getTopActivity() ?: instance
            val intent = Intent(from, LoginActivity::class.java)
            if (from === instance) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            from.startActivity(intent)
        }
    }
}
