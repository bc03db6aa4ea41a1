/*
 * Keeps an in-memory cart for each store, mapping a store id to its list of BoxFeeItem lines, plus
 * a separate pending map with the same shape. Items are merged, recounted, priced and cleared
 * here. Two cart lines count as the same line when commodityId, specId, attributeIds and skuId all
 * agree. addCommodity, updateCommodityQuantity and the clearing methods post the live storeCartMap
 * on the LiveDataBus key "StoreCommodityMap", so observers receive the map object itself. Prices
 * flow from recalculateStoreTotals through calculatePrice to the listeners in priceCallbacks.
 * Server work goes through the ShopRemote methods overridden at the end.
 */
package store.cart

import android.content.Context
import android.text.TextUtils
import app.ext.AppUtils
import app.livedata.LiveDataBus
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.LogUtils
import com.calleno.base.been.ResponseBeen
import com.welsavik.libcommon.pop.CleanShopCarPop
import okhttp3.RequestBody
import shopcar.CartItemRequest
import shopcar2.BoxFeeItem
import storage.ToastUtils
import com.lxj.xpopup.XPopup
import java.math.BigDecimal

@Suppress("UNCHECKED_CAST")
object StoreCartCache : ShopRemote {

    /**
     * Cart lines keyed by store id. Lists here are mutated in place by addCommodity and
     * updateCommodityQuantity, and callers holding a list from getStoreCommodities see those
     * changes.
     */
    private val storeCartMap: MutableMap<Int, MutableList<BoxFeeItem>> = HashMap()
    /**
     * Separate store-id-to-items map filled only through putPendingCommodities. Nothing in this
     * object moves items between it and storeCartMap.
     */
    private val pendingCartMap: MutableMap<Int, MutableList<BoxFeeItem>> = HashMap()
    /**
     * Holds only the most recently added listener, until removePriceListener drops it.
     * recalculateStoreTotals notifies priceCallbacks, not this field.
     */
    var priceCallback: ((Double, Double, Double, Int, Boolean, Boolean) -> Unit)? = null
    /**
     * Every listener that recalculateStoreTotals notifies. The list does not check for duplicates,
     * so the same lambda added twice is called twice per recalculation.
     */
    var priceCallbacks: MutableList<(Double, Double, Double, Int, Boolean, Boolean) -> Unit> = ArrayList()


    /**
     * Each call both replaces the single priceCallback and appends to priceCallbacks. A matching
     * removePriceListener call is needed to stop notifications.
     */
    fun addPriceListener(callback: (Double, Double, Double, Int, Boolean, Boolean) -> Unit) {
        priceCallback = callback
        this.priceCallbacks.add(callback)
    }

    /** Drops a listener that addPriceListener added, for a screen that is destroyed. */
    fun removePriceListener(callback: (Double, Double, Double, Int, Boolean, Boolean) -> Unit) {
        // List.remove drops only the first matching occurrence, so a lambda added twice stays
        // registered once.
        this.priceCallbacks.remove(callback)
        if (priceCallback === callback) priceCallback = null
    }


    /**
     * Shows a CleanShopCarPop. Only its first listener acts, and only when mType is 1, by clearing
     * the store through deleteStoreCart. For any other mType, or for the second listener, the
     * dialog closes with the cart unchanged.
     */
    fun showCleanCartDialog(context: Context,  storeId : Int,mType:Int) {
        val cleanCartDialog = XPopup.Builder(context).hasShadowBg(true)
                .asCustom(CleanShopCarPop(context))

        (cleanCartDialog as CleanShopCarPop).setListeners(
                {
                    if (mType == 1) {
                        deleteStoreCart(context, storeId)
                    }
                },
                {}
        )
        cleanCartDialog.show()

    }

