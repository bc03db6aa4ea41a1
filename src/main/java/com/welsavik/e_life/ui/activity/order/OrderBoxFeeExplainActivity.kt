/*
 * Shows box-fee explanation rows for an order or a shopping cart. handleIntent reads the order
 * number, the cart flag and the shop id. initView attaches the adapter and asks the presenter to
 * load, and the result comes back through showBanners into the same adapter.
 */
package com.welsavik.e_life.ui.activity.order

import android.content.Intent

import app.adapter.BoxFeeExplainAdapter
import app.ext.getIntentExtra
import app.model.CouponBean
import app.order.CouponOrderPresenter
import app.view.BannerView
import com.calleno.base.ui.activity.BaseMvpVBActivity
import com.welsavik.e_life.R
import com.welsavik.e_life.databinding.ActivityBoxFeeExplainBinding

/**
 * @description : 订单包装费说明
 */
class OrderBoxFeeExplainActivity : BaseMvpVBActivity<ActivityBoxFeeExplainBinding, BannerView, CouponOrderPresenter>(),
    BannerView {

    //订单号
    var orderNo: String = ""

    //是否是购物车包装费说明
    private var isShopCarBoxFeeExplain: Boolean = false

    //商户ID
    private var shopId: Int? = null

    override fun initFields() {
        setStatusBarColor(R.color.white)
    }

    override fun handleIntent(intent: Intent) {
        orderNo = intent.getIntentExtra("OrderNo", "") as String
        isShopCarBoxFeeExplain = intent.getIntentExtra("IsShopCarBoxFeeExplain", false) as Boolean
        shopId = intent.getIntentExtra("ShopId", -1) as Int
    }

    override fun initView() {
        super.initView()
        //设置适配器
        binding?.rvBoxFeeExplain?.adapter = adapter
        //获取数据
        presenter.loadBoxFees(
            this,
            orderNo,
            isShopCarBoxFeeExplain,
            shopId
        )
    }

    /**
     * Lazy, so initView and showBanners work on one shared instance, created the first time either
     * touches it.
     */
    val adapter: BoxFeeExplainAdapter by lazy {
        BoxFeeExplainAdapter()
    }

    override fun showBanners(list: List<CouponBean>) {
        // Replaces all rows with the list the presenter delivers.
        adapter.setList(list)
    }

    override fun createPresenter(): CouponOrderPresenter {
        return CouponOrderPresenter()
    }
}
