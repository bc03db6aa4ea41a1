/*
 * Runs a checkout screen for three cases: plain orders, a membership purchase, or a coupon rush
 * purchase. The user pays by balance, WeChat or Alipay. handleIntent stores the mode flags, ids
 * and prices from the launching intent, and initView reads them to lay out the screen and wire the
 * clicks. Presenter callbacks (showStrength, showMessage, showCode, onPayPasswordChecked) write
 * fields such as balance, payAmount and countdownSeconds, which later button clicks read. A
 * main-looper handler drives a one-second countdown and receives the Alipay result from a worker
 * thread. A success from either Alipay or the "PayResultCode" bus posts to "PayResultResult",
 * which this screen also observes in order to finish itself.
 */
package com.welsavik.e_life.ui.activity.use

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.View
import app.ext.AppUtils
import app.ext.AppUtils.setDebouncedClick
import app.ext.IntentExt
import app.intent.IntentUtils
import app.livedata.LiveDataBus
import app.model.ShippingOption
import app.order.WxPayPresenter
import app.res3.ColorRes
import app.res3.DrawableIds
import app.res3.StringResources
import app.view.PasswordView
import com.alipay.sdk.app.PayTask
import com.calleno.base.ui.activity.BaseMvpVBActivity
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.welsavik.e_life.databinding.ActivityCashierBinding
import java.math.BigDecimal
import store.cart.TimeFormatUtil

