/*
 * Collects and submits the agent's certification form. Picked pictures come back through
 * onActivityResult, are compressed with Luban and then uploaded, while the activity keeps the
 * resulting paths in its fields. The area picker is filled level by level through areaList:
 * provinces on first open, then cities and counties on request, with the id each list belongs to
 * remembered. submit checks the fields in a fixed order and builds one map for the view model. On
 * the first failed check it stops and shows why; on success it opens the status screen and closes.
 */
package com.cyravan.sunautodaren.ui.agent

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.GridLayoutManager
import app.netlib.bindLifecycle
import app.network.AbstractDialogObserver
import app.photo.PhotoAdapter
import app.ui.binding.AgentAuthApplyBinding
import com.cyravan.common.base.BaseBindingActivity
import com.cyravan.common.utils.AppProgressDialog
import com.cyravan.common.utils.CosUploader
import com.cyravan.sunautodaren.IdCardInput
import com.cyravan.common.utils.ToastUtils2
import com.cyravan.common.utils.Validators
import com.cyravan.netlib.http.bean.UserNetWorkBean
import com.cyravan.netlib.http.error.ApiException
import com.cyravan.sunautodaren.bean.AreaInfo
import com.cyravan.sunautodaren.ui.agent.pop.AreaPickerPopup
import com.cyravan.sunautodaren.ui.agent.pop.ServiceTimePickerPopup
import com.cyravan.sunautodaren.ui.agent.pop.SloganPopupWindow
import com.cyravan.sunautodaren.ui.agent.viewmodel.AgentAuthViewModel
import com.cyravan.sunautodaren.ui.agent.viewmodel.areaList
import com.cyravan.sunautodaren.utils.ActivityNavigator
import com.luck.picture.lib.basic.PictureSelector
import top.zibin.luban.Luban
import java.io.File

/**
 * The agent's certification application: head photo, ID card front and back, other photos (each
 * compressed with Luban and uploaded), name and ID number, province / city / county, address,
 * years of service, slogan, service and deal counts, WeChat and the agreement; the reason the last
 * application was refused; submitting opens the status screen.
 */
