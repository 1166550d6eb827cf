/*
 * Starts the app's screens from other code: each method builds an Intent for one destination
 * Activity, optionally packs a Bundle or direct extras, and starts it from the Activity it is
 * given. The image pickers and the picture preview hand off to PickImgConfig and PictureSelector
 * instead. Several car-detail entries route through openCarByIdAlt and then openDetailById. No
 * state is kept between calls, so methods can be called in any order. The extra keys written here
 * are the only data each path hands to its destination screen.
 */
package com.cyravan.sunautodaren.utils

import com.cyravan.car.CarSelectActivity
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.cyravan.common.utils.ImageEngineFactory
import com.cyravan.common.utils.isMp4
import com.cyravan.sunautodaren.R
import com.cyravan.sunautodaren.bean.StoreLatLonInfo
import com.cyravan.sunautodaren.ui.about.AboutUsActivity
import com.cyravan.sunautodaren.ui.article.detail.ArticleDetailActivity
import com.dylanc.longan.topActivity
import com.cyravan.sunautodaren.ui.agent.AgentAuthApplyActivity
import com.cyravan.sunautodaren.ui.agent.AgentAuthStatusActivity
import com.cyravan.sunautodaren.ui.agent.pickImg.PickImgConfig
import com.cyravan.sunautodaren.ui.agent.showImg.PhotoActivity
import com.cyravan.sunautodaren.ui.commission.CommissionTradeListActivity
import com.cyravan.sunautodaren.ui.commission.MyCommissionActivity
import com.cyravan.sunautodaren.ui.commission.WithDrawStatusActivity
import com.cyravan.sunautodaren.ui.daren.shoppreview.ShopPreviewActivity
import com.cyravan.sunautodaren.ui.history.share.ShareHistoryActivity
import com.cyravan.sunautodaren.ui.history.visit.VisitorHistoryActivity
import com.cyravan.sunautodaren.ui.login.LoginActivity
import com.cyravan.sunautodaren.ui.main.MainActivity
import com.cyravan.sunautodaren.ui.order.MyOrderListActivity
import com.cyravan.sunautodaren.ui.order.OrderDetailActivity
import com.cyravan.sunautodaren.ui.personcenter.PersonCenterActivity
import com.cyravan.sunautodaren.ui.poster.PosterMakeActivity
import com.cyravan.sunautodaren.ui.poster.PostersActivity
import com.cyravan.sunautodaren.ui.setting.SettingActivity
import com.cyravan.sunautodaren.ui.splash.CommonProtocolActivity
import com.cyravan.sunautodaren.ui.store.StoreMapShowActivity
import com.cyravan.sunautodaren.ui.store.StoreSearchActivity
import com.cyravan.sunautodaren.ui.web.WebViewActivity
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia

object ActivityNavigator {



    /**
     * 查看大图
     *
     * @param mContext 上下文
     * @param photos   图片列表
     * @param position 当前位置
     * @param isNet    是否加载网络图 URL
     * @param isCache  是否从本地缓存中加载图
     */
    @JvmStatic
    fun openPhotoPreview(
        mContext: Activity,
        photos: Array<String?>?,
        position: Int,
        isNet: Boolean,
        isCache: Boolean,
    ) {
        // A null or empty array returns before any Intent is built, so PhotoActivity is never
        // started with no images.
        if (photos.isNullOrEmpty()){
            return
        }
        val bundle = Bundle()
        // position is passed as given and not checked against photos.size; previewPictures, by
        // contrast, resets an out-of-range index to 0.
        bundle.putInt("CURRENT_POSITION", position)
        bundle.putBoolean("IS_NET", isNet)
        bundle.putBoolean("IS_CACHE", isCache)
        bundle.putStringArray("photo", photos)
        val result = Intent(mContext, PhotoActivity::class.java)
        result.putExtras(bundle)
        mContext.startActivity(result)
    }

    fun openCarById(mActivity: Activity?, carId: String?) {}

