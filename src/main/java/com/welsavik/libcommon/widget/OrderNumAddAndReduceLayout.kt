/*
 * A quantity stepper for one cart item, which shows either an add image (with an optional count
 * badge) or a minus/number/plus row. It keeps the item's buy count and StoreCartCache in step with
 * the number shown. The minus and plus buttons act only after both setShopCommodityModel and
 * setShopNumChangeCallback have been called. Each press reads the shown number and adjusts it
 * within the minimum-buy, stock and 99 limits. It then updates the text, notifies the callback,
 * sets the buy count and writes the quantity to the cache. The add image requires login and either
 * adds a single-spec item directly or loads its specifications into a ShopMultiSpecificationsPop.
 */
package com.welsavik.libcommon.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import api.ApiHeaders
import api.CartApi
import com.alibaba.fastjson.JSON
import com.calleno.base.been.ResponseBeen
import com.welsavik.libcommon.R
import com.welsavik.libcommon.pop.ShopMultiSpecificationsPop
import ext.setClick
import ext.setDebouncedClick
import net.BaseApiCallback
import com.lxj.xpopup.XPopup as PopupBuilder
import http.ApiClient
import app.request.RequestHelper
import shopcar.SpecificationData
import shopcar2.BoxFeeItem
import storage.ToastUtils
import store.cart.StoreCartCache
import store.cart.UserSessionUtil

/**
 * 加减购物车控件
 */
class OrderNumAddAndReduceLayout : FrameLayout {
    /**
     * Calling inflate with a non-null root attaches the layout to this view and returns that root,
     * so view refers to this FrameLayout itself.
     */
    lateinit var view: View

    /**
     * Stays null until setShopCommodityModel is called; while it is null, the buttons do nothing
     * beyond the login check.
     */
    private var shopCommodityModel: BoxFeeItem? = null //商品信息
    private var reduceButton: AppCompatImageView? = null
    private var addButton: AppCompatImageView? = null
    private var numText: AppCompatTextView? = null
    private var addOrderImgLayout: FrameLayout? = null
    private var addAndReduceLayout: LinearLayoutCompat? = null
    private var addNumButton: AppCompatImageView? = null
    private var shopContentNumText: AppCompatTextView? = null
    /**
     * Starts at 1 and is replaced by refreshNum and by every button press. For items whose spec
     * type is not 1, the plus button compares it against stock.
     */
    private var currentNum = 1                       //当前加减的数量
    /**
     * When true, the minus button can bring the count down to 0. When false, it stops at the
     * minimum buy number and shows a toast instead.
     */
    private var reduceShopNumZero = true             //减购物车第0条触发监听
    private var shopNumChangeCallback: ((Int) -> Unit)? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Runs after whichever constructor was used, so all three inflate the layout and bind the
     * child views.
     */
    init {
        currentNum = 1
        reduceShopNumZero = true
        view = LayoutInflater.from(context).inflate(R.layout.layout_order_num_add, this)
        initViews()
    }

