/*
 * Shows the detail screen for one coupon. handleIntent reads an activity id, a minus id and two
 * visibility flags from the launching Intent. initView uses the ids to request the coupon through
 * OrderPresenter and uses the flags to show or hide the button bar and the rule title. The
 * presenter's result comes back through the showTheme view callback. showTheme fills the labels
 * from OrderDetail fields whose names often differ from what they label, so the mapping there, not
 * the names, defines what is shown. Depending on payStatus and productId, the submit button either
 * opens CashierActivity or asks the presenter to submit an order with the stored minusId.
 */
package com.welsavik.e_life.ui.activity.use

import android.content.Intent
import android.text.TextUtils
import android.view.View
import app.ext.IntentExt
import ext.getContextString
import ext.setDebouncedClick
import app.intent.IntentUtils
import app.livedata.LiveDataBus
import app.model.OrderDetail
import app.order.OrderPresenter
import app.res3.StringResources
import app.view.MeCouponDetailView
import com.calleno.base.ui.activity.BaseMvpVBActivity
import com.welsavik.e_life.databinding.ActivityMeCouponDetailBinding
import com.welsavik.e_life.ui.activity.ServiceAgreementActivity

class MeCouponDetailActivity :
    BaseMvpVBActivity<ActivityMeCouponDetailBinding, MeCouponDetailView, OrderPresenter>(), MeCouponDetailView {

    private var activityId : Int?=null
    private var minusId : Int?=null
    /**
     * Both flags default to true, here and in handleIntent, so a caller must pass false to hide
     * the button bar or the rule title.
     */
    private var showReceiveBut : Boolean = true
    private var showUserRule : Boolean = true

    override fun initFields() {
        setTransparentStatusBar()}
    override fun handleIntent(intent: Intent) {
        // A missing extra yields the default -1, which is what makes the cast to Int succeed for
        // both ids.
        activityId = IntentExt.getIntentExtra(intent, "ActivityId", -1) as Int
        minusId = IntentExt.getIntentExtra(intent, "MinusId", -1) as Int
        showReceiveBut = IntentExt.getIntentExtra(intent, "isReceiveBut", true) as Boolean
        showUserRule = IntentExt.getIntentExtra(intent, "isUserRule", true) as Boolean
    }
    override fun initView() {
        super.initView()
        // The fetch starts before the views are configured; the fetched coupon is rendered by
        // showTheme.
        presenter.fetchCoupons(this,activityId,minusId)
        binding?.run {
            ivClose.setDebouncedClick {
                finish()
            }
            if (showReceiveBut){
                llBut.visibility = View.VISIBLE
            } else {
               llBut.visibility = View.GONE
            }
            // Only the visible case is set, so with showUserRule false the title keeps the
            // visibility given by the layout.
            if (showUserRule){
                tvRuleTitle.visibility = View.VISIBLE
            }
        }

    }

    override fun createPresenter() = OrderPresenter()

    //显示优惠券详情
    override fun showTheme(been: OrderDetail) {
        binding?.run {
            // A quantity of 1 selects StringResources.有门槛; any other value, including 0, selects
            // StringResources.无门槛.
            if(been.quantity==1){
                tvGetType.text = getContextString(StringResources.有门槛)
            } else {
                tvGetType.text = getContextString(StringResources.无门槛)
            }

            tvCouponFaceMoney.text = "${been.price}"

            //优惠劵的面值
            if (!been.productName.isNullOrEmpty()){
               // productName is parsed as a number and compared with price. With price 10 and
               // productName 8, the main label shows 8 and the secondary label shows $10. At an
               // equal or lower price only price shows and the secondary label is hidden. toFloat
               // throws NumberFormatException for a non-numeric string.
               if (been.price.toFloat()>been.productName.toFloat()){
                   tvShopCouponMoney.text = "${been.productName}"
                   tvShopCouponGiveMoney.text = "$"+"${been.price}"
               }else{
                   tvShopCouponMoney.text = "${been.price}"
                   tvShopCouponGiveMoney.visibility = View.GONE
               }
            }else{
                tvShopCouponMoney.text = "${been.price}"
                tvShopCouponGiveMoney.visibility = View.GONE
            }

            tvShopName.text = "${been.originalPrice}"
            tvCouponSaleNum.text = resources.getString(StringResources.已售多少,been.score)
            includedContent.tvApplicableStoresName.text = resources.getString(StringResources.仅限使用,"${been.remark}")
            // sellerId 1 and 2 pick one of two fixed scenario texts; any other value falls to the
            // third text.
            when(been.sellerId){
                1 ->{
                    includedContent.tvUsageScenarios.text = "外卖订单，不支持到店自取"
                }
                2 ->{
                    includedContent.tvUsageScenarios.text = "外卖订单，支持到店自取"
                }else ->{
                    includedContent.tvUsageScenarios.text = "未签约"
                }
            }

            //与。。共享
            //imageUrls  1会员专享 2满减 3满赠 4折扣 5特价 6代金券
            val imageUrls : List<String> = been.imageUrls
            // Each recognised code in imageUrls appends its label plus the separator 、, and
            // unknown codes add nothing. For example, codes "2" and "6" give 与, the 满减 label, 、,
            // the 代金券 label and 、 before trimming.
            val stringBuilder =StringBuilder()
            if (imageUrls.isNotEmpty()){
                stringBuilder.append("与")
                for ( id in imageUrls){
                    when(id){
                        "1" ->{
                            stringBuilder.append(this@MeCouponDetailActivity.getContextString(StringResources.会员专享))
                            stringBuilder.append("、")
                        }
                        "2" ->{
                            stringBuilder.append(this@MeCouponDetailActivity.getContextString(StringResources.满减))
                            stringBuilder.append("、")
                        }
                        "3" ->{
                            stringBuilder.append(this@MeCouponDetailActivity.getContextString(StringResources.满赠))
                            stringBuilder.append("、")
                        }
                        "4" ->{
                            stringBuilder.append(this@MeCouponDetailActivity.getContextString(StringResources.折扣))
                            stringBuilder.append("、")
                        }
                        "5" ->{
                            stringBuilder.append(this@MeCouponDetailActivity.getContextString(StringResources.特价))
                            stringBuilder.append("、")
                        }
                        "6" ->{
                            stringBuilder.append(this@MeCouponDetailActivity.getContextString(StringResources.代金券))
                            stringBuilder.append("、")
                        }
                    }
                }
            }
            // Dropping the last character removes the trailing 、; with an empty imageUrls the
            // builder stays empty and the label reads only 同享.
            var str = stringBuilder.toString()
            if(!TextUtils.isEmpty(str)){
                str = str.substring(0,str.length-1)
            }
            includedContent.tvCoexistRule.text = "${str}同享"

            // The active period is built from address and orderNo, and the validity from duration,
            // so a duration of 30 renders 购买之日起30日内使用.
            includedContent.tvActiveTime.text = "${been.address}至${been.orderNo}"
            includedContent.tvValidateDay.text = "购买之日起${been.duration}日内使用"

            //价格描述
            var manJianMessage = ""
            // Only payStatus 2 or 3 builds threshold text. For example, payStatus 2 with items of
            // threshold 100, reduction 20 and threshold 200, reduction 50 yields 满100减20、满200减50
            // once the trailing separator is cut.
            if (been.payStatus == 2 || been.payStatus == 3){
                val stringBuilders =StringBuilder()
                for (item in been.items){
                    // The zero check compares strings, so a threshold written another way, such as
                    // 0.000, still produces an entry.
                    if (!item.threshold.equals("0") && !item.threshold.equals("0.0") && !item.threshold.equals("0.00")){
                        if (been.payStatus==3){
                            stringBuilders.append("满"+item.threshold+"赠"+item.giftName)
                        }
                        if (been.payStatus==2){
                            stringBuilders.append("满"+item.threshold+"减"+item.reduction)
                        }
                        stringBuilders.append("、")
                    }
                }

                var str =stringBuilders.toString()
                if (!TextUtils.isEmpty(str)){
                    str =str.substring(0,str.length-1)
                }
                manJianMessage = str
            }

            //coverUrl 每周星期  1 2 3 4 5 6 7
            when(been.refundStatus){
                // refundStatus 0 shows a weekly range from payTime to createTime, and 1 lists the
                // weekdays from coverUrl. Any other value leaves the condition label untouched. A
                // non-empty manJianMessage is put in front, followed by a comma.
                0 ->{
                    includedContent.tvCouponUseCondition.text = if (TextUtils.isEmpty(manJianMessage))"每周${been.payTime }至${been.createTime}使用" else manJianMessage + "," +"每周${been.payTime }至${been.createTime}使用"
                }
                1 ->{
                    // coverUrl holds comma-separated day codes 1 to 7, so "1,3,7" becomes 每周一、三、天
                    // followed by the time range. split always returns at least one element, so
                    // the isNotEmpty branch always runs. The separator is appended after unknown
                    // codes too.
                    val demoString = been.coverUrl.split(",")
                    val stringBuilders =StringBuilder()
                    if (demoString.isNotEmpty()){
                        stringBuilders.append("每周")
                        for ( id in demoString) {
                            when(id){
                                "1" ->{
                                    stringBuilders.append("一")
                                }
                                "2" ->{
                                    stringBuilders.append("二")
                                }
                                "3" ->{
                                    stringBuilders.append("三")
                                }
                                "4" ->{
                                    stringBuilders.append("四")
                                }
                                "5" ->{
                                    stringBuilders.append("五")
                                }
                                "6" ->{
                                    stringBuilders.append("六")
                                }
                                "7" ->{
                                    stringBuilders.append("天")
                                }
                            }
                            stringBuilders.append("、")
                        }
                    }
                    var arr =stringBuilders.toString()
                    if (!TextUtils.isEmpty(arr)){
                        arr =arr.substring(0,arr.length-1)
                    }
                    includedContent.tvCouponUseCondition.text = if (TextUtils.isEmpty(manJianMessage))arr + "${been.payTime }至${been.createTime}可用" else manJianMessage + "," +arr + "${been.payTime }至${been.createTime}可用"
                }
            }

            // With payStatus 6 and productId 2, the button opens CashierActivity, passing stock as
            // ShopId, orderStatus as ActivityId and productName as GiveValueMoney. productId 1
            // claims through presenter.submitOrder instead. Any other productId leaves the button
            // text and click handler unset.
            if (been.payStatus==6){
                if (been.productId==2) {
                    includedContent.tvGetNum.text=resources.getString(StringResources.每人每天可购张,been.deliveryType)
                    includedContent.tvGetNumTitle.text=getContextString(StringResources.可购数量)
                    butSubmitRegister.text=getContextString(StringResources.立即抢购)
                    llCouponPriceExplain.visibility=View.VISIBLE
                    llCouponPriceExplain.setDebouncedClick {
                        IntentUtils.startActivityWithExtras(this@MeCouponDetailActivity, ServiceAgreementActivity::class.java, "IsCouponPriceExplain" to true)
                    }

                    butSubmitRegister.setDebouncedClick {
                        IntentUtils.startActivityWithExtras(this@MeCouponDetailActivity, CashierActivity::class.java, "ShopId" to been.stock, "IsCouponRushPurchase" to true, "ActivityId" to been.orderStatus,"GiveValueMoney" to been.productName )
                    }
                }
                if (been.productId==1){
                    llCouponBuyValue.visibility = View.GONE
                    includedContent.tvGetNum.text=resources.getString(StringResources.每人每天可领张,been.deliveryType)
                    includedContent.tvGetNumTitle.text=getContextString(StringResources.可领数量)
                    butSubmitRegister.text=getContextString(StringResources.立即领取)
                    butSubmitRegister.setDebouncedClick {presenter.submitOrder(this@MeCouponDetailActivity,been, minusId)}

                }
            }else{
                // Outside payStatus 6, every coupon is claimed through submitOrder. payStatus 1
                // shows no per-day limit, and other values show the deliveryType limit.
                if (been.payStatus == 1){
                    includedContent.tvGetNum.text="不限张数"
                }else{
                    includedContent.tvGetNum.text=resources.getString(StringResources.每人每天可领张,been.deliveryType)
                }
                includedContent.tvGetNumTitle.text=getContextString(StringResources.可领数量)
                butSubmitRegister.text=getContextString(StringResources.立即领取)
                llMeCouponCenter.visibility = View.GONE
                llMeTopPriceExplain.visibility = View.GONE
                butSubmitRegister.setDebouncedClick {presenter.submitOrder(this@MeCouponDetailActivity,been, minusId)}
            }

            // A deliveryType of -1 hides the quantity row, except for payStatus 1, whose row shows
            // 不限张数.
            if (been.deliveryType==-1&&been.payStatus != 1){
                includedContent.llGetNum.visibility = View.GONE
            }

        }

    }

    override fun setDarkMode(darkMode: Boolean) {
        // The received flag is forwarded unchanged to RefreshCouponList subscribers, and the
        // screen closes right after.
        LiveDataBus.getBus<Boolean>("RefreshCouponList").post(darkMode)
        finish()
    }


}