    fun openPageWithFlag(activity: Activity?, keyState: Int, isSingleLeftButton: Boolean) {}

    fun openOrderSubmit(activity: Activity?) {}

    fun openCartPage(activity: Activity?) {}

    fun openFeedback(activity: Activity?) {}

    fun openFragmentList(fragment: Fragment?, title: String?, hint: String?, itemTitle: String?, result: Boolean) {}

    fun openOrderWithId(orderId: String?, requestCode: Int, activity: Activity?) {}

    @JvmOverloads
    fun pickCameraPhotos(activity: Activity?, catalogId: String?, selectColor: String?, requestCode: Int, fromType: Int = 1) {}


    fun openPayPage(mActivity: Activity?, url: String?) {}

    fun openPaymentResult(
        activity: Activity?,
        orderId: String?,
        phone: String?,
        useRedPacketMoney: String?,
        voucherIds: String?,
        useVipBalanceForDeposit: Boolean,
        useDepositBalance: Boolean,
    ) {}


    fun openShareHistoryList(activity: Activity?) {
    }

    fun openCarSourceList(activity: Activity?) {
    }

    /**
     * openCarDetailByNum, openCarByIdPair and openCarByIdAt all forward here, so changing this
     * forward changes all three entry points.
     */
    fun openCarByIdAlt(activity: Activity?, businessId: String?) {
        openDetailById(activity, businessId)
    }

    fun openAccountSettings(activity: Activity?) {}

    fun openOrderRecord(activity: Activity?) {}

    fun openWarehouse(
        activity: Activity?,
        carNum: Long,
        sellerId: Long,
        carSourceId: Long,
        voucherIds: String?,
        orderId: String?,
    ) {
    }
    fun openProvinceAt(activity: Activity?, requestCode: Int, provinceId: Int) {}

    fun openTabAt(activity: Activity?, index: Int) {}

    fun openCarSourceDetail(mActivity: Activity?, title: String?, hint: String?, itemTitle: String?) {
    }

    fun openFragmentPage(fragment: Fragment?, title: String?, hint: String?, inputType: Int, result: Boolean, requestCode: Int) {}

    fun openRangeAt(activity: Activity?, money: Int, state: Int) {}

    fun openQuickPay(activity: Activity?) {}

    fun openFindCarResult(activity: Activity?, findCarId: String?) {}

    fun openSource(activity: Activity?, from: String?) {}

    fun openLogin(activity: Activity) {
        // 不带参数
        val result = Intent(activity, LoginActivity::class.java)
        // The caller stays on the back stack; nothing here finishes it.
        activity.startActivity(result)

    }

    fun openAboutUs(mActivity: Activity) {
        val result = Intent(mActivity, AboutUsActivity::class.java)
        mActivity.startActivity(result)
    }

    fun openLoginFirstStart(activity: Activity, isFirstStart: Boolean) {
        // The bundle built here is attached to the intent, so LoginActivity receives the
        // "isFirstStart" extra from this path.
        val bundle = Bundle()
        bundle.putBoolean("isFirstStart", isFirstStart)
        val result = Intent(activity, LoginActivity::class.java)
        result.putExtras(bundle)
        activity.startActivity(result)

    }

    fun openCatalogPage(activity: Activity?, name: String?, requestCode: Int) {
    }

    fun openOrderWithType(activity: Activity?, orderId: String?, type: Int) {
    }

    fun openAgentAuthApply(mActivity: Activity) {
        val result = Intent(mActivity, AgentAuthApplyActivity::class.java)
        mActivity.startActivity(result)
    }

    fun openAgentAuthStatus(activity: Activity) {
        val result = Intent(activity, AgentAuthStatusActivity::class.java)
        activity.startActivity(result)
    }