    @SuppressLint("SetTextI18n")
    private fun initViews() {
        reduceButton = view.findViewById(R.id.ivReduceShopNum)
        addButton = view.findViewById(R.id.ivAddShopNum)
        numText = view.findViewById(R.id.tvShopNum)
        addAndReduceLayout = view.findViewById<LinearLayoutCompat>(R.id.llAddAndReduceNum)!!
        addOrderImgLayout = view.findViewById(R.id.flAddOrderImg)
        addNumButton = view.findViewById(R.id.butAddNum)
        shopContentNumText = view.findViewById(R.id.tvShopContentNum)

        numText?.text = currentNum.toString()

        reduceButton?.setClick {
            // The shown number is the base for the new count, while currentNum decides the size of
            // the step.
            val shopNum = numText?.text?.toString() ?: "0"
            shopNumChangeCallback?.let { change ->
                shopCommodityModel?.let { commodity ->
                    commodity.setSelectedSpecId(null)
                    commodity.setSelectedSpecName(null)
                    commodity.setSelectedSpecPrice(null)
                    // When the count equals the minimum buy number, the whole minimum is removed:
                    // with a minimum of 3 and 3 shown, the result is 0. Otherwise one is removed,
                    // so 5 shown becomes 4.
                    currentNum =
                        if (currentNum == commodity.getMinBuyNum()) {
                            shopNum.toInt() - commodity.getMinBuyNum()
                        } else {
                            shopNum.toInt() - 1
                        }
                    // A result of 0 or less becomes 0 when zero is allowed. Otherwise currentNum
                    // is reset to the minimum and the handler returns before the text, callback or
                    // cache change.
                    if (currentNum <= 0) {
                        if (reduceShopNumZero) {
                            currentNum = 0
                        } else {
                            currentNum = commodity.getMinBuyNum()
                            if (!reduceShopNumZero) {
                                ToastUtils.show(context, "已到最低购买限度")
                                return@setClick
                            }
                        }
                    }
                    numText?.text = currentNum.toString()
                    // Updates in this order: the text, the callback, the model's buy count, then
                    // the cart cache with the new count.
                    change(currentNum)
                    commodity.setBuyNum(currentNum)
                    StoreCartCache.updateCommodityQuantity(context, commodity.getStoreId(), commodity, currentNum)
                }
            }
        }
        addButton?.setClick {
            val shopNum = numText?.text?.toString() ?: "0"
            shopNumChangeCallback?.let { change ->
                shopCommodityModel?.let { commodity ->
                    val supComType = commodity.getSpecType()
                    var isExceedStock = false
                    // Single-spec items (spec type 1) compare the cart count with stock, and all
                    // others compare currentNum. For example, stock 5 with currentNum 5 shows the
                    // stock toast and changes nothing.
                    if (supComType != null && supComType == 1) {
                        if (commodity.getCartNum() >= commodity.getStock()) {
                            isExceedStock = true
                        }
                    } else {
                        if (currentNum >= commodity.getStock()) {
                            isExceedStock = true
                        }
                    }
                    if (isExceedStock) {
                        ToastUtils.show(context, "当前商品库存不足")
                        return@setClick
                    }
                    commodity.setSelectedSpecId(null)
                    commodity.setSelectedSpecName(null)
                    commodity.setSelectedSpecPrice(null)
                    // The count is capped at 99: 98 shown becomes 99, and 99 shown stays 99.
                    currentNum = shopNum.toInt() + 1
                    if (currentNum >= 99) {
                        currentNum = 99
                    }
                    numText?.text = currentNum.toString()
                    change(currentNum)
                    commodity.setBuyNum(currentNum)
                    StoreCartCache.updateCommodityQuantity(context, commodity.getStoreId(), commodity, currentNum)
                }
            }
        }
        addNumButton?.setDebouncedClick {
            // A logged-out user is sent to login and nothing else happens.
            if (!UserSessionUtil.isLoggedIn()) {
                UserSessionUtil.navigateToLogin()
                return@setDebouncedClick
            }
            shopCommodityModel?.let { shopModel ->
                if (shopModel.getSpecType() == 1) {
                    if (shopModel.getCartNum() >= shopModel.getStock()) {
                        ToastUtils.show(context, "不能超过当前库存${shopModel.getStock()},")
                        return@setDebouncedClick
                    }
                    addOrderImgLayout?.visibility = View.GONE
                    addAndReduceLayout?.visibility = View.VISIBLE
                    shopModel.setBuyNum(
                        if (shopModel.getMinBuyNum() > 1) {
                            shopModel.getMinBuyNum()
                        } else {
                            1
                        }
                    )
                    shopModel.setLastCartNum(shopModel.getCartNum())
                    StoreCartCache.addCommodity(shopModel.getStoreId(), shopModel)
                    return@setDebouncedClick
                }
                // Other spec types keep the add image, and the user picks a specification in a
                // popup.
                addOrderImgLayout?.visibility = View.VISIBLE
                addAndReduceLayout?.visibility = View.GONE
                requestSpecifications(shopModel.getCommodityId(), shopModel)
            }
        }
    }

