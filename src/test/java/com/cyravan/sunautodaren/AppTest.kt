/*
 * Checks that starting the application under Robolectric leaves the InitDataService job pending in
 * JobScheduler, with a positive "work" extra.
 */
package com.cyravan.sunautodaren

import android.app.job.JobScheduler
import com.cyravan.sunautodaren.ui.service.InitDataService
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppTest {
    @Test
    fun startSchedulesTheInitDataJob() {
        val scheduler = RuntimeEnvironment.getApplication().getSystemService(JobScheduler::class.java)
        // getPendingJob gives null when no job has that id, so the !! fails the test in that case.
        val job = scheduler.getPendingJob(InitDataService.JOB_ID)!!
        assertTrue(job.extras.getLong("work") > 0)
    }
}