    fun openMain(activity: Activity, index: Int) {
        val bundle = Bundle()
        // index is stored as an Int under "key_index" without a range check; openOrderListAt
        // writes the same key name for MyOrderListActivity.
        bundle.putInt("key_index", index)
        val result = Intent(activity, MainActivity::class.java)
        result.putExtras(bundle)
        activity.startActivity(result)

    }

    fun openPhoto(activity: Activity?, policy: String?, qrcodeUrl: String?) {
    }

    fun pickImages(activity: Activity, size: Int, requestCode: Int) {

        // size caps how many images may be chosen, the grid shows three per row, and GIFs, the
        // camera entry and cropping are all switched off; requestCode is handed to the picker
        // config as given.
        PickImgConfig.Builder(activity)
            .pickMode(PickImgConfig.MODE_MULTIP_PICK)
            .maxPickSize(size)//这里是最大值
            .spanCount(3)
            .toolbarColor(R.color.text_color_main)
            .showGif(false)
            .showCamera(false)
            .needCrop(false)
            .requestCode(requestCode)
            .build()
            .start()

    }



    fun openSettings(mActivity: Activity) {
        // 不带参数
        val result = Intent(mActivity, SettingActivity::class.java)
        mActivity.startActivity(result)
    }

    fun openShareHistory(mActivity: Activity) {
        val result = Intent(mActivity, ShareHistoryActivity::class.java)
        mActivity.startActivity(result)
    }

    fun openVisitorHistory(mActivity: Activity) {
        val result = Intent(mActivity, VisitorHistoryActivity::class.java)
        mActivity.startActivity(result)
    }

    fun openMyCommission(mActivity: Activity) {
        val result = Intent(mActivity, MyCommissionActivity::class.java)
        mActivity.startActivity(result)
    }

    fun openShopPreview(activity: Activity?) {
        // With no Activity there is nothing to start from, so the call returns quietly.
        if (activity == null) {
            return
        }
        val result = Intent(activity, ShopPreviewActivity::class.java)
        activity.startActivity(result)
    }

    fun openMyOrderList(mActivity: Activity) {
        val result = Intent(mActivity, MyOrderListActivity::class.java)
        mActivity.startActivity(result)
    }

    fun openMyOrderListAlt(activity: Activity?) {
    }

    fun openOrderListAt(mActivity: Activity, index: Int) {
        val bundle = Bundle()
        // Same key name and type as openMain, but the receiver here is MyOrderListActivity, so the
        // two screens each interpret the index on their own.
        bundle.putInt("key_index", index)
        val result = Intent(mActivity, MyOrderListActivity::class.java)
        result.putExtras(bundle)
        mActivity.startActivity(result)
    }

    fun openStoreMap(activity: Activity) {
        // 不带参数
        val result = Intent(activity, StoreMapShowActivity::class.java)
        activity.startActivity(result)
    }

    fun openStoreMapWithInfo(activity: Activity, info: StoreLatLonInfo) {
        val bundle = Bundle()
        // putParcelable requires StoreLatLonInfo to be Parcelable; "isShow" is always true on this
        // path, while openStoreMap sends neither extra.
        bundle.putParcelable("info", info)
        bundle.putBoolean("isShow", true)
        val result = Intent(activity, StoreMapShowActivity::class.java)
        result.putExtras(bundle)
        activity.startActivity(result)
    }

    fun openStoreSearch(activity: Activity) {
        val result = Intent(activity, StoreSearchActivity::class.java)
        activity.startActivity(result)
    }

    fun openPersonCenter(mActivity: Activity) {
        val result = Intent(mActivity, PersonCenterActivity::class.java)
        mActivity.startActivity(result)
    }

    fun openTabRequest(activity: Activity?, requestCode: Int) {
    }

    fun openOrderDetail(mActivity: Activity, id: String) {
        val bundle = Bundle()
        // Here "key_index" carries the order id as a String, whereas openMain and openOrderListAt
        // put an Int under the same key name, so a reader of this extra must use getString.
        bundle.putString("key_index", id)
        val result = Intent(mActivity, OrderDetailActivity::class.java)
        result.putExtras(bundle)
        mActivity.startActivity(result)
    }


