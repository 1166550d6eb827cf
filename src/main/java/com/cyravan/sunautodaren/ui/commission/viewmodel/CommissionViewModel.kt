/*
 * Runs the network requests behind the commission screens: bank-card OCR upload, the withdrawable
 * commission trade list, bank-name lookup, the user's commission summary and withdrawal requests.
 * Each request method builds an ApiClient call and chains it through SubscribeOnIoTransformer,
 * HttpErrorChecker and a decryptor that parses the payload into the target type. The result then
 * goes to an AbstractDialogObserver. Results reach the UI only through the LiveData fields via
 * postValue, which works from any thread. The request methods share no state beyond those fields
 * and need no call order.
 */
package com.cyravan.sunautodaren.ui.commission.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.blankj.utilcode.util.ToastUtils
import com.cyravan.common.utils.ToastUtils2
import com.cyravan.netlib.http.bean.UserNetWorkBean
import com.cyravan.netlib.http.utils.Base64Utils
import com.cyravan.sunautodaren.bean.BankCardOCRInfo
import com.cyravan.sunautodaren.bean.CardBankNameInfo
import com.cyravan.sunautodaren.bean.CommissionInfo
import com.cyravan.sunautodaren.bean.CommissionTradeInfo
import com.cyravan.sunautodaren.bean.WithdrawInfo
import com.cyravan.sunautodaren.utils.MultipartUtils
import com.dylanc.longan.logDebug

import app.network.ApiClient
import app.network.AbstractDialogObserver

import app.netlib.NetworkResponseDecryptor
import app.netlib.NetworkResponseTypeDecryptor
import app.netlib.SubscribeOnIoTransformer
import app.netlib.HttpErrorChecker

import com.cyravan.netlib.http.error.ApiException

import com.google.gson.reflect.TypeToken

import java.io.File

class CommissionViewModel : ViewModel() {
    /**
     * Receives the commission summary, or null when the server returns a non-"200" code or no
     * data; a request failure leaves it unchanged.
     */
    var infoData: MutableLiveData<CommissionInfo?> = MutableLiveData()
    /**
     * Unlike the other single-object fields, this one is posted on every outcome, with a blank
     * BankCardOCRInfo whenever no usable result exists.
     */
    var ocrInfoData: MutableLiveData<BankCardOCRInfo?> = MutableLiveData()
    var cardBankNameInfoData: MutableLiveData<CardBankNameInfo?> = MutableLiveData()
    var withdrawInfoData: MutableLiveData<WithdrawInfo?> = MutableLiveData()
    /**
     * Posted on every outcome, with an empty list when the request fails or returns no data.
     */
    var commissionTradeInfoData: MutableLiveData<List<CommissionTradeInfo>> = MutableLiveData()

    /**
     * 上传银行卡图片并识别卡信息
     */
    fun uploadBankCardOcr(param: String, mFileList: List<File>, fileNames: List<String>) {
        // The files and their names are handed together to MultipartUtils to build the upload
        // parts sent alongside the encoded parameter.
        val multipartBodyList = MultipartUtils.filesToMultipartBodyParts(mFileList, fileNames)
        // The text parameter is passed through Base64Utils.encodeUTF8 before sending; the other
        // parameterized requests do the same.
        var parData = Base64Utils.encodeUTF8(param)
        ApiClient.service().bankCardOcr(parData, multipartBodyList)
            .compose(SubscribeOnIoTransformer())
            .map(HttpErrorChecker())
            .map(NetworkResponseDecryptor(BankCardOCRInfo::class.java))
            .subscribe(object :
                AbstractDialogObserver<UserNetWorkBean<BankCardOCRInfo>>(null, true) {
                override fun handleSuccess(t: UserNetWorkBean<BankCardOCRInfo>) {
                    // Every branch below leaves this non-null, so observers never see null from
                    // this request.
                    var bankcardData: BankCardOCRInfo?
                    if ("200" == t.code) {
                        bankcardData = t.userData
                        if (null != bankcardData) {
                            logDebug("request OCR info = " + bankcardData.toJson())
                        } else {
                            logDebug("request OCR msg = " + t.msg)
                            // A code of "200" with no payload is treated like a failure and gets
                            // the ten-empty-string placeholder. Observers must inspect the fields
                            // to tell a real result from a blank one.
                            bankcardData = BankCardOCRInfo("", "", "", "", "", "", "", "", "", "")
                        }
                    } else {
                        bankcardData = BankCardOCRInfo("", "", "", "", "", "", "", "", "", "")
                        ToastUtils.showShort(t.msg)
                    }
                    ocrInfoData.postValue(bankcardData)
                }

                // Also posts the blank placeholder so a screen waiting on the OCR result is still
                // notified after a request error.
                override fun handleFailure(e: ApiException) {
                    val bankcardData = BankCardOCRInfo("", "", "", "", "", "", "", "", "", "")
                    ocrInfoData.postValue(bankcardData)
                    ToastUtils2.showToast(e.message)
                }
            })
    }