class CashierActivity : BaseMvpVBActivity<ActivityCashierBinding, PasswordView, WxPayPresenter>(),
    PasswordView {

    private var isMember = false
    /**
     * Defaults to balance payment. Each of the three row clicks sets it and swaps the check icons,
     * and butSure and onPayPasswordChecked branch on it.
     */
    private var payType = 1//1.余额  2.微信  3.支付宝
    private var memberId = -1
    /**
     * Loaded from ShippingOption.fee in showStrength and decremented once per handler tick.
     */
    private var countdownSeconds: Int = 0
    /**
     * Set from carrierName in showStrength and forwarded as "PayAmount" only on the plain order
     * path of onPayPasswordChecked.
     */
    private var payAmount: String = ""       //支付金额
    private var payPrice: String = ""
    private var orderIds: String = ""        //订单id
    /**
     * Replaced by showMessage and compared with payPrice as a BigDecimal before balance payment is
     * allowed.
     */
    private var balance: String = "0.00"     //余额
    private var memberTitle: String = ""     // 会员购买标题
    private var shopId: Int? = null
    /**
     * Shown as the price instead of payPrice when isCouponRushPurchase is set.
     */
    private var giveValueMoney: String? = null
    private var activityId: Int? = null
    private var isCouponRushPurchase: Boolean = false
    private var wxApi: IWXAPI? = null

    /**
     * Both message codes share one handler, so what selects between a countdown tick and an Alipay
     * result.
     */
    private val MSG_COUNTDOWN = 0x1000
    private val MSG_PAY_RESULT = 0x1102
    /**
     * Bound to the main looper so the Alipay result sent from the worker thread can touch views.
     */
    private val handler = @SuppressLint("HandlerLeak")
    object : Handler(Looper.getMainLooper()) {
        @SuppressLint("SetTextI18n")
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == MSG_COUNTDOWN) {
                // The text is rendered before the decrement. With fee 3, showStrength shows 3,
                // then the ticks show 2 and 1, and then the ticks stop.
                mBinding!!.tvPayShopTime.text =
                    AppUtils.getContextString(
                        this@CashierActivity,
                        StringResources.支付剩余时间
                    ) + "：" + TimeFormatUtil.formatDuration(countdownSeconds)
                countdownSeconds--
                if (countdownSeconds <= 0) {
                    // Clears every pending message on this handler, not only countdown ticks.
                    removeCallbacksAndMessages(null)
                } else {
                    this.sendEmptyMessageDelayed(MSG_COUNTDOWN, 1000)
                }

            }
            if (msg.what == MSG_PAY_RESULT) {
                // msg.obj is the map returned by payV2. The cast is unchecked, and
                // Result.success(...).map just runs the block on it.
                Result.success(msg.obj as HashMap<String, Any>).map { payResult ->
                    val resultStatus = payResult["resultStatus"]
                    val resultInfo = payResult["memo"]

                    // A resultStatus string of "9000" is treated as success. Any other status
                    // shows the memo text instead.
                    if (TextUtils.equals(resultStatus.toString(), "9000")) {
                        showToast("支付成功")
                        // This activity observes the same bus key, so posting true also finishes
                        // this screen.
                        LiveDataBus.getBus<Any>("PayResultResult").postValue(true)
                        if (!TextUtils.isEmpty(orderIds)) {
                            // orderIds is comma-separated, for example "12,15" becomes
                            // ["12","15"]. Members never set orderIds, so no result screen opens
                            // for them here.
                            val orderIdArray = orderIds.split(",")
                            IntentUtils.startActivityWithExtras(
                                this@CashierActivity,
                                PayResultActivity::class.java,
                                "PayMoney" to payPrice.toString(),
                                "OrderIds" to orderIdArray
                            )
                        }
                    } else {
                        showToast(resultInfo.toString())
                    }
                }
            }
        }
    }

    override fun createPresenter(): WxPayPresenter {
        return WxPayPresenter()
    }

    override fun initFields() {
        setStatusBarColor(ColorRes.white)
    }

    override fun handleIntent(intent: Intent) {
        // The casts assume each extra, or its default, has the stated type.
        isMember = IntentExt.getIntentExtra(intent, "IsMember", false) as Boolean
        payPrice = IntentExt.getIntentExtra(intent, "PayPrice", "0.00") as String
        // Only plain or coupon purchases read OrderIds, and only members read MemberId and get the
        // fixed member title.
        if (!isMember) {
            orderIds = IntentExt.getIntentExtra(intent, "OrderIds", "") as String
        } else {
            memberId = IntentExt.getIntentExtra(intent, "MemberId", -1) as Int
            memberTitle = AppUtils.getContextString(this,StringResources.会员购买)
        }
        isCouponRushPurchase = IntentExt.getIntentExtra(intent, "IsCouponRushPurchase", false) as Boolean
        shopId = IntentExt.getIntentExtra(intent, "ShopId", -1) as Int
        activityId = IntentExt.getIntentExtra(intent, "ActivityId", -1) as Int
        giveValueMoney = IntentExt.getIntentExtra(intent, "GiveValueMoney", "") as String
    }

    override fun initView() {
        super.initView()
        // Kept in wxApi because startWxPay needs the instance.
        wxApi = WXAPIFactory.createWXAPI(applicationContext, null)
        wxApi?.registerApp("")

        // queryPayResult runs in every mode. refundOrders runs only for plain order payment and
        // receives the comma-separated ids.
        mPresenter.queryPayResult(this)
        if(!isMember&&!isCouponRushPurchase){
            mPresenter.refundOrders(this, orderIds)
        }

        mBinding?.apply {

            // Member mode fills the title and price from the intent and hides the countdown. Order
            // mode leaves both to showStrength.
            if (isMember) {
                butSure.text = AppUtils.getContextString(this@CashierActivity,StringResources.下一步)
                tvPayShopTime.visibility = View.INVISIBLE
                tvPayShopTitle.text = memberTitle
                tvPayShopPrice.text = "$" + payPrice
            } else {
                butSure.text = AppUtils.getContextString(this@CashierActivity,StringResources.下一步)
                tvPayShopTime.visibility = View.VISIBLE
            }
            // Checked after the member branch, so coupon mode always hides the timer and shows
            // giveValueMoney as the price.
            if (isCouponRushPurchase) {
                tvPayShopTime.visibility = View.INVISIBLE
                tvPayShopPrice.text = "$" + giveValueMoney
            }

            //余额支付
            llBalancePay.setDebouncedClick {
                payType = 1
                ivBalancePayStatus.setImageResource(DrawableIds.icon_shop_car_choice)
                ivWxStatus.setImageResource(DrawableIds.icon_shop_car_no_choice)
                ivZfbStatus.setImageResource(DrawableIds.icon_shop_car_no_choice)
            }

            //微信支付
            llWxPay.setDebouncedClick {
                payType = 2
                ivBalancePayStatus.setImageResource(DrawableIds.icon_shop_car_no_choice)
                ivWxStatus.setImageResource(DrawableIds.icon_shop_car_choice)
                ivZfbStatus.setImageResource(DrawableIds.icon_shop_car_no_choice)
            }

            //支付宝支付
            llZfbPay.setDebouncedClick {
                payType = 3
                ivBalancePayStatus.setImageResource(DrawableIds.icon_shop_car_no_choice)
                ivWxStatus.setImageResource(DrawableIds.icon_shop_car_no_choice)
                ivZfbStatus.setImageResource(DrawableIds.icon_shop_car_choice)
            }

            butSure.setDebouncedClick {
                if (payType == 1) {
                    // Refuses when balance is empty or the literal "null", or when payPrice is
                    // empty. Any other non-numeric string would make the BigDecimal constructor
                    // throw.
                    if (TextUtils.isEmpty(balance) || balance.equals("null") || TextUtils.isEmpty(payPrice)) {
                        showToast(AppUtils.getContextString(
                            this@CashierActivity,
                            StringResources.当前余额不足请先充值
                        ))
                        return@setDebouncedClick
                    } else if (BigDecimal(payPrice).compareTo(BigDecimal(balance)) == 1) {
                        showToast(AppUtils.getContextString(
                            this@CashierActivity,
                            StringResources.当前余额不足请先充值
                        ))
                        return@setDebouncedClick
                    }
                }

                // Balance payment always stops here after queryRefund, so the code below is
                // reached only with payType 2 or 3.
                if (payType == 1) {
                    mPresenter.queryRefund(this@CashierActivity)
                    return@setDebouncedClick
                }

                // Members go to the password screen with the chosen pay type and memberId.
                if (isMember) {
                    IntentUtils.startActivityWithExtras(
                        this@CashierActivity,
                        EditPasswordActivity::class.java,
                        "IsMemberPay" to isMember,
                        "MemberId" to memberId,
                        "PayType" to payType
                    )
                } else {
                    // Coupon purchases go to the password screen with shop and activity ids and no
                    // pay type, whatever method was chosen.
                    if (isCouponRushPurchase) {
                        IntentUtils.startActivityWithExtras(
                            this@CashierActivity,
                            EditPasswordActivity::class.java,
                            "ShopId" to shopId,
                            "IsCouponRushPurchase" to true,
                            "ActivityId" to activityId
                        )
                        return@setDebouncedClick
                    }
                    if (payType == 1) {
                        IntentUtils.startActivityWithExtras(
                            this@CashierActivity,
                            EditPasswordActivity::class.java,
                            "IsOrderPay" to true,
                            "OrderIds" to orderIds,
                            "PayType" to payType
                        )
                    }

                    //微信支付
                    if (payType == 2) {
                        // WeChat payment is handed to the presenter with the ids and the API
                        // instance created in initView.
                        mPresenter.startWxPay(this@CashierActivity, orderIds, wxApi)
                    }

                    //支付宝支付
                    if (payType == 3) {
                        // Alipay payment starts through the presenter. showCode is where Alipay
                        // order info is turned into a PayTask.
                        mPresenter.payOrders(this@CashierActivity, orderIds)
                    }
                }
            }
        }

        // Either bus delivering true closes the cashier, including posts made by this screen
        // itself.
        LiveDataBus.getBus<Boolean>("OpenMemberResult")
            .observe(this@CashierActivity) { isSuccess ->
                if (isSuccess) {
                    finish()
                }
            }

        LiveDataBus.getBus<Boolean>("PayResultResult").observe(this@CashierActivity) { isSuccess ->
            if (isSuccess) {
                finish()
            }
        }

        // Code 0 repeats the Alipay success path: toast, post to "PayResultResult", and open the
        // result screen. Any other code only shows a failure toast.
        LiveDataBus.getBus<Int>("PayResultCode", false).observe(this@CashierActivity) { code ->
            if (code == 0) {
                showToast("支付成功")
                LiveDataBus.getBus<Any>("PayResultResult").postValue(true)
                if (!TextUtils.isEmpty(orderIds)) {
                    val orderIdArray = orderIds.split(",")
                    IntentUtils.startActivityWithExtras(
                        this@CashierActivity,
                        PayResultActivity::class.java,
                        "PayMoney" to payPrice.toString(),
                        "OrderIds" to orderIdArray
                    )
                }
            } else {
                showToast("支付失败")
            }
        }
    }

    /**
     * Fills the title and price from the ShippingOption fields, keeps carrierName as payAmount,
     * shows the first countdown value and schedules the first tick.
     */
    @SuppressLint("SetTextI18n")
    override fun showStrength(been: ShippingOption) {
        countdownSeconds = been.fee
        mBinding!!.apply {
            tvPayShopTitle.text = been.carrierCode.toString()
            tvPayShopPrice.text = "$" + been.carrierName
            payAmount = been.carrierName
            tvPayShopTime.text =
                AppUtils.getContextString(
                    this@CashierActivity,
                    StringResources.支付剩余时间
                ) + "：" + TimeFormatUtil.formatDuration(countdownSeconds)
        }
        countdownSeconds--
        handler.sendEmptyMessageDelayed(MSG_COUNTDOWN, 1000)
    }

    /**
     * With a pay password, routes like butSure but adds PayAmount on the plain order path. Without
     * one, opens EditPasswordActivity to set a password, with title type 1.
     */
    override fun onPayPasswordChecked(hasPayPassword: Boolean) {
        if (hasPayPassword) {
            if (isMember) {
                IntentUtils.startActivityWithExtras(
                    this@CashierActivity,
                    EditPasswordActivity::class.java,
                    "IsMemberPay" to isMember,
                    "MemberId" to memberId,
                    "PayType" to payType
                )
            } else {
                //领取抢金币礼券
                if (isCouponRushPurchase) {
                    IntentUtils.startActivityWithExtras(
                        this@CashierActivity,
                        EditPasswordActivity::class.java,
                        "ShopId" to shopId,
                        "IsCouponRushPurchase" to true,
                        "ActivityId" to activityId
                    )
                    return
                }
                //普通购买
                IntentUtils.startActivityWithExtras(
                    this@CashierActivity,
                    EditPasswordActivity::class.java,
                    "IsOrderPay" to true,
                    "OrderIds" to orderIds,
                    "PayType" to payType,
                    "PayAmount" to payAmount
                )
            }

        } else {
            IntentUtils.startActivityWithExtras(
                this@CashierActivity,
                EditPasswordActivity::class.java,
                "isReEditPayPassword" to false,
                "PayPasswordTitleType" to 1
            )
        }
    }

    override fun onDestroy() {
        // Drops queued ticks and pay results so the handler does not write to mBinding after the
        // screen is gone.
        handler?.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /**
     * Stores the raw balance string for the butSure check and shows it in the balance row.
     */
    override fun showMessage(money: String) {
        balance = money
        mBinding!!.apply {
            tvBalancePayMoney.text = AppUtils.getContextString(this@CashierActivity,StringResources.余额支付) + "（$" + money + ")"
            // Only the exact strings "0.00", "0.0" and "0" hide the recharge link. Values like
            // "0.000" still show it.
            if (money.equals("0.00") || money.equals("0.0") || money.equals("0")) {
                tvGoRecharge.visibility=View.GONE
            } else {
                tvGoRecharge.visibility=View.VISIBLE
                tvGoRecharge.setDebouncedClick {
                    IntentUtils.startActivityWithExtras(
                        this@CashierActivity,
                        RechargeActivity::class.java
                    )
                }
            }
        }
    }

    /**
     * payV2 blocks until the Alipay flow returns, so it runs on a new thread instead of the main
     * thread.
     */
    fun startAlipayPay(payOrderInfo: String) {
        val payRunnable =
            Runnable { payWithAlipay(payOrderInfo) }

        val payThread = Thread(payRunnable)
        payThread.start()
    }

    private fun payWithAlipay(orderInfo: String) {
        val payTask = PayTask(this)
        val result = payTask.payV2(orderInfo, true)

        val msg = Message().apply {
            what = MSG_PAY_RESULT
            obj = result
        }
        // Sends the result map back to the main-thread handler under MSG_PAY_RESULT.
        handler.sendMessage(msg)
    }

    /**
     * Treats the received string as Alipay order info and starts payment with it.
     */
    override fun showCode(payOrderInfo: String) {
        startAlipayPay(payOrderInfo)
    }

}