    /** The car picker (brand, series, model), its choice coming back under car_info; type is not read. */
    fun openCarForResult(activity: Activity?, type: Int, requestCode: Int) {
        // The safe call means a null activity starts nothing; requestCode comes back with the
        // result to the caller's onActivityResult.
        activity?.startActivityForResult(Intent(activity, CarSelectActivity::class.java), requestCode)
    }

    fun openUserPage(activity: Activity?, id: String?, name: String?) {
    }

    fun openCarDetailByNum(activity: Activity?, id: String?) {
        // id goes on unchanged through openCarByIdAlt to openDetailById.
        openCarByIdAlt(activity, id)
    }

    fun openDetailWithState(activity: Activity?, state: Int, strMsg: String?, isBack: Boolean) {
    }

    fun openDetailById(activity: Activity?, businessId: String?) {
    }

    fun openPolicyPage(activity: Activity?, policy: String?) {
    }

    fun openListAt(activity: Activity?, index: Int) {
    }

    fun openCarByIdPair(activity: Activity?, id: String?, from: String?) {
        // from is not passed on; only id reaches openCarByIdAlt.
        openCarByIdAlt(activity, id)
    }

    fun openChangePhone(activity: Activity?) {
    }

    fun openAddressPage(activity: Activity?) {
    }

    fun openFragmentRange(fragment: Fragment?, size: Int, requestCode: Int) {
    }

    fun openBundlePage(activity: Activity?, bundle: Bundle?) {
    }

    fun openCarSourceForm(activity: Activity?, carSourceId: String?) {
    }

    fun openLink(activity: Context?, path: String?, isLocal: Boolean) {
    }

    fun openFragmentHome(fragment: Fragment?) {
    }

    fun openWeChatBind(activity: Activity?) {
    }

    fun openCommonPage(mContext: Context?) {
    }

    fun openCarInfoPage(activity: Activity?, count: String?, warehouseId: String?) {
    }

    fun checkLogin(activity: Activity?) {
        // Returns at once when UserManager reports no login.
        if (!UserManager.instance.isLogin) {
            return
        }
    }

    fun openCarByIdAt(activity: Activity?, id: String?, from: Int) {
        // The Int from is dropped; only id is forwarded.
        openCarByIdAlt(activity, id)
    }

    fun openPrivacyPage(mContext: Context?) {
    }

    fun openWithdrawStatus(activity: Activity) {
        val result = Intent(activity, WithDrawStatusActivity::class.java)
        activity.startActivity(result)
    }

    fun openPosterMake(activity: Activity?, desp: String?, posterUrl: String?, id: Long?, qrCode: String?) {
        // Unlike most Activity-taking methods here, this one accepts null and returns without
        // starting anything.
        if (activity == null) return
        val result = Intent(activity, PosterMakeActivity::class.java)
        // Each nullable String extra is written even when null, so the poster screen receives
        // every key on every call.
        result.putExtra("desp", desp)
        result.putExtra("posterUrl", posterUrl)
        result.putExtra("qrCode", qrCode)
        result.putExtra("id", id)
        activity.startActivity(result)
    }

    fun openAgreement(activity: Activity?) {
    }

    /** Opens an article from whatever screen is on top; the detail reads the id under "ID". */
    fun articleDetail(id: Long?, title: String?) {
        // topActivity from the longan library supplies the screen to start from, which is why
        // callers pass no Activity.
        val activity = topActivity
        activity.startActivity(Intent(activity, ArticleDetailActivity::class.java).putExtra("ID", id).putExtra("title", title))
    }