    /**
     * Sets the count of every line matching commodityBeen's commodityId, specId, attributeIds and
     * skuId to num. A num of 0 or less removes those lines instead. The new state is then posted,
     * and empty stores are dropped locally and on the server.
     */
    fun updateCommodityQuantity(context: Context, shopId: Int, commodityBeen: BoxFeeItem,  num : Int) {
        val storeCommodityList = getStoreCommodities(shopId)
        // Indices are collected first and removed after the scan, so the index loop never runs
        // over a list that is shrinking.
        val removeIndex = ArrayList<Int>()
        for (index in storeCommodityList.indices) {
            val itemCommodity = storeCommodityList[index]
            if (itemCommodity.getCommodityId() == commodityBeen.getCommodityId()) {
                if (itemCommodity.getSpecId() == commodityBeen.getSpecId() &&
                        itemCommodity.getAttributeIds() == commodityBeen.getAttributeIds() &&
                        itemCommodity.getSkuId() == commodityBeen.getSkuId()) {
                    if ( num <= 0) {
                        removeIndex.add(index)
                    } else {
                        itemCommodity.setCount( num)
                    }
                }
            }
        }

        for (removeItem in removeIndex) {
            storeCommodityList.removeAt(removeItem)
        }

        // each item of a spec gets the summed count of that spec
        val commodityMap = getCommoditiesByType(shopId, commodityBeen.getCommodityId())
        var goodsType = 0
        var goodsTotalCount = 0
        for (curCommodity: BoxFeeItem in commodityMap) {
            if (curCommodity.getSpecId() == null || curCommodity.getSpecId() != goodsType) {
                goodsType =  curCommodity.getSpecId() ?: 0
                goodsTotalCount = curCommodity.getCount()
            } else {
                goodsTotalCount += curCommodity.getCount()
            }

            for (curCommodityItem: BoxFeeItem in commodityMap) {
                if (curCommodityItem.getSpecId() != null && goodsType == curCommodityItem.getSpecId()) {

                    curCommodityItem.setTotalCount( goodsTotalCount)
                }
            }
        }

        LiveDataBus.getBus<Any>("StoreCommoditySingle", false)
                .postValue(getStoreCommodities(shopId))

        // May call the remote delete for stores whose list became empty. It runs before the map is
        // posted, so observers get the map without those stores.
        removeEmptyStores(context)
        LiveDataBus.getBus<Any>("StoreCommodityMap", false).postValue(storeCartMap)
    }

    /**
     * Returns the live map, not a copy, so changes made through it skip the LiveDataBus posts.
     */
    fun getStoreCartMap(): MutableMap<Int, MutableList<BoxFeeItem>> {
        return storeCartMap
    }

    /**
     * Merges commodityBeen into the store's list. A null item is ignored. A line matching specId,
     * attributeIds and skuId among lines with the same commodityId gets its count increased by the
     * new count. Otherwise the item is appended. Example: adding count 2 to an existing matching
     * line of count 3 leaves one line of count 5.
     */
    fun addCommodity(shopId: Int, commodityBeen: BoxFeeItem?) {
        if (commodityBeen == null) {
            return
        }
        if (storeCartMap.containsKey(shopId)) {
            // commodityList is the list stored in the map, so the add further down changes the
            // cache directly.
            val commodityList = (if (storeCartMap.containsKey(shopId)) storeCartMap[shopId]!! else ArrayList())
            // An existing but empty list is replaced with a fresh one holding only the new item.
            // This path skips the totalCount pass.
            if (commodityList.isEmpty()) {
                val newCommodityList: MutableList<BoxFeeItem> = ArrayList()
                newCommodityList.add(commodityBeen)
                storeCartMap[shopId] = newCommodityList
            } else {
                var commodityMap = getCommoditiesByType(shopId, commodityBeen.getCommodityId())
                var needAdd = true
                if (!commodityMap.isEmpty()) {
                    for (curCommodity: BoxFeeItem in commodityMap) {
                        val curSpId = curCommodity.getSpecId()
                        val newSpId = commodityBeen.getSpecId()
                        val curAttributeIds = curCommodity.getAttributeIds()
                        val newAttributeIds = commodityBeen.getAttributeIds()
                        val curSkuId = curCommodity.getSkuId()
                        val newSkuId = commodityBeen.getSkuId()
                        if (curSpId == newSpId && curAttributeIds == newAttributeIds && curSkuId == newSkuId) {
                            needAdd = false
                            val curCount = curCommodity.getCount()
                            val newCount = commodityBeen.getCount()
                            curCommodity.setCount(curCount + newCount)
                        }

                    }
                }
                if (needAdd) {
                    commodityList.add(commodityBeen)
                }

                // Fetched again after the merge so an appended item is included. The totals then
                // follow the same adjacent-spec running-sum rule as updateCommodityQuantity.
                commodityMap = getCommoditiesByType(shopId, commodityBeen.getCommodityId())
                var goodsType = 0
                var goodsTotalCount = 0
                for (curCommodity: BoxFeeItem in commodityMap) {
                    if (curCommodity.getSpecId() == null || curCommodity.getSpecId() != goodsType) {
                        goodsType =  curCommodity.getSpecId() ?: 0
                        goodsTotalCount = curCommodity.getCount()
                    } else {
                        goodsTotalCount += curCommodity.getCount()
                    }

                    for (curCommodityItem: BoxFeeItem in commodityMap) {
                        if (curCommodityItem.getSpecId() != null && goodsType == curCommodityItem.getSpecId()) {

                            curCommodityItem.setTotalCount( goodsTotalCount)

                        }
                    }
                }
            }
        } else {
            val newCommodityList: MutableList<BoxFeeItem> = ArrayList()
            newCommodityList.add(commodityBeen)
            storeCartMap[shopId] = newCommodityList
        }
        LiveDataBus.getBus<Any>("StoreCommodityMap", false).postValue(storeCartMap)
    }

