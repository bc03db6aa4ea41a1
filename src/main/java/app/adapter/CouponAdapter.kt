/*
 * Binds CouponItem rows in a multi-type list, choosing a layout by itemType and filling it in
 * convert. Type 0 has its own branch and types 1 and 2 share another. Each branch sets the name
 * and amount and writes a start-end validity line, rewriting that line when the coupon is within
 * three days of its end. It then chooses colours, the action button and the left background from
 * status, where 3 is the unusable state and greys the row. convert sets nothing for any other
 * itemType.
 */
package app.adapter

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import app.ext.AppUtils
import app.res3.DrawableIds
import app.res3.LayoutIds
import app.res3.StringResources
import app.res3.ViewIds
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.model.CouponItem
import app.helper.DateUtils.DateFormatUtil

/**
 * 通用的优惠券适配器
 */
class CouponAdapter : BaseMultiItemQuickAdapter<CouponItem, BaseViewHolder>(null) {
    /**
     * Each itemType value is tied to one layout here, and convert's branches assume the same
     * numbering, so a new type needs both a layout registered here and a branch below.
     */
    init {
        // 会员优惠券---样式
        addItemType(0, LayoutIds.item_coupon_member)

        // 满减优惠券---样式
        addItemType(1, LayoutIds.item_coupon_full_minus)

        // 通用优惠券样式
        addItemType(2, LayoutIds.item_coupon)
    }