    /**
     * 查询可提现佣金账单列表数据
     */
    fun loadCommissionTrades(param: String) {
        // Created once per call and captured by the observer, so each call posts its own list. The
        // list stays empty unless a "200" response carries data.
        val orderList: MutableList<CommissionTradeInfo> = ArrayList()
        var data = Base64Utils.encodeUTF8(param)
        // TypeToken keeps the generic List<CommissionTradeInfo> type at runtime, which the
        // type-based decryptor needs to parse a list rather than a single object.
        val listTClass = object : TypeToken<List<CommissionTradeInfo>>() {}.type
        ApiClient.service().commissionTrades(data)
            .compose(SubscribeOnIoTransformer())
            .map(HttpErrorChecker())
            .map(NetworkResponseTypeDecryptor<List<CommissionTradeInfo>?>(listTClass))
            .subscribe(object :
                AbstractDialogObserver<UserNetWorkBean<List<CommissionTradeInfo>?>>(
                    null,
                    true
                ) {
                override fun handleSuccess(t: UserNetWorkBean<List<CommissionTradeInfo>?>) {
                    if ("200" == t.code) {
                        val tmpList: List<CommissionTradeInfo>? = t.userData
                        if (null == tmpList) {
                            logDebug("orderInfoData msg = " + t.msg)
                        } else {
                            orderList.addAll(tmpList)
                        }
                    } else {
                        ToastUtils.showShort(t.msg)
                    }
                    // Posted even after a non-"200" code, so observers receive an empty list right
                    // after the toast.
                    commissionTradeInfoData.postValue(orderList)
                }

                override fun handleFailure(e: ApiException) {
                    ToastUtils2.showToast(e.message)
                    // Posting the same still-empty list on failure lets the UI clear its loading
                    // state.
                    commissionTradeInfoData.postValue(orderList)
                }
            })
    }

    /**
     * 查询银行卡名称
     */
    fun queryCardBankName(param: String) {
        var paramStr = Base64Utils.encodeUTF8(param)
        ApiClient.service().cardBankName(paramStr)
            .compose(SubscribeOnIoTransformer())
            .map(HttpErrorChecker())
            .map(NetworkResponseDecryptor(CardBankNameInfo::class.java))
            .subscribe(object : AbstractDialogObserver<UserNetWorkBean<CardBankNameInfo>>(null) {
                override fun handleSuccess(t: UserNetWorkBean<CardBankNameInfo>) {
                    var bankNameInfo: CardBankNameInfo? = null
                    if ("200" == t.code) {
                        bankNameInfo = t.userData
                        if (null != bankNameInfo) {
                            logDebug("cardBankName info = " + bankNameInfo.toJson())
                        } else {
                            logDebug("cardBankName msg = " + t.msg)
                        }
                    } else {
                        ToastUtils.showShort(t.msg)
                    }
                    // Posts null when the code is not "200" or the payload is missing, so
                    // observers must handle null.
                    cardBankNameInfoData.postValue(bankNameInfo)
                }

                override fun handleFailure(e: ApiException) {
                    // Nothing is posted on failure, so observers keep whatever bank name they last
                    // received.
                    ToastUtils2.showToast(e.message)
                }
            })
    }


    /**
     * 获取用户佣金信息
     */
    fun loadCommission() {
        // This request takes no parameter, so nothing is encoded.
        ApiClient.service().userCommission()
            .compose(SubscribeOnIoTransformer())
            .map(HttpErrorChecker())
            .map(NetworkResponseDecryptor(CommissionInfo::class.java))
            .subscribe(object :
                AbstractDialogObserver<UserNetWorkBean<CommissionInfo>>(null, true) {
                override fun handleSuccess(t: UserNetWorkBean<CommissionInfo>) {
                    var commissionInfo: CommissionInfo? = null
                    if ("200" == t.code) {
                        commissionInfo = t.userData
                        if (null != commissionInfo) {
                            logDebug("getUserCommission info = " + commissionInfo.toJson())
                        } else {
                            logDebug("getUserCommission msg = " + t.msg)
                        }
                    } else {
                        ToastUtils.showShort(t.msg)
                    }
                    // Null is posted for both the empty-payload and non-"200" cases; only the
                    // toast tells them apart.
                    infoData.postValue(commissionInfo)
                }

                override fun handleFailure(e: ApiException) {
                    ToastUtils2.showToast(e.message)
                }
            })
    }

    /**
     * 发起提现申请
     */
    fun requestWithdraw(param: String) {
        var paramStr = Base64Utils.encodeUTF8(param)
        ApiClient.service().withdraw(paramStr)
            .compose(SubscribeOnIoTransformer())
            .map(HttpErrorChecker())
            .map(NetworkResponseDecryptor(WithdrawInfo::class.java))
            .subscribe(object :
                AbstractDialogObserver<UserNetWorkBean<WithdrawInfo>>(null, true) {
                override fun handleSuccess(t: UserNetWorkBean<WithdrawInfo>) {
                    var withdrawInfo: WithdrawInfo?
                    if ("200" == t.code) {
                        withdrawInfo = t.userData
                        if (null != withdrawInfo) {
                            // The success flag is set on the client side, not taken from the
                            // server payload. It marks only this branch, where a "200" code
                            // arrived with data.
                            withdrawInfo.succeed = true
                            logDebug("requestWithdraw info = " + withdrawInfo.toJson())
                        } else {
                            // The first constructor argument separates the failure cases: 100
                            // means a "200" code with no payload, and 101 below means a non-"200"
                            // code. Both carry succeed = false.
                            withdrawInfo =
                                WithdrawInfo(100, "", false)
                            logDebug("requestWithdraw msg = " + t.msg)
                        }
                    } else {
                        withdrawInfo =
                            WithdrawInfo(101, "", false)
                        ToastUtils.showShort(t.msg)
                    }
                    withdrawInfoData.postValue(withdrawInfo)
                }

                // No WithdrawInfo is posted on a request error, so observers of withdrawInfoData
                // get no notification in that case.
                override fun handleFailure(e: ApiException) {
                    ToastUtils2.showToast(e.message)
                }
            })
    }
}
