/*
 * Shows the amount just paid and routes the see-order button by how many order IDs arrived in the
 * intent. With none it closes the screen, with one it opens that order's detail, and with more
 * than one it posts true on two LiveDataBus channels for other screens to act on. Both extras are
 * optional.
 */
package com.welsavik.e_life.ui.activity.use

import android.content.Intent
import android.os.Bundle
import com.calleno.base.ui.activity.BaseViewBindingActivity
import com.welsavik.e_life.databinding.ActivityPayResultBinding
import com.welsavik.e_life.ui.activity.order.OrderDetailActivity
import ext.getExtraValue
import ext.setDebouncedClick
import app.intent.IntentUtils
import app.livedata.LiveDataBus
import app.res3.ColorRes

class PayResultActivity :
    BaseViewBindingActivity<ActivityPayResultBinding>() {
    private var payMoney = ""
    private var orderIds: List<String> = ArrayList()

    override fun initFields() {
        setStatusBarColor(ColorRes.white)
    }

    override fun handleIntent(intent: Intent) {
        payMoney = intent.getExtraValue("PayMoney", "") as String
        if (intent.hasExtra("OrderIds")) {
            // A null list falls back to empty, so the size checks below never see null.
            orderIds = intent.getStringArrayListExtra("OrderIds") ?: ArrayList()
        }
    }

    override fun initView() {
        binding?.apply {
            // The first $ is literal, so an amount of 12.50 shows as $12.50 and an empty amount
            // shows just $.
            tvPayMoney.text = "$$payMoney"

            butSeeOrder.setDebouncedClick {
                if (orderIds.size <= 0) {
                    finish()
                }else {
                    if (orderIds.size > 1) {
                        // 跳转至订单列表
                        LiveDataBus.getBus<Boolean>("OrderPayResultOpenOrderList").postValue(true)
                        LiveDataBus.getBus<Boolean>("OrderPage").postValue(true)
                    }else if (orderIds.size >= 1) {
                        // 跳转订单详情
                        IntentUtils.startActivityWithExtras(this@PayResultActivity, OrderDetailActivity::class.java, "OrderNo" to orderIds.get(0))
                    }
                    // Runs after either branch, so the result screen closes once navigation has
                    // been triggered.
                    finish()
                }
            }
        }
    }

    override fun onCreateDelegate(savedInstanceState: Bundle?) {
    }

}