    /**
     * Stores the caller's list itself under shopId, replacing any earlier list for that store.
     */
    fun putPendingCommodities(shopId: Int, beenCommodity: MutableList<BoxFeeItem>) {
        pendingCartMap[shopId] = beenCommodity
    }

    /**
     * A missing or empty entry yields a new list that is not stored, so adding to that result does
     * not change pendingCartMap.
     */
    fun getPendingCommodities(shopId: Int): MutableList<BoxFeeItem> {
        val commodityList = (if (pendingCartMap.containsKey(shopId)) pendingCartMap[shopId]!! else ArrayList())
        return if (commodityList.isEmpty()) {
            ArrayList()
        } else commodityList
    }

    fun clearPendingCommodities() {
        pendingCartMap.clear()
    }

    /**
     * Returns pendingCartMap itself, not storeCartMap and not a copy.
     */
    fun getCartMapSnapshot(): MutableMap<Int, MutableList<BoxFeeItem>> {
        return pendingCartMap
    }

    /**
     * Takes the store id as text. Empty text gives 0, and text that is not an integer makes toInt
     * throw NumberFormatException. The result is the number of lines, not the sum of their counts.
     */
    fun getStoreCommodityCount(storeId: String): Int {
        if (TextUtils.isEmpty(storeId)) {
            return 0
        }
        if (!storeCartMap.containsKey(storeId.toInt())) {
            return 0
        }
        val commodityList = (if (storeCartMap.containsKey(storeId.toInt())) storeCartMap[storeId.toInt()]!! else ArrayList())

        return commodityList.size
    }

    fun getPendingStoreCount(): Int {
        return pendingCartMap.size
    }

    /**
     * When the store is absent or its list is empty, returns a new unstored list. Additions to
     * that result are lost, and callers that need to add must use addCommodity.
     */
    fun getStoreCommodities(shopId: Int): MutableList<BoxFeeItem> {
        val commodityList = (if (storeCartMap.containsKey(shopId)) storeCartMap[shopId]!! else ArrayList())
        return if (commodityList.isEmpty()) {
            ArrayList()
        } else commodityList
    }

    /**
     * True when at least one line has pointStatus 1. An empty or missing store gives false.
     */
    fun hasSelectedCommodities(shopId: Int): Boolean {
        val commodityList = getStoreCommodities(shopId)
        var hasSelected = false
        for (commodity: BoxFeeItem in commodityList) {
            if (commodity.getPointStatus() == 1) {
                hasSelected = true
            }
        }
        return hasSelected
    }

