/*
 * Handles shopping-cart actions and relays results from an attached StorePresenter to CartView.
 * showStoreData also keeps the latest ShopCarData in selectedData, and checkBeforeSettle builds
 * records only when that is non-null. settleOrder reads groups of type 1 and rebuilds the
 * pending-commodity map in StoreCartCache from selected items. It then either shows a message or
 * opens ConfirmOrderActivity with single-shop or multi-shop extras. confirmDeleteGoods collects
 * selected goodsIds into a comma list and calls removeStores only after popup confirmation.
 */
package app.order

import android.content.Context
import android.text.TextUtils
import shopcar.ShopCarData
import app.permission.BasePresenter
import app.presenter3.StorePresenter
import app.res3.StringResources
import bean.RecordListBean
import bean.PageEvents
import app.callback3.StoreView
import app.view.CartView
import shopcar.ShopGroup
import shopcar2.BoxFeeItem
import app.model.CalculationBean
import app.ext.AppUtils
import store.cart.StoreCartCache
import com.blankj.utilcode.util.LogUtils
import com.welsavik.e_life.ui.activity.order.ConfirmOrderActivity
import com.welsavik.libcommon.pop.CleanShopCarPop
import com.lxj.xpopup.XPopup as PopupBuilder
import app.intent.IntentUtils
import java.math.BigDecimal

/**
 * 购物车页面 Presenter：结算前校验、批量删除商品、按定位加载店铺。
 */
class MeShopCarPresenter : BasePresenter<CartView>() {

    private val shopCarPresenter: StorePresenter = attach(StorePresenter())
    private val shopCarListener: StoreView =
        object : StoreView {
            override fun showStoreData(shopCarData: ShopCarData?) {
                // Caches the latest delivery. A null delivery also resets selectedData, so later
                // checkBeforeSettle calls skip building records.
                selectedData = shopCarData
                (view() as CartView?)?.showProduct(shopCarData)
            }

            override fun onItemClick(msg: String) {
                (view() as CartView?)?.onItemClick(msg)
            }
            override fun onItemSelected(msg: String, flag: Boolean) {
                (view() as CartView?)?.onItemSelected(msg, flag)
            }

            override fun showStoreList(beenCalculationList: List<CalculationBean>) {
                (view() as CartView?)?.showCartItems(beenCalculationList)
            }
        }
    /**
     * Assigned only in showStoreData above.
     */
    private var selectedData: ShopCarData? = null

    init {
        shopCarPresenter.setListener(shopCarListener)
    }

    /**
     * 把 type 为 1 的分组中选中的商品提交给 [StorePresenter.loadStores]；
     * 没有选中商品时通知页面清空。
     */
    fun checkBeforeSettle(context: Context, dataInnerAndOutListBeen: List<ShopGroup>) {
        val recordListBean = RecordListBean()
        if (selectedData != null) {
            val pageEvents: MutableList<PageEvents> = ArrayList()
            for (shopGroup in dataInnerAndOutListBeen) {
                // Only type 1 groups contribute. Each selected item becomes one PageEvents
                // carrying its size and goodsId, so three selected items give three records.
                if (shopGroup.type == 1) {
                    for (product in shopGroup.products) {
                        for (item in product.items) {
                            if (item.isSelected) {
                                val tmpPage = PageEvents()
                                tmpPage.onSizeChanged(
                                    item.size
                                )
                                tmpPage.onPageChanged(
                                    item.goodsId
                                )
                                pageEvents.add(tmpPage)
                            }
                        }
                    }
                }
            }
            recordListBean.records = pageEvents
        }
        if (recordListBean.records!!.isEmpty()) {
            (view() as CartView?)?.clearItems()
            return
        }
        shopCarPresenter.loadStores(context, recordListBean)
    }

    /** 按经纬度加载附近店铺。*/
    fun updateLocation(context: Context, lat: String, lon: String) {
        // Latitude and longitude are passed on as strings, without parsing or checks.
        shopCarPresenter.loadNearbyStores(context, lat, lon)
    }

