/*
 * Fills the agent verification form from the mine tab as a user would, and checks each refusal and
 * the final submission. attach gives the activity an album result for one photo view, and each
 * path property is awaited because it is set asynchronously. apply clicks submit and returns the
 * toast. The steps run in order: the ID photos are asked for first, then a 16-character ID is
 * refused, then a city, the protocol box and an 18-character ID let the form finish. The status
 * screen shows the review notice, and the mine tab's entry then answers with an under-review
 * toast.
 */
package com.cyravan.sunautodaren.ui.agent

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.cyravan.sunautodaren.R
import com.cyravan.sunautodaren.testing.ServerTest
import com.cyravan.sunautodaren.testing.albumRequest
import com.cyravan.sunautodaren.testing.latestToast
import com.cyravan.sunautodaren.testing.loginAs
import com.cyravan.sunautodaren.testing.openMain
import com.cyravan.sunautodaren.testing.picture
import com.cyravan.sunautodaren.testing.startedBy
import com.cyravan.sunautodaren.testing.tabView
import com.cyravan.sunautodaren.testing.waitUntil
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.entity.LocalMedia
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AgentAuthApplyActivityTest : ServerTest() {
    /** Picks a photo for this view from the album. */
    private fun AgentAuthApplyActivity.attach(viewId: Int) {
        // The album's answer holds one LocalMedia whose realPath is a new 64×64 JPEG, under the
        // key the activity reads its selection from.
        val album = Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, arrayListOf(LocalMedia().apply { realPath = picture(64, 64) }))
        // albumRequest returns the request that the click started, so the result comes back under
        // that request's code.
        shadowOf(this).receiveResult(albumRequest(findViewById(viewId)), Activity.RESULT_OK, album)
    }

    /**
     * Because this member extension takes no lambda, form.apply() below calls it rather than the
     * standard library's scope function.
     */
    private fun AgentAuthApplyActivity.apply(): String? {
        findViewById<View>(R.id.btn_Identification_apply).performClick()
        return latestToast()
    }

    @Test
    fun aFilledFormWithPhotosIsUnderReviewAndAWrongIdOrAMissingPhotoIsRefused() {
        loginAs("13800000007")
        val main = openMain(2)
        val form = main.startedBy<AgentAuthApplyActivity>(main.tabView("mine").findViewById(R.id.rl_agent_auth))
        form.attach(R.id.upload_head_img_iv)
        waitUntil(10_000) { form.headImgPath != null }
        // Only the head photo is attached so far, so submitting must ask for both sides of the ID
        // card.
        assertEquals("请上传身份证正反面", form.apply())
        form.attach(R.id.upload_id_front_pic_iv)
        waitUntil(10_000) { form.idFrontPath != null }
        form.attach(R.id.upload_id_back_pic_iv)
        waitUntil(10_000) { form.idBackPath != null }

        form.findViewById<EditText>(R.id.IDCard_name_et).setText("孙八")
        form.findViewById<EditText>(R.id.IDCard_No_et).setText("1101051949123100")
        // A 16-character number fails the ID check, as it does in ValidatorsTest.
        assertEquals("请输入正确的身份证号", form.apply())
        form.findViewById<EditText>(R.id.IDCard_No_et).setText("11010519491231002X")

        form.findViewById<View>(R.id.tvCity).performClick()
        // The city picker opens as a PopupWindow, found through the application's shadow.
        val picker = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        val counties = picker.findViewById<ViewGroup>(R.id.country_wv)
        // Once two county rows have loaded, set_tv confirms the default selection, which the form
        // then shows as its city text.
        waitUntil { counties.childCount == 2 }
        picker.findViewById<View>(R.id.set_tv).performClick()
        assertEquals("浙江 杭州 西湖区", form.findViewById<TextView>(R.id.tvCity).text.toString())
        form.findViewById<CheckBox>(R.id.auth_agree_protocol).isChecked = true
        form.findViewById<View>(R.id.btn_Identification_apply).performClick()

        waitUntil { form.isFinishing }
        val status = org.robolectric.Robolectric.buildActivity(AgentAuthStatusActivity::class.java, shadowOf(form).nextStartedActivity).setup().get()
        waitUntil { status.findViewById<TextView>(R.id.result_tip_tv).text.toString() == "资料审核中，请耐心等待" }
        val mine = openMain(2)
        // A new main screen is opened and the test waits for certificateStatus to reach 2 before
        // the click, so the toast reflects the submitted form.
        waitUntil { com.cyravan.sunautodaren.utils.UserManager.instance.getUserInfo().certificateStatus == 2 }
        mine.tabView("mine").findViewById<View>(R.id.rl_agent_auth).performClick()
        assertEquals("经纪人认证审核中", latestToast())
    }
}