    /**
     * Returns null when the store has no lines. isCanConfirmOrder is set to true and never
     * changed. isAllSingleConfirmOrder stays true only if every line has confirmType 2.
     * isPointStatusChoice becomes true only when isPintuan is set and some line has pointStatus 1.
     */
    fun getCartStatusFlags(shopId: Int, isPintuan: Boolean): MutableMap<String, Boolean>? {
        val commodityList = (if (storeCartMap.containsKey(shopId)) storeCartMap[shopId]!! else ArrayList())
        if (commodityList.isEmpty()) {
            return null
        }

        val resultMap: MutableMap<String, Boolean> = HashMap()
        resultMap["isPointStatusChoice"] = false
        resultMap["isCanConfirmOrder"] = true
        resultMap["isAllSingleConfirmOrder"] = true

        for (commodity: BoxFeeItem in commodityList) {
            if (commodity.getConfirmType() != 2) {
                resultMap["isAllSingleConfirmOrder"] = false
            }

            if (isPintuan && commodity.getPointStatus() == 1) {
                resultMap["isPointStatusChoice"] = true
            }
        }
        return resultMap
    }

    /**
     * Sums the counts of lines whose specId equals goodsType, skipping lines with stockState 1. A
     * null goodsType matches lines whose specId is null.
     */
    fun getSelectableQuantity(shopId: Int, goodsType: Int?): Int {
        val commodityList = (if (storeCartMap.containsKey(shopId)) storeCartMap[shopId]!! else ArrayList())
        if (commodityList.isEmpty()) {
            return 0
        }

        var quantity = 0
        for (commodity: BoxFeeItem in commodityList) {
            val stockState = commodity.getStockState()
            if (stockState != null && stockState == 1) {
                continue
            }

            if (commodity.getSpecId() == goodsType) {
                quantity += commodity.getCount()
            }
        }
        return quantity
    }

    /**
     * Computes the store's totals and sends them to every listener in priceCallbacks. The
     * arguments are, in order, the sale total plus box fees, the original-price total, the price
     * total, the item count, whether no line has adjustFlag 1, and whether the store has an entry
     * at all.
     */
    fun recalculateStoreTotals(storeId: Int) {
        val allGoods: MutableList<BoxFeeItem> = ArrayList()
        for ((key, value) in storeCartMap) {
            if (key == storeId) {
                for (commodity: BoxFeeItem in value) {
                    // Only the first line for each commodityId and specId pair enters allGoods.
                    // Lines that differ only in attributes or sku add no sale price of their own
                    // here.
                    var exists = false
                    for (item in allGoods) {
                        if (item.getCommodityId() == commodity.getCommodityId() && commodity.getSpecId() == item.getSpecId()) {
                            exists = true
                        }
                    }
                    if (!exists) {
                        allGoods.add(commodity)
                    }
                }
            }
        }

        for (goods in allGoods) {
            // calculatePrice calls its callback synchronously on every path, so each goods has
            // totalSalePrice set before the sum below reads it with !!. Only the third value, the
            // total including the box fee passed as 0.0, is kept.
            calculatePrice(goods, 0.0) { discountPrice: BigDecimal, noDiscountPrice: BigDecimal, totalSalePrice: BigDecimal ->
                goods.setTotalSalePrice(totalSalePrice)
            }

        }

        var totalPrice = 0.0
        for (index in allGoods.indices) {
            val price = allGoods[index].getTotalSalePrice()!!
            // Each addition is truncated to two decimals with ROUND_DOWN, so 10.019 becomes 10.01.
            // Repeated truncation can make the result smaller than one rounding of the exact sum.
            totalPrice = BigDecimal(totalPrice.toString()).add(price).setScale(2, BigDecimal.ROUND_DOWN)
                    .toDouble()
        }

        var shopTotalPrice = 0.0
        var shopScoreTotalPoint = 0.0
        var shopGoodsTotalCount = 0
        var isShopNoAdj = true
        var isShopHasData = false
        for ((key, value) in storeCartMap) {
            if (key == storeId) {
                for (commodity: BoxFeeItem in value) {
                    shopGoodsTotalCount += commodity.getCount()
                    val isAdj = commodity.getAdjustFlag()
                    if (isAdj != null && isAdj == 1) {
                        isShopNoAdj = false
                    }
                    // shopTotalPrice is the sum of price times count over every line, truncated to
                    // two decimals after each step.
                    shopTotalPrice = BigDecimal(shopTotalPrice.toString()).add(BigDecimal(commodity.getPrice().toString()).multiply(BigDecimal(commodity.getCount())))
                            .setScale(2, BigDecimal.ROUND_DOWN).toDouble()

                    // A blank originalPrice is written back to the line as "0", so the BigDecimal
                    // constructor below does not get an empty string.
                    if (TextUtils.isEmpty(commodity.getOriginalPrice())) {
                        commodity.setOriginalPrice("0")
                    }
                    val curCommodityPhb = BigDecimal(commodity.getOriginalPrice())
                            .multiply(BigDecimal(commodity.getCount()))
                    shopScoreTotalPoint = curCommodityPhb.add(BigDecimal(shopScoreTotalPoint.toString())).setScale(2, BigDecimal.ROUND_DOWN)
                            .toDouble()

                    // Box fees are added per unit, as boxFee times count, onto the sale total from
                    // the first pass.
                    totalPrice = BigDecimal(totalPrice.toString()).add(BigDecimal(commodity.getBoxFee().toString())
                            .multiply(BigDecimal(commodity.getCount())))
                            .setScale(2, BigDecimal.ROUND_DOWN).toDouble()
                }
                // Set once the loop finds the store's entry, even if its list is empty. A store
                // with no entry reports false along with zero totals.
                isShopHasData = true
            }
        }
        for (callback: (Double, Double, Double, Int, Boolean, Boolean) -> Unit in this.priceCallbacks) {
            callback(totalPrice, shopScoreTotalPoint, shopTotalPrice, shopGoodsTotalCount, isShopNoAdj, isShopHasData)
        }
    }