    /**
     * Fetches the specification list for commodityId. On success it parses the response data as
     * SpecificationData and opens a ShopMultiSpecificationsPop for the same store and item. On
     * error it only shows the message as a toast.
     */
    private fun requestSpecifications(commodityId: Int, cartInfo: BoxFeeItem) {
        RequestHelper.request(
            ApiClient.getInstance()
                .create(CartApi::class.java)
                .getSpecAttrMaterialList(commodityId, 0, ApiHeaders.createHeaders()),
            context,
            object : BaseApiCallback() {

                override fun showError(e: Throwable, message: String) {
                    ToastUtils.show(context, message)
                }

                override fun onSuccess(beanResponse: ResponseBeen) {
                    // Missing data is parsed as an empty string, and the parsed bean is typed as
                    // nullable.
                    val responseText: String = beanResponse.data ?: ""
                    val bean: SpecificationData? =
                        JSON.parseObject(responseText, SpecificationData::class.java)
                    // The popup cannot be dismissed by touching outside it and is destroyed when
                    // it is dismissed.
                    PopupBuilder.Builder(context).dismissOnTouchOutside(false).isDestroyOnDismiss(true).asCustom(ShopMultiSpecificationsPop(context!!, cartInfo.getStoreId(), cartInfo, bean)).show()
                }

            },
            true
        )
    }

    /**
     * 刷新
     * @param refreshNum Int
     * @param type Int 类型 1 无选择规格 2 选择了规格
     */
    fun refreshNum(refreshNum: Int, type: Int = 1) {

        // currentNum changes before any branch. With no model and a type other than 2, the only
        // visible effect is that the count badge is hidden.
        currentNum = refreshNum
        shopContentNumText?.visibility = View.GONE
        // Type 2 always shows the stepper with the given number, whatever the model's spec type.
        if (type == 2) { //选择了规格
            addOrderImgLayout?.visibility = View.GONE
            addAndReduceLayout?.visibility = View.VISIBLE
            numText?.text = currentNum.toString()
            shopContentNumText?.visibility = View.GONE
            return
        }
        shopCommodityModel?.apply {
            // With a positive count, single-spec items show the stepper. Other items keep the add
            // image with the count in a badge, so a count of 3 shows badge 3.
            if (refreshNum > 0) {
                if (getSpecType() != null && getSpecType() == 1) { //单规格
                    addOrderImgLayout?.visibility = View.GONE
                    addAndReduceLayout?.visibility = View.VISIBLE
                    numText?.text = currentNum.toString()
                    shopContentNumText?.visibility = View.GONE
                } else {                     // 多规格
                    shopContentNumText?.visibility = View.VISIBLE
                    shopContentNumText?.text = refreshNum.toString()
                    addOrderImgLayout?.visibility = View.VISIBLE
                    addAndReduceLayout?.visibility = View.GONE
                }
            } else {                           // 购物车没有
                // A count of 0 or less shows only the add image.
                addOrderImgLayout?.visibility = View.VISIBLE
                addAndReduceLayout?.visibility = View.GONE
                shopContentNumText?.visibility = View.GONE
            }
        }
    }

    /**
     * Takes effect on the next press of the minus button.
     */
    fun setReduceShopNumZero(reduceShopNumZero: Boolean) {
        this.reduceShopNumZero = reduceShopNumZero
    }

    /**
     * Both this and setShopNumChangeCallback must be called before presses of plus and minus have
     * any effect.
     */
    fun setShopCommodityModel(item: BoxFeeItem) {
        shopCommodityModel = item
    }

    /**
     * The callback receives the new count after the text is updated and before the cart cache is
     * written.
     */
    fun setShopNumChangeCallback(shopCallback: (Int) -> Unit) {
        shopNumChangeCallback = shopCallback
    }

}