    fun previewPictures(activity: Activity?, pictures: List<String>?, curPos: Int = 0) {
        if (activity == null || pictures.isNullOrEmpty()) {
            return
        }
        // Each path is set as both realPath and path, so the preview loads the same string
        // whichever field it reads.
        val selectList = pictures.map { path ->
            LocalMedia().apply {
                this.realPath = path
                this.path = path
                // Only paths that isMp4 accepts get the "video/mp4" MIME type; all others keep
                // LocalMedia's default.
                if (path.isMp4) {
                    mimeType = "video/mp4"
                }
            }
        }
        // Out-of-range positions fall back to the first item: with 3 pictures, curPos -1 or 5
        // gives 0, and curPos 2 gives 2.
        val startIndex = when {
            curPos < 0 -> 0
            curPos >= selectList.size -> 0
            else -> curPos
        }
        // The mapped list is copied into an ArrayList for the preview call, and the image engine
        // comes from ImageEngineFactory.
        PictureSelector.create(activity)
            .openPreview()
            .setImageEngine(ImageEngineFactory.create())
            .startActivityPreview(startIndex, false, ArrayList(selectList))
    }

    fun openImagePageAt(mActivity: Activity?, title: String?, hint: String?, twoDecimalPlaces: Int, requestCode: Int) {
    }

    fun openOrderFlow(mActivity: Activity?, carId: String?, type: Int, fromType: Int) {
    }

    fun openTradeAt(activity: Activity?, type: Int) {
    }

    fun openPosters(activity: Activity) {
        val result = Intent(activity, PostersActivity::class.java)
        activity.startActivity(result)
    }

    fun openCommonProtocol(activity: Activity, type: Int) {
        val bundle = Bundle()
        // type is the only extra; it is stored as an Int under "type".
        bundle.putInt("type", type)
        val result = Intent(activity, CommonProtocolActivity::class.java)
        result.putExtras(bundle)
        activity.startActivity(result)
    }

    fun openCarSourceSubmit(activity: Activity?) {
    }

    fun openPagerAt(activity: Activity?, title: Int, hint: Int, limit: Int) {
    }

    fun openFragmentAt(fragment: Fragment?, type: Int, requestCode: Int) {
    }

    fun openMessageCenter(activity: Activity?) {
    }

    fun checkAcceptFindCar(activity: Activity?, isAcceptFindCar: String) {
        if (!UserManager.instance.isLogin) {
            return
        }
        // Reached only when logged in, and then only for a non-empty flag other than "0": "1"
        // calls checkLogin, while "" and "0" do nothing.
        if (!TextUtils.isEmpty(isAcceptFindCar) && isAcceptFindCar != "0") {
            checkLogin(activity)
        }

    }

    fun openRechargePage(activity: Activity?) {
    }

    fun openCommissionTrade(activity: Activity) {
        val result = Intent(activity, CommissionTradeListActivity::class.java)
        activity.startActivity(result)
    }

    fun openWebView(activity: Activity?, title: String?, url: String?) {

        when {
            // A null, empty or whitespace-only url returns before the Activity is checked.
            url.isNullOrBlank() || (url ?: "").isBlank() -> return
            // When activity is null, no branch matches and the method ends without starting
            // anything.
            null != activity -> {
                // A null or blank title is replaced by "", so WebViewActivity always gets a
                // non-null String under "title".
                val bundle = bundleOf(
                    "title" to if (title.isNullOrBlank()) "" else title,
                    "url" to url
                )
                val intent = Intent(activity, WebViewActivity::class.java)
                intent.putExtras(bundle)
                activity.startActivity(intent)
            }
        }

    }

    fun openCountPage(activity: Activity?, size: Int) {
    }

    fun openTradeRange(activity: Activity?, type: Int, requestCode: Int) {
    }

    fun openPrivacyList(activity: Activity?) {
    }

    fun openChatPage(mContext: Context?, mCarSeriesId: String?, mCarSeriesName: String?) {
    }

    fun uploadPhotos(activity: Activity?, withdrawMoney: Double, orderIds: Array<String?>?) {
    }

    fun openProfileEdit(activity: Activity?) {
    }

    fun openSourceDetail(activity: Activity?, sourceId: String?) {
    }