    /**
     * Reports three amounts through callback. For goodsType 4 or 5 with combinationFlag 1, they
     * are the sale-priced part, the original-priced part and their sum plus boxFee. For any other
     * item, it reports zero, then salePrice times count plus boxFee twice.
     */
    fun calculatePrice(productBeen: BoxFeeItem, boxFee: Double, callback: (BigDecimal, BigDecimal, BigDecimal) -> Unit) {
        val mType = productBeen.getGoodsType()
        if (mType == 4 || mType == 5) {
            val isNeedCombinationFlag: Int = productBeen.getCombinationFlag()
            if (isNeedCombinationFlag != 1) {
            } else {
                // number of items charged at the sale price, the rest at the original price
                var goodsTotalCount = 1
                // With discountMode other than 1, the discounted quantity is buyCount divided by
                // the threshold, rounded down by integer division. For example, buyCount 5 with
                // threshold 2 gives 2 units at the sale price and 3 at the original price. With
                // mode 1, one unit is discounted once buyCount reaches the threshold, and none
                // below it. A null or 0 threshold discounts nothing.
                goodsTotalCount = if (productBeen.getDiscountMode() == null || productBeen.getDiscountMode() != 1) {
                    if (productBeen.getDiscountThreshold() == null || productBeen.getDiscountThreshold() == 0) {
                        0
                    } else {
                        productBeen.getDiscountThreshold()!!.let { productBeen.getBuyCount() / it }
                    }
                } else {
                    if (productBeen.getDiscountThreshold() == null || productBeen.getDiscountThreshold() == 0) {
                        0
                    } else {
                        if (productBeen.getDiscountThreshold()!! > productBeen.getBuyCount()) 0 else goodsTotalCount
                    }
                }
                // Blank prices are written back as "0.00" so the BigDecimal constructors get a
                // number.
                if (TextUtils.isEmpty(productBeen.getSalePrice())) {
                    productBeen.setSalePrice("0.00")
                }
                if (TextUtils.isEmpty(productBeen.getOriginalPrice())) {
                    productBeen.setOriginalPrice("0.00")
                }
                val pricePt: BigDecimal = BigDecimal(productBeen.getSalePrice()).multiply(BigDecimal(goodsTotalCount))
                val priceScore: BigDecimal = BigDecimal(productBeen.getOriginalPrice()).multiply(BigDecimal(productBeen.getBuyCount() - goodsTotalCount))
                // BigDecimal(boxFee) takes the exact binary value of the Double, so a fee such as
                // 0.1 carries many digits into pricePay. recalculateStoreTotals passes 0.0.
                val pricePay: BigDecimal = pricePt.add(priceScore).add(BigDecimal(boxFee))
                callback(pricePt, priceScore, pricePay)

                return
            }
        }
        // Used for ordinary items, and for type 4 or 5 when combinationFlag is not 1. The
        // multiplier here is count, whereas the combination path uses buyCount.
        val pricePt: BigDecimal = BigDecimal(productBeen.getSalePrice()).multiply(BigDecimal(productBeen.getCount())).add(BigDecimal(boxFee))
        callback(BigDecimal(0.0), pricePt, pricePt)
    }

