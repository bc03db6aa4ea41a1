/*
 * Renders coupon cards of three registered view types in one list. Type 0 is a member coupon with
 * its own palette and left image. Types 1 and 2 share one binding path, where limitAmount decides
 * the use-rule visibility and the left badge image. In every type, isSelected switches the choice
 * icon and isUsable switches between full colours and grey, so the caller must set both flags on
 * each item before notifying the adapter.
 */
package app.adapter

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import app.res.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welsavik.e_life.been.json.ConfirmOrderDetailsCouponBeen
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter

class ConfirmOrderCouponAdapter : BaseMultiItemQuickAdapter<ConfirmOrderDetailsCouponBeen, BaseViewHolder>(null) {
    /**
     * Each itemType value must be registered here with its layout before items of that type are
     * bound; 0, 1 and 2 are the only ones registered.
     */
    init {
        addItemType(0, R.layout.item_coupon_member)
        //满减券
        addItemType(1, R.layout.item_coupon_full_minus)
        //优惠券
        addItemType(2, R.layout.item_coupon)
    }

    /**
     * Only itemType 0, 1 and 2 are handled; an item with any other type gets no binding from this
     * method.
     */
    public override fun convert(holder: BaseViewHolder, itemBen: ConfirmOrderDetailsCouponBeen) {
        //会员专享
        if (itemBen.itemType === 0) {
            // The string template turns a null description or title into the literal text "null".
            holder.setText(R.id.tvCouponName, "${itemBen.description}")
            holder.setText(R.id.tvCouponMoney, "${itemBen.title}")
            holder.setText(R.id.tvCanUseMoney, itemBen.useRule)
            holder.setText(R.id.tvStarTimeAndEnd, itemBen.ruleText + "-" + itemBen.typeName)
            // INVISIBLE hides the button but keeps its space in the member layout.
            holder.getView<AppCompatButton>(R.id.butCoupon).visibility = View.INVISIBLE
            // setGone with false makes the choice icon visible.
            holder.setGone(R.id.ivCouponChoice, false)
            //设置选择图标
            if (itemBen.isSelected) {
                holder.setImageResource(R.id.ivCouponChoice, R.drawable.icon_choice_confrim_order)
            } else {
                holder.setImageResource(R.id.ivCouponChoice, R.drawable.icon_no_choice_confrim_order)
            }
            val flCouponLeftImg = holder.getView<FrameLayout>(R.id.flCouponLeftImg)

            //可用是否
            if (itemBen.isUsable) {
                holder.setGone(R.id.tvCouponMemberNum, true)
                holder.setTextColor(R.id.tvCouponName, Color.parseColor("#C3724D"))
                holder.setTextColor(R.id.tvStarTimeAndEnd, Color.parseColor("#C8A66F"))
                holder.setTextColor(R.id.tvCouponMoney, Color.parseColor("#C95800"))
                holder.setTextColor(R.id.tvCouponMoneyFH, Color.parseColor("#C95800"))
                flCouponLeftImg.setBackgroundResource(R.drawable.icon_pop_coupon_left)
            } else {
                holder.setGone(R.id.tvCouponMemberNum, true)
                holder.setTextColor(R.id.tvCouponName, Color.parseColor("#999999"))
                holder.setTextColor(R.id.tvStarTimeAndEnd, Color.parseColor("#999999"))
                holder.setTextColor(R.id.tvCouponMoney, Color.parseColor("#999999"))
                holder.setTextColor(R.id.tvCouponMoneyFH, Color.parseColor("#999999"))
                flCouponLeftImg.setBackgroundResource(R.drawable.icon_pop_coupon_left_no)
            }
        }
        //满减优惠
        else if (itemBen.itemType === 1 || itemBen.itemType === 2) {
            holder.setText(R.id.tvCouponName, itemBen.description)
            holder.setText(R.id.tvCouponMoney, "${itemBen.title}")
            holder.setGone(R.id.tvCouponUseRule, true)
            holder.setGone(R.id.ivCouponChoice, false)
            //设置选择图标
            if (itemBen.isSelected) {
                holder.setImageResource(R.id.ivCouponChoice, R.drawable.icon_choice_confrim_order)
            } else {
                holder.setImageResource(R.id.ivCouponChoice, R.drawable.icon_no_choice_confrim_order)
            }
            //设置券的有效结束时间
            holder.setTextColor(R.id.tvStarTimeAndEnd, Color.parseColor("#666666"))
            holder.setText(R.id.tvStarTimeAndEnd, itemBen.ruleText + "-" + itemBen.typeName)
            val tvCanUseMoney = holder.getView<AppCompatTextView>(R.id.tvCanUseMoney)
            // tvCanUseMoney starts INVISIBLE. For limitAmount 2 or 6 it is shown with useRule,
            // unless title is empty or the string "null". For example, limitAmount 6 with title
            // "5" shows useRule, while limitAmount 1 keeps it hidden.
            tvCanUseMoney.visibility = View.INVISIBLE
            //限制使用
            val limitAmount: Int? = itemBen.limitAmount
            if (limitAmount == 2 || limitAmount == 6) {
                tvCanUseMoney.visibility = View.VISIBLE
                // The check is on title, yet the text written is useRule.
                if (!TextUtils.isEmpty(itemBen.title) && itemBen.title != "null") {
                    holder.setText(R.id.tvCanUseMoney, itemBen.useRule)
                } else {
                    tvCanUseMoney.visibility = View.INVISIBLE
                }
            }
            // GONE removes the button from the layout entirely, unlike the INVISIBLE used for type
            // 0.
            holder.getView<AppCompatButton>(R.id.butCoupon).visibility = View.GONE
            //可用是否
            if (itemBen.isUsable) {
                holder.setTextColor(R.id.tvCouponName, Color.parseColor("#333333"))
                holder.setTextColor(R.id.tvStarTimeAndEnd, Color.parseColor("#666666"))
                holder.setTextColor(R.id.tvCanUseMoney, Color.parseColor("#333333"))
                holder.setTextColor(R.id.tvCouponMoney, Color.parseColor("#C95800"))
                holder.setTextColor(R.id.tvCouponMoneyFH, Color.parseColor("#C95800"))
            } else {
                holder.setTextColor(R.id.tvCouponName, Color.parseColor("#999999"))
                holder.setTextColor(R.id.tvStarTimeAndEnd, Color.parseColor("#999999"))
                holder.setTextColor(R.id.tvCanUseMoney, Color.parseColor("#999999"))
                holder.setTextColor(R.id.tvCouponMoney, Color.parseColor("#999999"))
                holder.setTextColor(R.id.tvCouponMoneyFH, Color.parseColor("#999999"))
            }

            //左边刻度图标
            val flCouponLeftImg = holder.getView<FrameLayout>(R.id.flCouponLeftImg)
            // Made visible first because a recycled holder may have had it hidden. Then
            // limitAmount 2, 6 or 1 picks a badge, with a "_no" variant when the coupon is
            // unusable.
            flCouponLeftImg.visibility = View.VISIBLE
            if (limitAmount == 2) {
                if (itemBen.isUsable)
                    flCouponLeftImg.setBackgroundResource(R.drawable.icon_coupon_mjj)
                else
                    flCouponLeftImg.setBackgroundResource(R.drawable.icon_coupon_mjj_no)
            } else if (limitAmount == 6) {
                if (itemBen.isUsable)
                    flCouponLeftImg.setBackgroundResource(R.drawable.icon_coupon_less_bg)
                else
                    flCouponLeftImg.setBackgroundResource(R.drawable.icon_coupon_less_bg_no)
            } else if (limitAmount == 1) {
                if (itemBen.isUsable)
                    flCouponLeftImg.setBackgroundResource(R.drawable.icon_pop_coupon_left)
                else
                    flCouponLeftImg.setBackgroundResource(R.drawable.icon_pop_coupon_left_no)
            } else {
                // Any other limitAmount, including null, hides the badge.
                flCouponLeftImg.visibility = View.GONE
            }
        }
    }
}