    fun dialPhone(curActivity: Activity, number: String) {
        val intent = Intent()
        // ACTION_DIAL opens the dialer with the number filled in but does not place the call; for
        // example, number 12345 becomes the URI "tel:12345".
        intent.setAction(Intent.ACTION_DIAL)
        intent.setData(Uri.parse("tel:$number"))
        // setFlags replaces any flags already on the Intent, so NEW_TASK is the only flag set
        // here.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        curActivity.startActivity(intent)
    }

    fun openSmsPage(activity: Activity?) {
    }

    fun openMessageAt(mActivity: Activity?, type: Int) {
    }

    fun openDepositResult(mContext: Context?, isForm: Int) {
    }

    fun openComposePage(mActivity: Activity?, title: String?, hint: String?, inputType: Int, result: Boolean, requestCode: Int) {
    }

    fun openAddressEdit(activity: Activity?, type: String?) {
    }

    fun openCompanyPage(activity: Activity?, companyId: String?) {
    }

    fun openHelpCenter(activity: Activity?) {
    }

    fun openSearchResult(activity: Activity?, videoPath: String?) {
    }

    fun openResultForCode(requestCode: Int, activity: Activity?) {
    }

    fun openCarBrandList(activity: Activity?) {
    }

    fun openPhonePage(mContext: Context?, phoneNumber: String?) {
    }

    fun openCustomerService(activity: Activity?) {
    }

    fun openRedPacketPay(mContext: Context?, carSourceId: String?, sellerId: String?, redPacketID: String?, redPacketIDSelect: String?, orderMoney: String?) {
    }

    fun openChatRoom(activity: Activity?, catalogId: String?, selectColor: String?, requestCode: Int) {
    }

    fun openFragmentCart(fragment: Fragment?) {
    }

    fun openAddressAt(activity: Activity?, position: Int) {
    }

    fun openSupport(activity: Activity?) {
    }

    fun openShopSettings(activity: Activity?) {
    }

    fun openCouponPage(activity: Activity?) {
    }

    fun openCreditPage(activity: Activity?) {
    }

    fun openDepositPage(activity: Activity?) {
    }

    fun openFilterResult(mActivity: Activity?, title: String?, hint: String?, itemTitle: String?, result: Boolean, content: String?) {
    }

    fun openRedPacket(activity: Activity?, orderId: String?) {
    }

    fun openDepositAt(activity: Activity?, resId: Int) {
    }

    fun openCoupon(activity: Activity?) {
    }

    fun openSharePage(mActivity: Activity?, title: String?, hint: String?, itemTitle: String?, fromValue: String?) {
    }

    fun openSellerCenter(activity: Activity?) {
    }

    fun openCarListFilter(mActivity: Activity?, title: String?, hint: String?, result: Boolean, requestCode: Int) {
    }

    fun openBindPhone(activity: Activity?) {
    }

    fun openBrowser(activity: Context?, path: String?) {
    }

    fun openBalanceDetail(activity: Activity?, userMoneyBalance: String?) {
    }

    fun openHelpPage(mContext: Context?) {
    }

    fun openFragmentTab(fragment: Fragment?) {
    }

    fun openDealerPage(activity: Activity?) {
    }

    fun openPayAt(activity: Activity?, requestCode: Int) {
    }

    fun openScanPage(activity: Activity?) {
    }

    fun openVipPage(activity: Activity?) {
    }

    fun openInvoice(activity: Activity?) {
    }

    fun openFragmentForResult(fragment: Fragment?, size: Int) {
    }

    fun openWallet(activity: Activity?) {
    }

    fun openMoneyDetail(activity: Activity?) {
    }

    fun openMessageList(activity: Activity?) {
    }

    fun openSecurityCenter(activity: Activity?) {
    }

    fun openPhotoChoose(activity: Activity?, catalogname: String?, dealerName: String?, vehicleNumber: String?, id: Int, requestCode: Int) {
    }

}