    /**
     * Clears only storeCartMap locally. The pending map and the server cart stay as they are.
     */
    fun clearAllCarts() {
        storeCartMap.clear()
        LiveDataBus.getBus<Any>("StoreCommodityMap", false).postValue(storeCartMap)
    }

    /**
     * Drops the store locally, asks the server to remove its cart, then rebuilds local lines from
     * the JSON array the server returns. callback runs after the last returned item has been
     * handled, from inside the response handler.
     */
    fun clearStoreAndNotify(context: Context, shopId: Int, callback: () -> Unit) {
        removeStoreCart(shopId)
        removeStoreCartRemote(context, shopId) { data ->
            val commodityBeens: MutableList<CartItemRequest> = JSON.parseArray(data, CartItemRequest::class.java)

            for (commodityBeen: CartItemRequest in commodityBeens) {
                // Entries without a store id or commodity id are skipped, which makes the !! reads
                // below safe.
                if (commodityBeen.getStoreId() == null || commodityBeen.getCommodityId() == null) {
                    continue
                }
                var goodsRelationshipStr = ""
                // Joins the attribute ids with commas. For example, ids 3 and 7 give "3,7" once
                // the trailing comma is cut. With no attributes, attributeIds is left as it came.
                for (goodsRelationship in commodityBeen.getAttributeList() ?: ArrayList()) {
                    goodsRelationshipStr += goodsRelationship.getId().toString() + ","
                }
                var goodsRelationshipIds: String? = null
                if (!TextUtils.isEmpty(goodsRelationshipStr)) {
                    goodsRelationshipIds = goodsRelationshipStr.substring(0, goodsRelationshipStr.length - 1)
                    commodityBeen.setAttributeIds(goodsRelationshipIds)
                }
                val curCommodityStoreId: Int = commodityBeen.getStoreId()!!
                val curCommodityType: Int = commodityBeen.getCommodityId()!!

                var needAdd = true
                // Looks up existing lines under the item's own storeId. A matching line only takes
                // the server cartId, and no new line is added.
                val commodityMap: List<BoxFeeItem> = getCommoditiesByType(curCommodityStoreId, curCommodityType)
                if (!commodityMap.isEmpty()) {
                    for (curCommodity in commodityMap) {
                        if (curCommodity.getCommodityId() == commodityBeen.getCommodityId() &&
                                curCommodity.getSpecId() == commodityBeen.getSpecId() &&
                                curCommodity.getAttributeIds() == commodityBeen.getAttributeIds() &&
                                curCommodity.getSkuId() == commodityBeen.getSkuId()) {

                            curCommodity.setCartId(commodityBeen.getCartId())
                            needAdd = false
                        }
                    }
                }
                if (!needAdd) {
                    continue
                }

                // Copies the server fields into a new line, replacing null text with "" or "0" and
                // null numbers with 0. count also seeds totalCount until addCommodity recalculates
                // it.
                val commodity = BoxFeeItem()
                commodity.setGoodsName(commodityBeen.getGoodsName() ?: "")
                commodity.setStoreId(commodityBeen.getStoreId() ?: 0)
                commodity.setCommodityId(commodityBeen.getCommodityId() ?: 0)
                commodity.setCartId(commodityBeen.getCartId())
                commodity.setTotalCount(commodityBeen.getCount() ?: 0)
                commodity.setCount(commodityBeen.getCount() ?: 0)
                commodity.setSpecId(commodityBeen.getSpecId())
                commodity.setCategoryId(commodityBeen.getCategoryId() ?: 0)
                commodity.setGoodsImage(commodityBeen.getGoodsImage() ?: "")
                commodity.setSalePrice(commodityBeen.getSalePrice() ?: "0")
                commodity.setOriginalPrice(commodityBeen.getOriginalPrice() ?: "0")
                commodity.setPrice(commodityBeen.getPrice() ?: "0")
                commodity.setBoxFee(commodityBeen.getBoxFee() ?: "0")
                commodity.setGoodsType(commodityBeen.getGoodsType() ?: 0)
                commodity.setPackageId(commodityBeen.getPackageId())
                commodity.setPackageInfo(commodityBeen.getPackageInfo())
                commodity.setSpecName(commodityBeen.getSpecName() ?: "")
                commodity.setSkuId(commodityBeen.getSkuId())
                commodity.setDiscountPrice(commodityBeen.getDiscountPrice())
                commodity.setDiscountCount(commodityBeen.getDiscountCount())
                commodity.setDiscountThreshold(commodityBeen.getDiscountThreshold())
                commodity.setLimitCount(commodityBeen.getLimitCount() ?: 0)
                commodity.setConfirmType(commodityBeen.getConfirmType() ?: 0)
                commodity.setActivityInfo(commodityBeen.getActivityInfo())
                if (!TextUtils.isEmpty(goodsRelationshipStr)) {
                    commodity.setAttributeIds(goodsRelationshipIds)
                }
                // Adds the line under shopId, not under the item's storeId. addCommodity also
                // merges counts with any identical line already rebuilt.
                addCommodity(shopId, commodity)

            }

            callback()
        }
    }

