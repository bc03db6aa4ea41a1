/*
 * Shows the usage rules of one activity coupon. handleIntent stores the id from the intent, and
 * initView passes that id to loadActiveRule, which requests the coupon detail through CustomerApi.
 * On success the callback parses the JSON data into an ActiveRuleBean and fills each text view
 * from its fields. Several lines are built the same way: each item is appended with a "、"
 * separator, and the last character is then cut off. A request error is shown as a message, and
 * the close icon finishes the screen.
 */
package com.welsavik.e_life.ui.activity.shop

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import api.ApiHeaders
import api.ServiceProvider
import com.alibaba.fastjson.JSON
import com.calleno.base.been.ResponseBeen
import com.calleno.base.ui.activity.BaseViewBindingActivity
import com.welsavik.e_life.R
import com.welsavik.e_life.databinding.ActivityActiveUseRuleBinding
import app.ext.AppUtils
import app.ext.IntentExt
import app.request.RequestHelper
import model.ActiveRuleBean
import net.BaseApiCallback
import app.api.CustomerApi

class ActiveUseRuleActivity : BaseViewBindingActivity<ActivityActiveUseRuleBinding>() {

    /**
     * Holds the id taken from the "ActiveId" extra. It stays null until handleIntent sets it, and
     * loadActiveRule dereferences it with !!, so handleIntent must have run first.
     */
    var activeId: Int? = null

    override fun initFields() {
        setTransparentStatusBar()
    }

    override fun onCreateDelegate(savedInstanceState: Bundle?) {

    }

    override fun handleIntent(intent: Intent) {
        // An absent extra gives -1, which is stored as is and later sent to the request as the id.
        activeId = IntentExt.getIntentExtra(intent, "ActiveId", -1) as Int
    }


    override fun initView() {
        loadActiveRule()
        binding?.run {
            AppUtils.setDebouncedClick(ivClose) {
                finish()
            }
        }
    }