    /**
     * 进入确认订单页前的校验：
     * 1. 购物车里有没有被选中的商品；
     * 2. 存在必选品时，是否已经点过；
     * 3. 是否满足起送要求。
     *
     * clickSubmit 为 true 时只处理 shopIdParam 对应的店铺。
     */
    fun settleOrder(context: Context, dataInnerAndOutListBeen: List<ShopGroup>, clickSubmit: Boolean= false, shopIdParam: Int = -1) {
        // 每次重新计算前，先清空上一轮缓存的待结算数据，避免旧状态影响本次跳转判断。
        StoreCartCache.clearPendingCommodities()
        //用来存储每个店铺是否点了必选品（0 表示未点）
        val tempBeenArray = ArrayList<Int>()
        // 选中商品中有 limitFlag 为 1 的商品时置为 false
        var isExceedShopFullCut = true
        // 有店铺总价减优惠后仍大于 0 时置为 false
        var isExceedSend = true
        // Only type 1 groups are read. When clickSubmit is true, shops whose shopId differs from
        // shopIdParam add nothing to tempBeenArray or to the cache.
        for (group in dataInnerAndOutListBeen) {
            if (group.type == 1) {
                val shopIterator = group.products.iterator()
                while (shopIterator.hasNext()) {
                    val shop = shopIterator.next()
                    // 只结算指定店铺时跳过其他店铺
                    if (clickSubmit) {
                        if (shop.shopId != shopIdParam) {
                            continue
                        }
                    }
                    // tempBeen starts at 1 and drops to 0 when any selected item has status 1 or
                    // 3. Below, it decides this shop's entry in tempBeenArray.
                    var tempBeen = 1
                    var isGoodsNum = false // true:已选择商品数量 false：未选择任何商品
                    var isRequiredEd = false // 标识 是否点过必需品
                    val need_settle_ShopCarProductData = ArrayList<BoxFeeItem>()
                    // Iterates over a copy made by toMutableList, so the shop's own items list is
                    // not changed here.
                    val itemIterator = shop.items.toMutableList().iterator()
                    while (itemIterator.hasNext()) {
                        val item = itemIterator.next()
                        if (item.isSelected) {
                            //选中商品
                            need_settle_ShopCarProductData.add(item)
                            // One selected item with limitFlag 1 in any processed shop sets this
                            // for the whole run. With pending shops, that leads to the
                            // minimum-order message in the else branch.
                            if (item.limitFlag != null && item.limitFlag == 1) {
                                isExceedShopFullCut = false
                            }
                            //店铺有必点品时，是否点了必点品
                            if (shop.ruleType == 1) {
                                if (item.required == 1) {
                                    isRequiredEd = true //点了必需品
                                }
                            }
                            if (item.status == 1 || item.status == 3) {
                                tempBeen = 0
                            }
                            //isGoodsNum 用来判断是否至少选择一个商品
                            isGoodsNum = true
                        }
                    }
                    // 将每个店铺是否点必点品的记录存入list中
                    if (shop.ruleType == 1 && tempBeen == 0) {
                        // The entry is 0 only for a ruleType 1 shop with a selected status 1 or 3
                        // item and no selected required item. For example, a status 3 item plus a
                        // required item records 1. Every other processed shop records 1.
                        if (isGoodsNum) {
                            if (isRequiredEd) {
                                tempBeen = 1
                                tempBeenArray.add(tempBeen)
                            } else {
                                tempBeenArray.add(tempBeen)
                            }
                        } else {
                            tempBeen = 1
                            tempBeenArray.add(tempBeen)
                        }
                    } else {
                        tempBeenArray.add(1)
                    }

                    // 店铺有选择商品的情况
                    if (isGoodsNum) {
                        //判断起送金额
                        val totalPrice = BigDecimal(shop.totalPrice.toString())
                        // Prices go through their string forms into BigDecimal before subtracting.
                        // For example, 20 minus 20 gives 0 and leaves isExceedSend true, while 20
                        // minus 5 gives 15 and sets it to false.
                        val discountPrice = BigDecimal(shop.discountPrice.toString())
                        val netPrice = totalPrice.subtract(discountPrice)
                        if (netPrice.toDouble() > 0) {
                            isExceedSend = false
                        }
                    }
                    // A shop with no selected items adds nothing to StoreCartCache in this run,
                    // since the cache was cleared at the start.
                    if (need_settle_ShopCarProductData.isNotEmpty()) {
                        //将选中的商品放进缓存
                        StoreCartCache.putPendingCommodities(shop.shopId, need_settle_ShopCarProductData)
                    }
                }
            }

        }
        when {
            //无结算数据
            StoreCartCache.getPendingStoreCount() <= 0 -> {
                (view() as CartView?)?.onItemClick("请选择商品")
            }
            // Navigation is considered when no selected item has limitFlag 1 and a shop has a
            // positive net amount. Any other case with pending shops shows the minimum-order message.
            isExceedShopFullCut && !isExceedSend -> {
                var tempNum = 0
                //有未点必选品的店铺就终止
                var isErMark = false
                // A single 0 blocks navigation for every shop, even when only one shop lacks its
                // required item.
                for (ii in tempBeenArray) {
                    if (ii == 0) {
                        isErMark = true
                        break
                    }
                }
                if (isErMark) {
                    (view() as CartView?)?.onItemClick("未点必选品")
                } else {
                    if (StoreCartCache.getPendingStoreCount() >= 1) {
                        // With exactly one pending shop, tempNum takes the key from the map
                        // snapshot and is sent as StoreId. It stays 0 if no key is read, and 0 is
                        // sent as an empty string.
                        if (StoreCartCache.getPendingStoreCount() == 1) {
                            //遍历所有数据，以取得唯一商铺id
                            for ((key) in StoreCartCache.getCartMapSnapshot()) {
                                tempNum = key
                                LogUtils.e(" SettlementSize  ", "   getShopSettlementSize  = $tempNum   shopId = $key")
                            }
                            // Only the single-shop route sets IsAllShopCarChoiceMember to true and
                            // adds a StoreId extra.
                            IntentUtils.startActivityWithExtras(
                                context,
                                ConfirmOrderActivity::class.java,
                                *arrayOf(
                                    "IsAllShopCarData" to true,
                                    "IsAllShopCarChoiceMember" to true,
                                    "StoreId" to if (tempNum == 0) "" else tempNum.toString()
                                )
                            )
                        } else {
                            //多店进入结算
                            IntentUtils.startActivityWithExtras(
                                context,
                                ConfirmOrderActivity::class.java,
                                *arrayOf(
                                    "IsAllShopCarData" to true,
                                    "IsAllShopCarChoiceMember" to false
                                )
                            )
                        }
                    }
                }
            }
            else -> {
                (view() as CartView?)?.onItemClick("所选店铺中包含未达到起送要求的商品")
            }
        }

    }