    override fun requestStoreCart(context: Context, cityCode: String, storeId: String, callback: (ResponseBeen) -> Unit, messageCallback: (String, Boolean) -> Unit) {
        super.requestStoreCart(context, cityCode, storeId, callback, messageCallback)
    }

    /**
     * Deletes each store whose list is empty, both remotely and locally. Keys are collected first
     * so the map is not modified while it is being iterated. The local removal does not wait for
     * the remote call, and nothing is posted here.
     */
    fun removeEmptyStores(context: Context) {
        val removeStores = ArrayList<Int>()
        for ((key, value) in storeCartMap) {
            if (value.isEmpty()) {
                removeStores.add(key)
            }
        }
        for (removeStoreId in removeStores) {
            deleteStoreCartWithCallback(context, removeStoreId) {}
            storeCartMap.remove(removeStoreId)
        }
    }

    /**
     * Returns a new list, but the BoxFeeItem objects in it are the cached ones. Setting counts on
     * them changes the cart.
     */
    fun getCommoditiesByType(shopId: Int, commodityType: Int): MutableList<BoxFeeItem> {
        val commodityList = getStoreCommodities(shopId)
        if (commodityList.isEmpty()) {
            return ArrayList()
        }

        val curCommodityList = ArrayList<BoxFeeItem>()
        for (commodity in commodityList) {
            if (commodity.getCommodityId() == commodityType) {
                curCommodityList.add(commodity)
            }
        }
        return curCommodityList
    }

    /**
     * Sums counts over every line of the commodity, across all specs, attributes and skus, and
     * includes lines with stockState 1.
     */
    fun getTotalQuantityByType(shopId: Int, commodityType: Int): Int {
        val commodityList = (if (storeCartMap.containsKey(shopId)) storeCartMap[shopId]!! else ArrayList())
        if (commodityList.isEmpty()) {
            return 0
        }

        var quantity = 0
        for (commodity: BoxFeeItem in commodityList) {
            if (commodity.getCommodityId() == commodityType) {
                quantity += commodity.getCount()
            }
        }
        return quantity
    }

    /**
     * Local removal only, with no server call. The map is posted even when the store was not
     * present.
     */
    fun removeStoreCart(shopId: Int) {
        if (storeCartMap.containsKey(shopId)) {
            storeCartMap.remove(shopId)
        }
        LiveDataBus.getBus<Any>("StoreCommodityMap", false).postValue(storeCartMap)
    }