    fun loadActiveRule() {
        // The request's result arrives in the BaseApiCallback below. onSuccess fills the views
        // only when the response data is a non-empty string, so an empty body leaves the layout
        // unchanged.
        RequestHelper.request(
            ServiceProvider.getService(CustomerApi::class.java).getActivityCouponDetailModel(
                activeId!!,
                headers = ApiHeaders.buildHeaders()
            ), this, callback = object : BaseApiCallback() {
                override fun onSuccess(responseBeen: ResponseBeen) {
                    val json = responseBeen.data ?: ""
                    if (!TextUtils.isEmpty(json)) {
                        // The parsed fields, such as coexistTypes, discountRules and weekDays, are
                        // used directly, with no null checks, by the code that follows.
                        val bean = JSON.parseObject(json, ActiveRuleBean::class.java)
                        binding?.run {
                            val activity = this@ActiveUseRuleActivity
                            tvUsageScenarios.text = AppUtils.getContextString(activity, R.string.外卖订单是否支持到店自取根据门店实际情)
                            //与会员、折扣同享
                            val typeList = bean.coexistTypes
                            // Example: coexistTypes ["1","4"] builds "与", the 会员专享 string, "、",
                            // the 折扣 string and "、". A code other than "1" to "6" adds nothing.
                            val typeStr = StringBuilder()
                            if (typeList.isNotEmpty()) {
                                typeStr.append("与")
                                for (type in typeList) {
                                    when (type) {
                                        "1" -> {
                                            typeStr.append(AppUtils.getContextString(activity, R.string.会员专享))
                                            typeStr.append("、")
                                        }
                                        "2" -> {
                                            typeStr.append(AppUtils.getContextString(activity, R.string.满减))
                                            typeStr.append("、")
                                        }
                                        "3" -> {
                                            typeStr.append(AppUtils.getContextString(activity, R.string.满赠))
                                            typeStr.append("、")
                                        }
                                        "4" -> {
                                            typeStr.append(AppUtils.getContextString(activity, R.string.折扣))
                                            typeStr.append("、")
                                        }
                                        "5" -> {
                                            typeStr.append(AppUtils.getContextString(activity, R.string.特价))
                                            typeStr.append("、")
                                        }
                                        "6" -> {
                                            typeStr.append(AppUtils.getContextString(activity, R.string.代金券))
                                            typeStr.append("、")
                                        }
                                    }
                                }
                            }
                            var typeText = typeStr.toString()
                            // Cuts the trailing separator. If coexistTypes is empty, nothing is
                            // trimmed and only the 同享 string is shown. If every code is unknown,
                            // the lone "与" is what gets cut, leaving an empty prefix.
                            if (!TextUtils.isEmpty(typeText)) {
                                typeText = typeText.substring(0, typeText.length - 1)
                            }
                            val coexistRule = typeText + AppUtils.getContextString(activity, R.string.同享)
                            tvCoexistRule.text = coexistRule
                            tvActiveTime.text =
                                bean.startDate + AppUtils.getContextString(activity, R.string.至) + bean.endDate
                            // The resource's format placeholder receives validateDay.
                            val validateDayText =
                                activity.resources.getString(R.string.购买之日起几日内使用, bean.validateDay)
                            tvValidateDay.text = validateDayText

                            // The row stays hidden when validateDay is -1 or type is 3, even
                            // though its text was set just above.
                            if (bean.validateDay == -1 || bean.type ==3) {
                                llValidateDay.visibility = View.GONE
                            } else {
                                llValidateDay.visibility = View.VISIBLE
                            }

                            // For any type other than 2 or 3 this stays "", so the use-condition
                            // line below gets no discount prefix.
                            var discountComb = ""
                            if (bean.type == 2 || bean.type == 3) {
                                val discountStr = StringBuilder()
                                for (discount in bean.discountRules) {
                                    // The threshold is compared as text, so only these three
                                    // spellings of zero are skipped.
                                    if (discount.threshold != "0" && discount.threshold != "0.0" && discount.threshold != "0.00") {
                                        if (bean.type == 3) {
                                            // Example: type 2 with rules (threshold "50", reduce
                                            // "10") and (threshold "100", reduce "25") builds
                                            // "满50减10、满100减25、", which becomes "满50减10、满100减25"
                                            // after trimming.
                                            discountStr.append("满" + discount.threshold + "赠" + discount.gift)
                                        }
                                        if (bean.type == 2) {
                                            discountStr.append("满" + discount.threshold + "减" + discount.reduce)
                                        }
                                        discountStr.append("、")
                                    }
                                }
                                val str = discountStr.toString()
                                if (!TextUtils.isEmpty(str)) {
                                    discountComb = str.substring(0, str.length - 1)
                                }
                            }

                            // A timeType other than 0 or 1 leaves tvCouponUseCondition untouched.
                            when (bean.timeType) {
                                0 -> {
                                    val rule: String = if (TextUtils.isEmpty(discountComb)) {
                                        "每周" + bean.couponStartTime + "至" + bean.couponEndTime + "使用"
                                    } else {
                                        "$discountComb,每周" + bean.couponStartTime + "至" + bean.couponEndTime + "使用"
                                    }
                                    tvCouponUseCondition.text = rule
                                }
                                1 -> {
                                    // Example: weekDays "1,3,7" builds "每周一、三、天、", which is
                                    // trimmed to "每周一、三、天". couponStartTime, "至", couponEndTime
                                    // and "可用" then follow.
                                    val days =
                                        bean.weekDays.split(",")
                                    val weekStr = StringBuilder()
                                    if (days.isNotEmpty()) {
                                        weekStr.append("每周")
                                        for (day in days) {
                                            when (day) {
                                                "1" -> weekStr.append("一")
                                                "2" -> weekStr.append("二")
                                                "3" -> weekStr.append("三")
                                                "4" -> weekStr.append("四")
                                                "5" -> weekStr.append("五")
                                                "6" -> weekStr.append("六")
                                                "7" -> weekStr.append("天")
                                            }
                                            // The separator is appended even when the day value
                                            // matches no branch.
                                            weekStr.append("、")
                                        }
                                    }
                                    var weekText = weekStr.toString()
                                    if (!TextUtils.isEmpty(weekText)) {
                                        weekText = weekText.substring(0, weekText.length - 1)
                                    }
                                    val rule: String = if (TextUtils.isEmpty(discountComb)) {
                                        weekText + bean.couponStartTime + "至" + bean.couponEndTime + "可用"
                                    } else {
                                        "$discountComb,$weekText" + bean.couponStartTime + "至" + bean.couponEndTime + "可用"
                                    }
                                    tvCouponUseCondition.text = rule
                                }
                            }

                            // Type 1 shows fixed text. Types 4 and 5 put giveOutNum after 每 when
                            // discountType is 2 and after 第 otherwise. Type 6 chooses the purchase
                            // or claim wording by whether buyType is 2. Every other type uses the
                            // per-person-per-day claim string.
                            when (bean.type) {
                                1 -> {
                                    tvGetNumTitle.text = AppUtils.getContextString(activity, R.string.可领数量)
                                    tvGetNum.text = "不限张数"
                                }
                                4, 5 -> {
                                    tvGetNumTitle.text = "优惠类型"
                                    if (bean.discountType == 2) {
                                        tvGetNum.text = "每${bean.giveOutNum}份优惠"
                                    } else {
                                        tvGetNum.text = "第${bean.giveOutNum}份优惠"
                                    }
                                }
                                6 -> {
                                    if (bean.buyType == 2) {
                                        val num =
                                            activity.resources.getString(R.string.每人每天可购张, bean.giveOutNum)
                                        tvGetNum.text = num
                                        tvGetNumTitle.text = AppUtils.getContextString(activity, R.string.可购数量)
                                    } else {
                                        val getNumText = activity.resources.getString(
                                            R.string.每人每天可领张,
                                            bean.giveOutNum
                                        )
                                        tvGetNum.text = getNumText
                                        tvGetNumTitle.text = AppUtils.getContextString(activity, R.string.可领数量)
                                    }
                                }
                                else -> {
                                    val getNumText =
                                        activity.resources.getString(R.string.每人每天可领张, bean.giveOutNum)
                                    tvGetNum.text = getNumText
                                    tvGetNumTitle.text = AppUtils.getContextString(activity, R.string.可领数量)
                                }
                            }
                        }
                    }
                }

                // Only the error text is shown. The views keep whatever the layout or an earlier
                // success set.
                override fun showError(e: Throwable, error: String) {
                    showMessage(error)
                }
            }, isDialog = true)
    }
}
