/*
 * Sends order and member requests for a shop and passes each parsed response to one CategoryView
 * method. Each method serializes its argument or a small parameter map to a JSON body and sends it
 * through RequestHelper with ApiHeaders headers. On non-empty data it parses one model type and
 * forwards it, and request errors become toasts. submitShopList is the largest path: it rebuilds
 * each item's children from StoreCartCache before posting and may chain loadUserInfo after
 * success. The presenter's sessionToken and deviceId fill the coordinate fields when callers give
 * none.
 */
package app.presenter3

import android.content.Context
import android.text.TextUtils
import api.ApiHeaders
import app.base.BaseApiPresenter
import app.callback3.CategoryView
import app.model.ConfirmOrderBeen
import app.model.OrderPriceBeen
import app.model.OrderReducedBeen
import app.model.OrderStrBeen
import app.model.PickUpBeen
import app.model.StatusBean
import app.request.RequestHelper
import bean.CategoryListBean
import bean.FlagEvents
import bean.IdSelectionBean
import bean.PriorityNodeBean
import bean.SectionListBean
import com.alibaba.fastjson.JSON
import com.calleno.base.been.ResponseBeen
import net.BaseApiCallback
import net.SimpleApiCallback
import shopcar2.SendTimeTypeItem
import store.cart.StoreCartCache

class ShopListPresenter : BaseApiPresenter<CategoryView>() {

    /**
     * Only the reviews part of the parsed StatusBean reaches the view, and flagged messages from
     * the callback are forwarded to the view unchanged.
     */
    fun loadUserInfo(context: Context) {
        RequestHelper.send(shopService.listMemberRules(ApiHeaders.buildHeaders()), context, object : BaseApiCallback() {
            override fun onSuccess(responseBeen: ResponseBeen) {
                // Null data becomes an empty string, so one isEmpty check skips both cases; the
                // other callbacks here follow the same pattern.
                val data = responseBeen.data ?: ""
                if (!TextUtils.isEmpty(data)) {
                    val parseObject = JSON.parseObject(data, StatusBean::class.java)
                    getView()?.showCategoryItems(parseObject.getReviews())
                }
            }

            override fun showError(error: Throwable, msg: String) {
                getView()?.showToast(msg)
            }

            override fun showMessageFlagged(msg: String, flag: Boolean) {
                getView()?.showMessageFlagged(msg, flag)
            }
        })
    }

    /**
     * The whole FlagEvents object is serialized as the body, and the parsed OrderReducedBeen goes
     * to showCategoryInfo.
     */
    fun saveAddress(context: Context, httpBeen: FlagEvents) {
        RequestHelper.request(shopService.chooseMemberOption(toJsonBody(JSON.toJSONString(httpBeen)), ApiHeaders.buildHeaders()), context, object : BaseApiCallback() {
            override fun showError(error: Throwable, msg: String) {
                getView()?.showToast(msg)
            }

            override fun onSuccess(responseBeen: ResponseBeen) {
                val data = responseBeen.data ?: ""
                if (!TextUtils.isEmpty(data)) {
                    val parseObject = JSON.parseObject(data, OrderReducedBeen::class.java)
                    getView()?.showCategoryInfo(parseObject)
                }
            }
        }, true)
    }

    fun loadOrderInfo(context: Context, httpBeen: SectionListBean) {
        RequestHelper.send(shopService.selectCoupon(toJsonBody(JSON.toJSONString(httpBeen)), ApiHeaders.buildHeaders()), context, object : SimpleApiCallback() {
            override fun showError(error: Throwable, msg: String) {
                getView()?.showToast(msg)
            }

            override fun onSuccess(responseBeen: ResponseBeen) {
                val data = responseBeen.data ?: ""
                if (!TextUtils.isEmpty(data)) {
                    val parseObject = JSON.parseObject(data, OrderPriceBeen::class.java)
                    getView()?.showCategory(parseObject)
                }
            }
        })
    }

    fun loadCartGoods(context: Context, httpBeen: PriorityNodeBean) {
        RequestHelper.request(shopService.submitOrder(toJsonBody(JSON.toJSONString(httpBeen)), ApiHeaders.buildHeaders()), context, object : BaseApiCallback() {
            override fun showError(error: Throwable, msg: String) {
                getView()?.showToast(msg)
            }

            override fun onSuccess(responseBeen: ResponseBeen) {
                val data = responseBeen.data ?: ""
                if (!TextUtils.isEmpty(data)) {
                    val parseObject = JSON.parseObject(data, OrderStrBeen::class.java)
                    getView()?.showSubCategory(parseObject)
                }
            }
        }, true)
    }

