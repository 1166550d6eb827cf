/*
 * Background job that logs the long value stored under "work" in its extras and then reports
 * itself finished at once.
 */
package com.cyravan.sunautodaren.ui.service

import android.annotation.TargetApi
import android.app.job.JobParameters
import android.app.job.JobService
import android.os.Build
import com.blankj.utilcode.util.LogUtils

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
class InitDataService: JobService() {

    companion object {
        const val JOB_ID = 10111
    }

    override fun onStartJob(params: JobParameters?): Boolean {
        params?.apply {
            LogUtils.dTag("InitDataService", "onHandleWork: ${extras.getLong("work")}")
        }

        // Returning false tells the scheduler that no work continues on another thread, so
        // jobFinished need not be called.
        return false
    }

    override fun onStopJob(params: JobParameters?): Boolean {
        return false
    }

}
