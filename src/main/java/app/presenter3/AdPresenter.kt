/*
 * Loads home-screen data for a ShopHomeView and submits one form. Each method builds a call from
 * getUserService(), hands it to RequestHelper.request, and sends the parsed reply to a view method
 * through modelHandler. The two ad loaders hit the same advertising-position endpoint and differ
 * only in the adsType value in the JSON body and in which view method receives the AdBean list.
 * Every callback reads responseBeen.data as a JSON string, maps null to an empty string, and
 * reports failures through showMessage. View calls go through modelHandler?., so a reply that
 * arrives with no view set is dropped.
 */
package app.presenter3

import android.content.Context
import android.text.TextUtils
import api.ApiHeaders
import app.base.BaseApiPresenter
import app.callback3.ShopHomeView
import app.model.AdBean
import app.model.ApplyResultBean
import app.model.DetailBean
import app.model.HomeTypeBean
import bean.FormEvents
import com.alibaba.fastjson.JSON
import com.calleno.base.been.ResponseBeen
import net.BaseApiCallback
import app.request.RequestHelper

class AdPresenter : BaseApiPresenter<ShopHomeView>() {

    /**
     * Sends {"adsType":4} as the JSON body and gives the AdBean list to showShopGoods, whereas
     * loadAdsType2 sends the same request with 2 and fills showShopList.
     */
    fun loadAdsType4(mContext: Context) {
        val params = HashMap<String, Any>()
        params["adsType"] = 4
        RequestHelper.request(
            getUserService().getAdvPositions(
                toJsonBody(JSON.toJSONString(params)), ApiHeaders.buildHeaders()
            ), mContext, object : BaseApiCallback() {
                override fun onSuccess(responseBeen: ResponseBeen) {
                    val list_data = responseBeen.data ?: ""
                    // Null or empty data leaves the view untouched: no empty-state call is made
                    // here, unlike in submitRequest.
                    if (!TextUtils.isEmpty(list_data)) {
                        val mData = JSON.parseArray(list_data, AdBean::class.java)
                        modelHandler?.showShopGoods(mData)
                    }
                }

                override fun showError(e: Throwable, msg: String) {
                    modelHandler?.showMessage(msg)
                }
            }
        )
    }

    /**
     * Sends only headers with no body, and the reply is a JSON array of HomeTypeBean shown through
     * showShopBanners.
     */
    fun loadList(mContext: Context) {
        RequestHelper.request(
            getUserService().getKingKongEntries(
                ApiHeaders.buildHeaders()
            ),
            mContext, object : BaseApiCallback() {
                override fun onSuccess(responseBeen: ResponseBeen) {
                    val list_data = responseBeen.data ?: ""
                    if (!TextUtils.isEmpty(list_data)) {
                        val mData = JSON.parseArray(list_data, HomeTypeBean::class.java)
                        modelHandler?.showShopBanners(mData)
                    }
                }

                override fun showError(e: Throwable, msg: String) {
                    modelHandler?.showMessage(msg)
                }
            }
        )
    }

    fun loadDetail(mContext: Context) {
        RequestHelper.request(
            getUserService().getMemberRuleData(
                ApiHeaders.buildHeaders()
            ), mContext, object : BaseApiCallback() {
                override fun onSuccess(responseBeen: ResponseBeen) {
                    val info_data = responseBeen.data ?: ""
                    if (!TextUtils.isEmpty(info_data)) {
                        // The reply here is a single JSON object, so parseObject is used rather
                        // than parseArray.
                        val mData = JSON.parseObject(info_data, DetailBean::class.java)
                        modelHandler?.showShopInfo(mData)
                    }
                }

                override fun showError(e: Throwable, msg: String) {
                    modelHandler?.showMessage(msg)
                }
            }
        )
    }

    fun loadAdsType2(mContext: Context) {
        val params = HashMap<String, Any>()
        params["adsType"] = 2
        RequestHelper.request(
            getUserService().getAdvPositions(
                toJsonBody(JSON.toJSONString(params)), ApiHeaders.buildHeaders()
            ), mContext, object : BaseApiCallback() {
                override fun onSuccess(responseBeen: ResponseBeen) {
                    val list_data = responseBeen.data ?: ""
                    if (!TextUtils.isEmpty(list_data)) {
                        val mData = JSON.parseArray(list_data, AdBean::class.java)
                        modelHandler?.showShopList(mData)
                    }
                }

                override fun showError(e: Throwable, msg: String) {
                    modelHandler?.showMessage(msg)
                }
            }
        )
    }

    fun submitRequest(mContext: Context, http: FormEvents) {
        // These two calls run before toJSONString, so whatever they set on http from the session
        // token and device id is part of the serialized body.
        http.onTitleChanged(getSessionToken())
        http.onContentChanged(getDeviceId())
        RequestHelper.request(
            getUserService().listHomeItems(
                toJsonBody(JSON.toJSONString(http)), ApiHeaders.buildHeaders()
            ), mContext, object : BaseApiCallback() {
                override fun onSuccess(responseBeen: ResponseBeen) {
                    val code = responseBeen.data ?: ""
                    if (!TextUtils.isEmpty(code)) {
                        val codeResult = JSON.parseObject(code, ApplyResultBean::class.java)
                        // A parsed code of 0 counts as no result. For example, {"code":0} ends in
                        // showShopEmpty, while {"code":3} passes the whole bean to showShopRegion.
                        if (codeResult.code == 0) {
                            modelHandler?.showShopEmpty()
                        } else {
                            modelHandler?.showShopRegion(codeResult)
                        }
                    } else {
                        modelHandler?.showShopEmpty()
                    }
                }

                // The view gets both the message and the empty state, so a failed request ends in
                // the same empty state as an empty reply.
                override fun showError(e: Throwable, msg: String) {
                    modelHandler?.showMessage(msg)
                    modelHandler?.showShopEmpty()
                }

                // Flagged messages and their isAuth flag are passed straight to the view here;
                // loadAdsType4, loadList, loadDetail and loadAdsType2 do not override this.
                override fun showMessageFlagged(msg: String, isAuth: Boolean) {
                    modelHandler?.showMessageFlagged(msg, isAuth)
                }
            }
        )
    }
}
