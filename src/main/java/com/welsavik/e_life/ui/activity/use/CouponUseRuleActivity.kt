/*
 * Shows the usage rules for one coupon, identified by the ActivityId and MinusId extras that
 * callers such as CouponCollectionCenterActivity pass. handleIntent stores both ids, and initView
 * sends them to ListPresenter.loadPage, so they are still null if handleIntent has not run first.
 * The loaded OrderDetail arrives through showRank, the RankView callback. showRank turns numeric
 * codes, a string list and a comma-separated string into Chinese text for each row of the included
 * content layout.
 */
package com.welsavik.e_life.ui.activity.use

import android.content.Intent
import android.text.TextUtils
import android.view.View
import app.ext.debouncedClick
import app.ext.getIntentExtra
import app.model.OrderDetail
import app.order.ListPresenter
import app.view.RankView
import com.calleno.base.ui.activity.BaseMvpVBActivity
import com.welsavik.e_life.databinding.ActivityCouponUseRuleBinding

/**
 * 优惠券使用规则
 */
class CouponUseRuleActivity :
    BaseMvpVBActivity<ActivityCouponUseRuleBinding, RankView, ListPresenter>(),
    RankView {

    private var activityId: Int? = null
    private var minusId: Int? = null

    override fun handleIntent(intent: Intent) {
        // getIntentExtra is given -1 as the fallback, so a missing extra gives -1 rather than
        // null, and the cast expects an Int back.
        activityId =   getIntentExtra(intent, "ActivityId", -1) as Int
        minusId =   getIntentExtra(intent, "MinusId", -1) as Int
    }

    override fun initFields() {
        setTransparentStatusBar()
    }

    override fun initView() {
        super.initView()
        binding?.ivClose?.debouncedClick { finish()  }
        presenter.loadPage(this, activityId, minusId)

    }

    override fun createPresenter(): ListPresenter {
        return ListPresenter()
    }

    /**
     * Each row reads one OrderDetail field by the role the row gives it: remark fills the store
     * row, and address and orderNo are the start and end of the validity period.
     */
    override fun showRank(been: OrderDetail) {
        binding?.includedContent?.apply {
            //获取适用门店的适用门店字段显示
            tvApplicableStoresName.text = "仅限${been.remark}使用"
            //获取用门店是否为外卖或者线下
            when (been.sellerId) {
                1 -> {
                    //外卖
                    tvUsageScenarios.text = "外卖订单，不支持到店自取"
                }
                2 -> {
                    //外卖
                    tvUsageScenarios.text = "外卖订单，支持到店自取"
                }
                else -> {
                    tvUsageScenarios.text = "未签约"
                }
            }
            // 获取与同享规则
            val mutableList = been.imageUrls
            val stringBuilder = StringBuilder()
            // Each known code from 1 to 6 adds its label plus a 、 separator, and unknown codes add
            // nothing; for example, ["1","3"] builds 与会员专享、满赠、, which is trimmed below to 与会员专享、满赠
            // and shown with 同享 appended.
            if (mutableList.isNotEmpty()) {
                stringBuilder.append("与")
                for (item in mutableList) {
                    when (item) {
                        "1" -> {
                            stringBuilder.append("会员专享")
                            stringBuilder.append("、")
                        }
                        "2" -> {
                            stringBuilder.append("满减")
                            stringBuilder.append("、")
                        }
                        "3" -> {
                            stringBuilder.append("满赠")
                            stringBuilder.append("、")
                        }
                        "4" -> {
                            stringBuilder.append("折扣")
                            stringBuilder.append("、")
                        }
                        "5" -> {
                            stringBuilder.append("特价")
                            stringBuilder.append("、")
                        }
                        "6" -> {
                            stringBuilder.append("代金券")
                            stringBuilder.append("、")
                        }
                    }
                }
            }
            var newCoexistRule = stringBuilder.toString()
            // Drops the last character, normally the trailing 、; if no code matched, this removes
            // the lone 与, and an empty list leaves nothing to trim, so both cases show only 同享.
            if (!TextUtils.isEmpty(newCoexistRule)) {
                newCoexistRule = newCoexistRule.substring(0, newCoexistRule.length - 1)
            }
            tvCoexistRule.text = "${newCoexistRule}同享"

            //有效期
            tvActiveTime.text = "${been.address}至${been.orderNo}"

            // 有效天数   购买之日起 days 天内使用
            tvValidateDay.text =  "购买之日起${been.duration}日内使用"
            //使用条件
            when (been.refundStatus) {
                0 -> {
                    tvCouponUseCondition.text = "每周${been.payTime}至${been.createTime}使用"
                }
                1 -> {
                    // split always returns at least one element, so the check below always passes;
                    // an empty coverUrl gives [""], which matches no day, builds 每周、 and is
                    // trimmed to 每周.
                    val weekList = been.coverUrl.split(",")
                    val weedRuleStringBuilder = StringBuilder()
                    if (weekList.isNotEmpty()) {
                        weedRuleStringBuilder.append("每周")
                        for (item in weekList) {
                            when (item) {
                                "1" -> {
                                    weedRuleStringBuilder.append("一")
                                }
                                "2" -> {
                                    weedRuleStringBuilder.append("二")
                                }
                                "3" -> {
                                    weedRuleStringBuilder.append("三")
                                }
                                "4" -> {
                                    weedRuleStringBuilder.append("四")
                                }
                                "5" -> {
                                    weedRuleStringBuilder.append("五")
                                }
                                "6" -> {
                                    weedRuleStringBuilder.append("六")
                                }
                                "7" -> {
                                    weedRuleStringBuilder.append("天")
                                }
                            }
                            // The separator is added after every item, matched or not, so coverUrl
                            // "1,3,7" gives 每周一、三、天、, and the trim leaves 每周一、三、天.
                            weedRuleStringBuilder.append("、")
                        }
                    }
                    var newWeekRule = weedRuleStringBuilder.toString()
                    if (!TextUtils.isEmpty(newWeekRule)) {
                        newWeekRule = newWeekRule.substring(0, newWeekRule.length - 1)
                    }
                    tvCouponUseCondition.text = "${newWeekRule}早上${been.payTime}至晚上${been.createTime}可用"
                }

            }

            // 每天  deliveryType
            tvGetNum.text = "每日限${been.deliveryType}份"
            //每天数量为不限制时不显示
            if (been.deliveryType == -1)  llGetNum.visibility = View.GONE

        }
    }
}