    /**
     * 把购物车里所有选中商品的 goodsId 拼成逗号分隔字符串，确认后批量删除。
     *
     * 列表为空或一个都没选中时直接返回，不发删除请求。
     */
    fun confirmDeleteGoods(context: Context, dataInnerAndOutListBeen: List<ShopGroup>) {
        // An empty list returns before any popup. Unlike settleOrder, every group type is scanned
        // here.
        if (dataInnerAndOutListBeen.isEmpty()) {
            return
        }
        val idStrBuilder: StringBuilder
        idStrBuilder = java.lang.StringBuilder()
        for (info in dataInnerAndOutListBeen) {
            for (b in info.products) {
                for (itemsBeen in b.items) {
                    if (itemsBeen.isSelected) {
                        idStrBuilder.append(itemsBeen.goodsId.toString())
                        idStrBuilder.append(",")
                    }
                }
            }
        }

        val idStr = idStrBuilder.toString()
        // With no selected item the builder stays empty, so no popup is shown and no request is
        // sent.
        if (TextUtils.isEmpty(idStr)) {
            return
        }
        val mDeleteTipsView = PopupBuilder.Builder(context)
            .dismissOnBackPressed(true)
            .asCustom(CleanShopCarPop(context, "确认删除所选商品？", AppUtils.getContextString(context, StringResources.确定))) as CleanShopCarPop
        mDeleteTipsView.setListeners(
            sure = {
                if (!TextUtils.isEmpty(idStr)) {
                    // idStr is captured when the popup is built. Selection changes made while the
                    // popup is open do not change what gets deleted.
                    val substring = idStr.substring(0, idStr.length - 1)
                    // The trailing comma is dropped before sending. For example, goodsIds 5 and 8
                    // build "5,8," and send "5,8".
                    shopCarPresenter.removeStores(context, substring)
                }
            },
            cancel = {
            }
        )
        mDeleteTipsView.show()
    }

    /** 删除指定的购物车记录 */
    fun deleteShopCar(context: Context, shopCarId: String) {
        // shopCarId is passed through unchanged and with no confirmation popup, unlike
        // confirmDeleteGoods.
        shopCarPresenter.removeStores(context, shopCarId)
    }
}