class AgentAuthApplyActivity : BaseBindingActivity<AgentAuthApplyBinding>() {
    private val vm: AgentAuthViewModel by ViewModelLazy(AgentAuthViewModel::class, ViewModelStoreGetter(this), DefaultViewModelFactoryGetter(this))
    var headImgFile: File? = null
    var idFrontFile: File? = null
    var idBackFile: File? = null
    var photoFile: File? = null
    var headImgPath: String? = null
    var idBackPath: String? = null
    var idFrontPath: String? = null
    /**
     * Upload paths of the extra photos, kept in the same order as the photo grid so a position in
     * the adapter is also a position here.
     */
    val photoPaths = mutableListOf<String>()
    var photoAdapter: PhotoAdapter? = null
    private val areaPicker by lazy { AreaPickerPopup(this) }
    /**
     * The loaded cities and counties of the area picker; citiesOf and countiesOf hold the parent
     * id each list was loaded for.
     */
    private var cities: List<AreaInfo> = emptyList()
    private var counties: List<AreaInfo> = emptyList()
    private var citiesOf: String? = null
    private var countiesOf: String? = null
    /**
     * True from the moment a city or county request starts until its list arrives.
     */
    private var requestingCities = false
    private var requestingCounties = false
    /**
     * The chosen province, city and county, or null until the picker's listener first runs.
     */
    private var area: List<AreaInfo>? = null
    /**
     * Eleven choices: one entry for each of 1 to 10 years, then a last entry for more than ten.
     */
    private val years = (1..10).map { "${it}年" } + "10年以上"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.titleLayout.titleCenterTv.text = "经纪人认证"
        binding.titleLayout.backIv.setOnClickListener { finish() }
        binding.headImgPicView.setOnClickListener { ActivityNavigator.pickImages(this, 1, HEAD) }
        binding.idFrontPicView.setOnClickListener { ActivityNavigator.pickImages(this, 1, ID_FRONT) }
        binding.idBackPicView.setOnClickListener { ActivityNavigator.pickImages(this, 1, ID_BACK) }
        photoAdapter = PhotoAdapter(this, ArrayList())
        binding.pictureRv.layoutManager = GridLayoutManager(this, 3)
        binding.pictureRv.adapter = photoAdapter
        binding.cityTv.setOnClickListener { pickArea() }
        binding.serviceTimeTv.setOnClickListener { pickYears() }
        binding.serviceSloganIv.setOnClickListener {
            SloganPopupWindow(this).apply { setSlogans(SLOGANS) }.showAtLocation(binding.root, Gravity.BOTTOM, 0, 0)
        }
        binding.applyBtn.setOnClickListener { submit() }
        // If the last application carries a refusal reason, its row is shown with that text; a
        // blank reason hides the row, and a failed request leaves the row as the layout has it.
        vm.lastApply().`as`(bindLifecycle(lifecycle)).subscribe({
            val reason = it.userData?.rejectReason
            binding.rejectReasonLl.visibility = if (reason.isNullOrBlank()) View.GONE else View.VISIBLE
            binding.rejectReasonTv.text = reason
        }, {})
    }

    /** Uploads a compressed photo; its URL is kept by the callback of its type. */
    fun uploadImage(path: String, type: Int) {
        // The progress dialog opens before the upload starts.
        AppProgressDialog.getInstance().show(this)
        CosUploader.uploadFile(path, FOLDER, UploadResultCallback(type, this))
    }

    /** Another photo, up to six. */
    fun requestPhoto() = ActivityNavigator.pickImages(this, 1, PHOTO)

    /** A photo's delete mark: the photo and its upload go. */
    fun onViewClick(v: View, pos: Int) {
        photoAdapter?.removePhoto(pos)
        // The guard keeps removeAt from throwing when fewer paths are stored than the grid shows.
        if (pos < photoPaths.size) photoPaths.removeAt(pos)
    }

    fun updateSloganTv(text: String) = binding.serviceSloganEt.setText(text)

    fun getAllCity(provinceId: String, pathLevel: String) {
        requestingCities = true
        load(provinceId, pathLevel) {
            requestingCities = false
            cities = it
            // citiesOf is updated together with the list, so isDelay can tell whether the shown
            // cities match the selected province.
            citiesOf = provinceId
            areaPicker.setCities(it)
        }
    }

    fun getAllCountry(cityId: String, pathLevel: String) {
        requestingCounties = true
        load(cityId, pathLevel) {
            requestingCounties = false
            counties = it
            countiesOf = cityId
            areaPicker.setCountries(it)
        }
    }

    fun isRequesting() = requestingCities

    fun isRequesting1() = requestingCounties

    /** Whether the cities shown are those of the province selected. */
    fun isDelay() = citiesOf == areaPicker.provinces?.getOrNull(areaPicker.provinceIndex)?.id

    /** Whether the counties shown are those of the city selected. */
    fun isDelay1() = countiesOf == cities.getOrNull(areaPicker.cityIndex)?.id

    private fun load(parentId: String?, pathLevel: String, show: (List<AreaInfo>) -> Unit) {
        areaList(parentId, pathLevel).`as`(bindLifecycle(lifecycle))
            .subscribe({ show(it.userData.orEmpty()) }, { ToastUtils2.showToast(it.message) })
    }

    private fun pickArea() {
        areaPicker.setListener {
            // listOfNotNull drops any level whose index falls outside its list, so area can hold
            // one, two or three entries.
            area = listOfNotNull(
                areaPicker.provinces?.getOrNull(areaPicker.provinceIndex), cities.getOrNull(areaPicker.cityIndex),
                counties.getOrNull(areaPicker.countryIndex)
            )
            binding.cityTv.text = area.orEmpty().joinToString(" ") { it.name.orEmpty() }
        }
        areaPicker.showAtLocation(binding.root, Gravity.BOTTOM, 0, 0)
        // Provinces are requested (no parent, level "1") only on the first open; later opens reuse
        // the loaded list.
        if (areaPicker.provinces.isNullOrEmpty()) load(null, "1") { areaPicker.setProvinces(it) }
    }

    private fun pickYears() {
        val picker = ServiceTimePickerPopup(this)
        picker.setYears(years)
        // An out-of-range index yields null, which leaves the text empty.
        picker.setListener { binding.serviceTimeTv.text = years.getOrNull(picker.selectedIndex) }
        picker.showAtLocation(binding.root, Gravity.BOTTOM, 0, 0)
    }

    private fun submit() {
        val name = binding.idCardNameEt.text.toString().trim()
        val idNumber = binding.idCardNoEt.text.toString().trim()
        // Only the first failed check counts, in this order: head photo, both ID sides, name, ID
        // number, area, agreement.
        val message = when {
            headImgPath == null -> "请上传头像"
            idFrontPath == null || idBackPath == null -> "请上传身份证正反面"
            name.isEmpty() -> "请输入真实姓名"
            !Validators[IdCardInput::class].isValid(IdCardInput(idNumber)) -> "请输入正确的身份证号"
            area.isNullOrEmpty() -> "请选择所在地区"
            !binding.agreeProtocolCb.isChecked -> "请先阅读并同意经纪人协议"
            else -> null
        }
        // On success this writes null, which clears an earlier tip.
        binding.errorTipTv.text = message
        if (message != null) return ToastUtils2.showToast(message)
        val form = mapOf(
            "headImg" to headImgPath, "idFrontImg" to idFrontPath, "idBackImg" to idBackPath, "photos" to photoPaths,
            "name" to name, "idCardNo" to idNumber, "areaIds" to area!!.map { it.id },
            "address" to binding.detailAddressEt.text.toString(), "yearEmployment" to binding.serviceTimeTv.text.toString(),
            "introduction" to binding.serviceSloganEt.text.toString(), "numberServices" to binding.serviceNumEt.text.toString(),
            "turnover" to binding.dealNumEt.text.toString(), "weChatNo" to binding.weChatNoEt.text.toString()
        )
        vm.submit(form).`as`(bindLifecycle(lifecycle))
            .subscribe(object : AbstractDialogObserver<UserNetWorkBean<Unit>>(this, true) {
                override fun handleSuccess(t: UserNetWorkBean<Unit>) {
                    ActivityNavigator.openAgentAuthStatus(this@AgentAuthApplyActivity)
                    // Finishing means Back from the status screen does not return to the submitted
                    // form.
                    finish()
                }

                override fun handleFailure(e: ApiException) = ToastUtils2.showToast(e.message)
            })
    }

    @Deprecated("The album answers through onActivityResult")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled picks and results for other request codes are ignored.
        if (resultCode != RESULT_OK || requestCode !in listOf(HEAD, ID_FRONT, ID_BACK, PHOTO)) return
        // Only the first selected picture is used, by its real path.
        val picture = PictureSelector.obtainSelectorList(data).firstOrNull()?.realPath ?: return
        // The request code goes along with the compression, so its callback knows which slot the
        // picture fills.
        Luban.with(this).load(picture).setCompressListener(CompressCallback(requestCode, this)).launch()
    }

    companion object {
        /**
         * Request codes for each picture slot; onActivityResult accepts only these four.
         */
        const val HEAD = 6001
        const val ID_FRONT = 6003
        const val ID_BACK = 6005
        const val PHOTO = 6007
        /**
         * The upload folder passed to CosUploader for every picture of this form.
         */
        private const val FOLDER = "agent"
        private val SLOGANS = listOf("诚信服务，买车无忧", "专业选车，省心省钱", "一对一服务，全程陪同")
    }
}