    /**
     * Lines that have no cartId exist only locally, so a store where no line has one is removed at
     * once. If any line has a cartId, local removal and the posts wait for the remote delete's
     * callback, which also shows a toast. An empty store returns before either path.
     */
    fun deleteStoreCart(context: Context, shopId: Int) {
        val commodityList = getStoreCommodities(shopId)
        if (commodityList.isEmpty()) {
            return
        }
        val shopCommodities = getStoreCommodities(shopId)
        val jsonString = JSON.toJSONString(getStoreCommodities(shopId))
        // items without a cart id exist only locally
        var canDeleteLocally = true
        for (commodity in shopCommodities) {
            if (commodity.getCartId() != null) {
                canDeleteLocally = false
            }
        }

        LogUtils.d("删除购物车数据")
        LogUtils.d(jsonString)



        if (canDeleteLocally) {
            storeCartMap.remove(shopId)
            // The store was just removed, so getStoreCommodities posts a new empty list to
            // single-store observers.
            LiveDataBus.getBus<Any>("StoreCommoditySingle", false).postValue(getStoreCommodities(shopId))
            LiveDataBus.getBus<Any>("StoreCommodityMap", false).postValue(storeCartMap)
        } else {
            deleteStoreCartWithCallback(context, shopId) {
                storeCartMap.remove(shopId)
                LiveDataBus.getBus<Any>("StoreCommodityMap", false)
                        .postValue(storeCartMap)
                ToastUtils.show(context, "本店铺购物车已清空")
                LiveDataBus.getBus<Any>("StoreCommoditySingle", false).postValue(getStoreCommodities(shopId))

            }
        }
    }

    /**
     * These overrides pass straight through to the ShopRemote implementations. They are kept so
     * callers can reach the remote calls through this object.
     */
    override fun deleteStoreCartWithCallback(context: Context, shopId: Int, callback: () -> Unit) {
        super.deleteStoreCartWithCallback(context, shopId, callback)

    }

    override fun uploadCartRequest(context: Context, toJsonBody: RequestBody, callback: (ResponseBeen) -> Unit) {

        super.uploadCartRequest(context, toJsonBody, callback)

    }

    override fun removeStoreCartRemote(context: Context, storeId: Int, callback: (String) -> Unit) {

        super.removeStoreCartRemote(context, storeId, callback)
    }

    /**
     * Flattens every store into CartItemRequest rows, taking storeId from the map key. Row order
     * follows HashMap iteration, so it is not tied to the order items were added.
     */
    fun buildCartRequestList(): MutableList<CartItemRequest> {
        val commodityBeens: MutableList<CartItemRequest> = ArrayList()
        for ((key, value) in storeCartMap) {
            for (commodity in value) {
                val commodityBeen = CartItemRequest()
                commodityBeen.setCartId(commodity.getCartId())
                commodityBeen.setStoreId(key)
                commodityBeen.setCount(commodity.getCount())
                commodityBeen.setAttributeIds(commodity.getAttributeIds())
                commodityBeen.setSkuId(commodity.getSkuId())
                commodityBeen.setAttributeList(commodity.getAttributeList())
                commodityBeen.setCommodityId(commodity.getCommodityId())
                commodityBeen.setSpecId(commodity.getSpecId())
                commodityBeens.add(commodityBeen)
            }
        }
        return commodityBeens
    }

    /**
     * Uploads the whole cart, all stores together, under the key "shoppingCarList". Nothing is
     * sent when no user is logged in or the cart is empty.
     */
    fun uploadCart(context: Context) {
        if (!UserSessionUtil.isLoggedIn()) {
            return
        }

        val cartItems: MutableList<CartItemRequest> = buildCartRequestList()
        if (cartItems.isEmpty()) {
            return
        }

        val payload: MutableMap<String, Any> = HashMap()


        payload["shoppingCarList"] = cartItems


        val json = JSON.toJSONString(payload)
        if (TextUtils.isEmpty(json)) {
            return
        }

        LogUtils.d("保存购物车")
        LogUtils.d(json)

        // The response is ignored, so cartIds assigned by the server are not written back to local
        // lines here.
        uploadCartRequest(context, AppUtils.toJsonBody(json)) {}
    }
}
