/*
 * Fills one coupon row per CouponItem with its name, amount, validity range, an optional
 * face-value line, the action button label, a threshold tag, and the row's backgrounds and name
 * colour. All of it happens in one convert pass driven by three integer fields. type picks the
 * amount layout, the face-value content and the background pair. actionType picks the button
 * label, and thresholdType shows or hides the tag.
 */
package app.adapter2

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import app.ext.AppUtils
import app.res2.DrawableIds
import app.res3.ViewIds
import app.res2.LayoutIds
import app.res3.StringResources as StringRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.model.CouponItem

class BusinessCouponAdapter :
    BaseQuickAdapter<CouponItem, BaseViewHolder>(LayoutIds.item_business_coupon_pop) {
    /**
     * The amount text and its size of 28 are written first as defaults; the type 2 branch below
     * then shrinks the size and may replace the text with a range.
     */
    override fun convert(holder: BaseViewHolder, item: CouponItem) {
        holder.setText(ViewIds.tvCouponName, item.couponName)
        val bigSize = 28f
        val tvCouponMoney = holder.getView<AppCompatTextView>(ViewIds.tvCouponMoney)
        holder.setText(ViewIds.tvCouponMoney, "${item.amount}")
        tvCouponMoney.textSize = bigSize
        // Start and end are joined by a bare hyphen with no spacing.
        holder.setText(ViewIds.tvCouponTime, "${item.startTime}-${item.endTime}")
        val tvInCouponType = holder.getView<AppCompatTextView>(ViewIds.tvGetType)
        when (item.type) {
            2 -> {
                holder.setVisible(ViewIds.tvFaceValue, true)
                tvCouponMoney.textSize = 21f
                // With a zero threshold the plain amount set above stays; otherwise the text
                // becomes a range, e.g. threshold 5.0 and amount 20.0 show "5.0~20.0".
                if (item.thresholdAmount == 0f || item.thresholdAmount == 0f || item.thresholdAmount == 0f) {

                } else {
                    holder.setText(
                        ViewIds.tvCouponMoney,
                        "${item.thresholdAmount}~${item.amount}"
                    )
                }
                // Join the discount tiers, skipping those with a zero threshold
                val builder = StringBuilder()
                for (item in item.discounts) {
                    // Thresholds are strings, so zero is recognised only by these three exact
                    // spellings.
                    if (item.threshold == "0" || item.threshold == "0.0" || item.threshold == "0.00") {
                    } else {
                        // Each kept tier is written into the template with its threshold and
                        // reduction, then followed by one separator.
                        builder.append("满${item.threshold}减${item.reduction}")
                        builder.append("、")
                    }
                }
                val faceValueStr = builder.toString()
                // Every kept tier ends with exactly one separator, so cutting the last character
                // removes only the final one: tiers (10, 2) and (20, 5) give both tiers joined by
                // a single separator and none at the end.
                if (!TextUtils.isEmpty(faceValueStr)) {
                    holder.setText(
                        ViewIds.tvFaceValue,
                        faceValueStr.substring(0, faceValueStr.length - 1)
                    )
                } else {
                    // Cleared so a recycled row does not keep a previous coupon's tiers.
                    holder.setText(ViewIds.tvFaceValue, "")
                }
            }
            3 -> {
                holder.setVisible(ViewIds.tvFaceValue, true)
                // faceValue fills the placeholder in the resource string.
                val format = context.resources.getString(StringRes.满可用, item.faceValue)
                holder.setText(ViewIds.tvFaceValue, format)
            }
            else -> {
                holder.setVisible(ViewIds.tvFaceValue, false)
            }
        }
        val tvCoupon = holder.getView<AppCompatButton>(ViewIds.butCoupon)
        // actionType 2 formats giveValue into the label; 1 and 3 use fixed resource strings.
        when (item.actionType) {
            1 -> {
                tvCoupon.text = AppUtils.getContextString(context, StringRes.立即领取)
            }
            2 -> {
                val couponValue = item.giveValue
                val format = context.resources.getString(StringRes.抢购, couponValue)
                tvCoupon.text = format
            }
            3 -> {
                tvCoupon.text = AppUtils.getContextString(context, StringRes.立即兑换)
            }
            else -> {
            }
        }
        // thresholdType 1 hides the tag; any other value shows it with the fixed resource label.
        if (item.thresholdType == 1) {
            tvInCouponType.visibility = View.GONE
        } else {
            tvInCouponType.text = AppUtils.getContextString(context, StringRes.无门槛)
            tvInCouponType.visibility = View.VISIBLE
        }
        val flBg = holder.getView<FrameLayout>(ViewIds.flStoreInCouponTypeBg)
        val llRightContent = holder.getView<LinearLayoutCompat>(ViewIds.llRightContent)
        // Only type 1 gets the member background pair and its own name colour; types 2, 3 and all
        // others share the default pair.
        if (item.type == 1) {
            flBg.setBackgroundResource(DrawableIds.icon_pop_coupon_left)
            llRightContent.setBackgroundResource(DrawableIds.icon_pop_coupon_right_member_store_in)
            holder.setTextColor(ViewIds.tvCouponName, Color.parseColor("#C3724D"))
        } else {
            flBg.setBackgroundResource(DrawableIds.icon_pop_coupon_left_tj)
            llRightContent.setBackgroundResource(DrawableIds.icon_pop_coupon_right)
            holder.setTextColor(ViewIds.tvCouponName, Color.parseColor("#333333"))
        }
    }
}