    /**
     * Precondition: httpBeen.items must be non-null, because the loop dereferences it with !!.
     * Each item's children are replaced, not appended to, with one IdSelectionBean per cached
     * commodity for that item's sequence, and a null sequence reads as 0. With pending true, both
     * the commodity source and the max count come from the pending variants.
     */
    fun submitShopList(context: Context, httpBeen: CategoryListBean, pending: Boolean, refreshUser: Boolean) {
        // sessionToken and deviceId are written into the request object through onNameChanged and
        // onIconChanged before it is serialized.
        httpBeen.onNameChanged(sessionToken)
        httpBeen.onIconChanged(deviceId)
        for (categoryName in httpBeen.items!!) {
            var baseEntities = StoreCartCache.getStoreCommodities(categoryName.sequence ?: 0)
            if (pending) baseEntities = StoreCartCache.getPendingCommodities(categoryName.sequence ?: 0)
            val idSelectionBeans = arrayListOf<IdSelectionBean>()
            for (entity in baseEntities) {
                val bean = IdSelectionBean()
                bean.onSelect(entity.getGoodsId())
                bean.onMinCount(entity.getMinCount())
                if (pending) bean.onMaxCount(entity.getPendingMaxCount())
                else bean.onMaxCount(entity.getMaxCount())
                val ids = arrayListOf<Int>()
                val snap = entity.getIdsText()
                if (!TextUtils.isEmpty(snap))
                    // Comma-separated ids are split and empty segments are skipped, so "3,,7,"
                    // yields [3, 7]. A non-numeric segment makes toInt throw
                    // NumberFormatException, which ends the submit before any request is sent.
                    for (s in (snap ?: "").split(","))
                        if (!TextUtils.isEmpty(s)) {
                            val id = s.toInt()
                            ids.add(id)
                        }
                bean.ids = ids
                // Selected ids are parsed the same way from the separate selected-ids text.
                val selectedIds = arrayListOf<Int>()
                val group = entity.getSelectedIdsText()
                if (!TextUtils.isEmpty(group))
                    for (s in (group ?: "").split(","))
                        if (!TextUtils.isEmpty(s)) {
                            val id = s.toInt()
                            selectedIds.add(id)
                        }
                bean.selectedIds = selectedIds
                idSelectionBeans.add(bean)
            }
            categoryName.children = idSelectionBeans
        }

        // The body is serialized only after the loop, so it carries the rebuilt children.
        RequestHelper.request(apiService.confirmOrder(toJsonBody(JSON.toJSONString(httpBeen)), ApiHeaders.buildHeaders()), context, object : SimpleApiCallback() {
            override fun showError(error: Throwable, msg: String) {
                getView()?.showToast(msg)
            }

            override fun onSuccess(responseBeen: ResponseBeen) {
                val data = responseBeen.data ?: ""
                if (!TextUtils.isEmpty(data)) {
                    val parseObject = JSON.parseObject(data, ConfirmOrderBeen::class.java)
                    getView()?.showCategoryDetail(parseObject)
                    // With refreshUser true, a successful confirm triggers loadUserInfo with the
                    // same context; an empty response skips the refresh too.
                    if (refreshUser) loadUserInfo(context)
                }
            }

            // Plain server messages on this request are shown as toasts, the same way errors are.
            override fun showMessage(msg: String) {
                getView()?.showToast(msg)
            }
        }, true)
    }

    /**
     * The defaults are sessionToken and deviceId, and an explicitly empty latitude or longitude
     * also falls back to them. So loadShopsByIds(ctx, -1, "5,9", "") sends no addressId, latitude
     * sessionToken, longitude deviceId and shopIds "5,9".
     */
    fun loadShopsByIds(context: Context, addressId: Int, shopIds: String, latitude: String = sessionToken, longitude: String = deviceId) {
        val params = HashMap<String, Any>()
        // -1 means no address: the addressId key is left out of the body rather than sent as -1.
        if (addressId != -1) params["addressId"] = addressId
        params["latitude"] = if (TextUtils.isEmpty(latitude)) sessionToken else latitude
        params["longitude"] = if (TextUtils.isEmpty(longitude)) deviceId else longitude
        params["shopIds"] = shopIds
        RequestHelper.send(shopService.selectAddress(toJsonBody(JSON.toJSONString(params)), ApiHeaders.buildHeaders()), context, object : SimpleApiCallback() {
            override fun showError(error: Throwable, msg: String) {
                getView()?.showToast(msg)
            }

            override fun onSuccess(responseBeen: ResponseBeen) {
                val data = responseBeen.data ?: ""
                if (!TextUtils.isEmpty(data)) {
                    val parseObject = JSON.parseObject(data, PickUpBeen::class.java)
                    getView()?.showCategoryChoice(parseObject)
                }
            }
        })
    }

    /**
     * Mode 2 sends only timeStamp and shopId; every other mode also adds sessionToken and deviceId
     * as latitude and longitude. The response is a JSON array of SendTimeTypeItem, which goes to
     * showCategories.
     */
    fun loadShopsByTimeStamp(context: Context, mode: Int, shopId: String, timeStamp: String) {
        val params = HashMap<String, Any>()
        if (mode != 2) {
            params["latitude"] = sessionToken
            params["longitude"] = deviceId
        }
        params["timeStamp"] = timeStamp
        params["shopId"] = shopId
        RequestHelper.request(apiService.orderTimeList(toJsonBody(JSON.toJSONString(params)), ApiHeaders.buildHeaders()), context, object : SimpleApiCallback() {
            override fun showError(error: Throwable, msg: String) {
                getView()?.showToast(msg)
            }

            override fun onSuccess(responseBeen: ResponseBeen) {
                val data = responseBeen.data ?: ""
                if (!TextUtils.isEmpty(data)) {
                    val parseArray = JSON.parseArray(data, SendTimeTypeItem::class.java)
                    getView()?.showCategories(parseArray)
                }
            }
        }, true)
    }
}