    /**
     * List rows are recycled, so each visibility, text and colour a branch may change is set for
     * every case it covers; dropping an else arm can leave a previous coupon's state showing.
     */
    override fun convert(helper: BaseViewHolder, item: CouponItem) {

        if (item.itemType == 0) {
            helper.setText(ViewIds.tvCouponName, item.couponName().toString())
            helper.setText(ViewIds.tvCouponMoney, item.money().toString())
            // The 剩余张 resource is a format string whose placeholder receives haveNum, so the
            // placeholder type must match what haveNum returns.
            val format = context.resources.getString(StringResources.剩余张, item.haveNum())
            helper.setText(ViewIds.tvCouponMemberNum, format)

            // Default validity text is the 有效期 label, a full-width colon, then startTime and
            // endTime joined by a hyphen; the near-expiry block below may replace it.
            helper.setText(
                ViewIds.tvStarTimeAndEnd,
                AppUtils.getContextString(context, StringResources.有效期) + "：" + item.startTime() + "-" + item.endTime()
            )

            // The use-rule note shows only for couponType 1; setVisible(false) makes it invisible
            // but keeps its space, unlike setGone.
            if (item.couponType() == 1) {
                helper.setVisible(ViewIds.tvCouponUseRule, true)
            } else {
                helper.setVisible(ViewIds.tvCouponUseRule, false)
            }

            //小于三天有效期则变色
            if (item.dayDiff() <= 3) {
                // A dayDiff at or below 3 also covers zero and negative values, so expired coupons
                // enter this block too and are sorted out by status and dayDiff below.
                helper.setTextColor(ViewIds.tvStarTimeAndEnd, Color.parseColor("#FDAB5F"))
                //未使用 未过期
                if (item.status() == 1) {

                    // With dayDiff 0 or less, the day count cannot tell an expired coupon from one
                    // ending today, so expireTime, a string of Unix seconds, is compared with the
                    // current time in seconds.
                    if (item.dayDiff() <= 0) {

                        if (!TextUtils.isEmpty(item.expireTime()) && System.currentTimeMillis() / 1000 < item
                                .expireTime()
                                .toLong()
                        ) {
                            //过期时间戳 str
                            if (TimeUtils.isToday(item.expireTime().toLong() * 1000)) {
                                // expireTime is multiplied by 1000 to get milliseconds for
                                // TimeUtils and formatTime; any future time outside today takes
                                // the 明天 label.
                                helper.setText(
                                    ViewIds.tvStarTimeAndEnd,
                                    "今天" + DateFormatUtil.formatTime(item.expireTime().toLong() * 1000) + "失效"
                                )
                            } else {
                                helper.setText(
                                    ViewIds.tvStarTimeAndEnd,
                                    "明天" + DateFormatUtil.formatTime(item.expireTime().toLong() * 1000) + "失效"
                                )
                            }
                        } else {
                            // Reached when expireTime is empty or not later than now; a non-empty,
                            // non-numeric expireTime makes toLong throw instead.
                            helper.setText(ViewIds.tvStarTimeAndEnd, "已过期")
                        }
                    } else {
                        // For dayDiff 1 to 3 the placeholder gets dayDiff + 1, so a dayDiff of 2
                        // fills the 还剩天过期 resource with 3.
                        helper.setText(
                            ViewIds.tvStarTimeAndEnd,
                            context.resources.getString(
                                StringResources.还剩天过期,
                                item.dayDiff() + 1
                            )
                        )
                    }
                }
                // Status 2 replaces whatever validity text was set with 已使用, but only inside this
                // three-day block; further out, the start-end text stays.
                if (item.status() == 2) {
                    helper.setText(ViewIds.tvStarTimeAndEnd, "已使用")
                }
            }
            //小于三天有效期则变色---end


            if (!TextUtils.isEmpty(item.useRule())) {
                // setGone(false) shows the limit with the 限 prefix; an empty or null useRule hides
                // it without leaving space.
                helper.setGone(ViewIds.tvCanUseMoney, false)
                helper.setText(ViewIds.tvCanUseMoney, "限" + item.useRule())
            } else {
                helper.setGone(ViewIds.tvCanUseMoney, true)
            }

            helper.setVisible(ViewIds.tvMemberTip, true)

            val couponView = helper.getView<FrameLayout>(ViewIds.flCouponLeftImg)

            //可使用状态    可点击按钮
            if (item.status() != 3) {
                // Any status other than 3 counts as usable; canGet 0 still hides the button,
                // though its label is set either way.
                helper.setGone(ViewIds.tvCouponMemberNum, false)
                if (item.canGet() == 0) {
                    helper.setGone(ViewIds.butCoupon, true)
                } else {
                    helper.setGone(ViewIds.butCoupon, false)
                }
                // Status 1 gets 去使用; every other usable status, 2 included, gets 立即领取.
                helper.setText(ViewIds.butCoupon, AppUtils.getContextString(context,
                    if (item.status() == 1) StringResources.去使用 else StringResources.立即领取))

                helper.setTextColor(ViewIds.tvCouponName, Color.parseColor("#C3724D"))
                helper.setTextColor(ViewIds.tvMemberTip, Color.parseColor("#C3724D"))
                // This replaces any colour set for tvStarTimeAndEnd above, so on type 0 rows
                // status alone decides its final colour, as the grey branch does too.
                helper.setTextColor(ViewIds.tvStarTimeAndEnd, Color.parseColor("#C8A66F"))
                helper.setTextColor(ViewIds.tvCouponMoney, Color.parseColor("#C95800"))
                helper.setTextColor(ViewIds.tvCouponMoneyFH, Color.parseColor("#C95800"))
                couponView.setBackgroundResource(DrawableIds.icon_pop_coupon_left)
            } else {
                //不可使用状态    灰色
                helper.setGone(ViewIds.tvCouponMemberNum, true)
                // Unusable rows lose the remaining-count line and the button, every text turns
                // #999999, and the background switches to its _no variant.
                helper.setGone(ViewIds.butCoupon, true)
                helper.setTextColor(ViewIds.tvCouponName, Color.parseColor("#999999"))
                helper.setTextColor(ViewIds.tvMemberTip, Color.parseColor("#999999"))
                helper.setTextColor(ViewIds.tvStarTimeAndEnd, Color.parseColor("#999999"))
                helper.setTextColor(ViewIds.tvCouponMoney, Color.parseColor("#999999"))
                helper.setTextColor(ViewIds.tvCouponMoneyFH, Color.parseColor("#999999"))
                couponView.setBackgroundResource(DrawableIds.icon_pop_coupon_left_no)
            }
        } else if (item.itemType == 1 || item.itemType == 2) {

            helper.setText(ViewIds.tvCouponName, item.couponName())
            helper.setText(ViewIds.tvCouponMoney, item.money().toString())
            // Starting colour for the validity line; the status block further down sets it again
            // in every case.
            helper.setTextColor(ViewIds.tvStarTimeAndEnd, Color.parseColor("#666666"))

            // Long-term coupons show longStartTime to endTime and skip the near-expiry rewriting
            // entirely.
            if (item.isLongTerm()) {
                helper.setText(ViewIds.tvStarTimeAndEnd, item.longStartTime() + "-" + item.endTime())
            } else {
                // Non-long-term coupons run the same three-day rewriting as type 0: a countdown, a
                // today or tomorrow time, 已过期, or 已使用 for status 2.
                helper.setText(ViewIds.tvStarTimeAndEnd, item.startTime() + "-" + item.endTime())

                //小于三天有效期则变色
                if (item.dayDiff() <= 3) {
                    helper.setTextColor(ViewIds.tvStarTimeAndEnd, Color.parseColor("#FDAB5F"))
                    //未使用 未过期
                    if (item.status() == 1) {

                        if (item.dayDiff() <= 0) {

                            if (!TextUtils.isEmpty(item.expireTime()) && System.currentTimeMillis() / 1000 < item
                                    .expireTime()
                                    .toLong()
                            ) {
                                //过期时间戳 str
                                if (TimeUtils.isToday(item.expireTime().toLong() * 1000)) {
                                    helper.setText(
                                        ViewIds.tvStarTimeAndEnd,
                                        "今天" + DateFormatUtil.formatTime(item.expireTime().toLong() * 1000) + "失效"
                                    )
                                } else {
                                    helper.setText(
                                        ViewIds.tvStarTimeAndEnd,
                                        "明天" + DateFormatUtil.formatTime(item.expireTime().toLong() * 1000) + "失效"
                                    )
                                }
                            } else {
                                helper.setText(ViewIds.tvStarTimeAndEnd, "已过期")
                            }
                        } else {
                            helper.setText(
                                ViewIds.tvStarTimeAndEnd,
                                context.resources.getString(
                                    StringResources.还剩天过期,
                                    item.dayDiff() + 1
                                )
                            )
                        }
                    }
                    if (item.status() == 2) {
                        helper.setText(ViewIds.tvStarTimeAndEnd, "已使用")
                    }
                }

                //小于三天有效期则变色---end

            }

            //可使用状态
            if (item.status() != 3) {
                // Recomputes the validity colour from isLongTerm and dayDiff alone; for example, a
                // non-long-term coupon with dayDiff 5 ends #666666 and one with dayDiff 1 ends
                // #FDAB5F, whatever was set above.
                if (item.isLongTerm()) {
                    helper.setTextColor(ViewIds.tvStarTimeAndEnd, Color.parseColor("#666666"))
                } else {
                    if (item.dayDiff() <= 3) {
                        helper.setTextColor(ViewIds.tvStarTimeAndEnd, Color.parseColor("#FDAB5F"))
                    } else {
                        helper.setTextColor(ViewIds.tvStarTimeAndEnd, Color.parseColor("#666666"))
                    }
                }

                helper.setTextColor(ViewIds.tvCouponName, Color.parseColor("#333333"))

                helper.setTextColor(ViewIds.tvCanUseMoney, Color.parseColor("#999999"))

                //面额数字(满多少减)
                helper.setTextColor(ViewIds.tvCanUseMoneyFaceValue, Color.parseColor("#C95800"))
                helper.setTextColor(ViewIds.tvCouponMoney, Color.parseColor("#C95800"))
                helper.setTextColor(ViewIds.tvCouponMoneyFH, Color.parseColor("#C95800"))
            } else {
                //不可使用状态    灰色
                helper.setTextColor(ViewIds.tvCouponName, Color.parseColor("#999999"))
                helper.setTextColor(ViewIds.tvStarTimeAndEnd, Color.parseColor("#999999"))

                helper.setTextColor(ViewIds.tvCanUseMoney, Color.parseColor("#999999"))
                //面额数字(满多少减)
                helper.setTextColor(ViewIds.tvCanUseMoneyFaceValue, Color.parseColor("#999999"))
                helper.setTextColor(ViewIds.tvCouponMoney, Color.parseColor("#999999"))
                helper.setTextColor(ViewIds.tvCouponMoneyFH, Color.parseColor("#999999"))
            }

            // The threshold label is reset to INVISIBLE on every bind so a recycled row does not
            // keep it, and it keeps its space while hidden.
            val canUseMoneyFaceValue = helper.getView<AppCompatTextView>(ViewIds.tvCanUseMoneyFaceValue)
            canUseMoneyFaceValue.visibility = View.INVISIBLE

            //满减金额
            if (item.couponType() == 2) {
                //且满减门槛值不为null
                if (!TextUtils.isEmpty(item.faceValue())) {
                    // Shown only for couponType 2 with a non-empty faceValue, which fills the 满可用
                    // resource's placeholder.
                    canUseMoneyFaceValue.visibility = View.VISIBLE
                    val format =
                        context.resources.getString(StringResources.满可用, item.faceValue())
                    helper.setText(ViewIds.tvCanUseMoneyFaceValue, format)
                }
            }

            //满多少使用
            val canUseMoneyView = helper.getView<AppCompatTextView>(ViewIds.tvCanUseMoney)
            // Same reset-then-show pattern for the use-rule limit; unlike type 0, an empty rule
            // here leaves its space.
            canUseMoneyView.visibility = View.INVISIBLE
            if (!TextUtils.isEmpty(item.useRule())) {
                canUseMoneyView.visibility = View.VISIBLE
                canUseMoneyView.text = "限" + item.useRule()
            }

            val but = helper.getView<AppCompatButton>(ViewIds.butCoupon)
            // Reset to visible because a recycled row may carry GONE from status 3 or actionType
            // 3; status 3 then hides it again through setGone.
            but.visibility = View.VISIBLE

            if (item.status() != 3) {
                helper.setGone(ViewIds.butCoupon, false)
            } else {
                helper.setGone(ViewIds.butCoupon, true)
            }


            // For long-term coupons, actionType 1 gives the claim label, 2 gives the 抢购 resource
            // filled with giveValue, and 3 hides the button; any other value leaves the text from
            // the previous bind. A label set here stays unseen when status 3 has already hidden
            // the button.
            val actionType: Int = item.actionType()
            //可以点动作----立即领取，抢购，去使用
            if (item.isLongTerm()) {
                when (actionType) {
                    1 -> but.text = AppUtils.getContextString(context, StringResources.立即领取)
                    2 -> {
                        val format =
                            context.resources.getString(StringResources.抢购, item.giveValue())
                        but.text = format
                    }
                    3 -> but.visibility = View.GONE
                }
            } else {
                // A non-long-term coupon gets the use label when status is 1 (the account's own),
                // the claim label otherwise.
                if (item.status() == 1) {
                    but.text = AppUtils.getContextString(context, StringResources.去使用)
                } else {
                    but.text = AppUtils.getContextString(context, StringResources.立即领取)
                }
            }


            //背景
            val couponView = helper.getView<FrameLayout>(ViewIds.flCouponLeftImg)
            // Made visible on each bind because an unlisted couponType hides the frame, and a
            // recycled row may still be hidden; couponType 1, 2 and 6 each pick a usable or _no
            // background.
            couponView.visibility = View.VISIBLE
            when (item.couponType()) {
                1 -> {
                    //可用状态
                    if (item.status() != 3) {
                        couponView.setBackgroundResource(DrawableIds.icon_pop_coupon_left) //小优惠券背景
                    } else {//不可用状态
                        couponView.setBackgroundResource(DrawableIds.icon_pop_coupon_left_no)
                    }
                }
                2 -> {
                    //值不为0
                    if (item.lowerLimit() != 0f && item.lowerLimit() != 0f && item.lowerLimit() != 0f) {
                        // A non-zero lowerLimit turns the amount into a range and overwrites the
                        // money set earlier; for example, lowerLimit 5f shows "5.0~" followed by
                        // money.
                        helper.setText(ViewIds.tvCouponMoney, item.lowerLimit().toString() + "~" + item.money())
                    }
                    //可用状态
                    if (item.status() != 3) {
                        couponView.setBackgroundResource(DrawableIds.icon_coupon_mjj) //满减券背景
                    } else {//不可用状态
                        couponView.setBackgroundResource(DrawableIds.icon_coupon_mjj_no)
                    }
                }
                6 -> {
                    //可用状态
                    if (item.status() != 3) {
                        couponView.setBackgroundResource(DrawableIds.icon_coupon_less_bg) //小优惠券背景
                    } else {//不可用状态
                        couponView.setBackgroundResource(DrawableIds.icon_coupon_less_bg_no)
                    }
                }
                else -> couponView.visibility = View.GONE
            }
        }
    }
}
