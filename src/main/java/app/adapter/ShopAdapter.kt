/*
 * Binds ActiveShopBean rows into a single activity-shop layout. convert first fills the common
 * fields and puts each toggled view back into a base visibility. Then activeType decides the image
 * source and which views to hide: 1 points exchange, 2 full reduction, 3 gift, 4 and 5 special
 * price, 6 buy-gift. A value outside these loads no image and keeps the base state. Last,
 * cardBgType decides between the claim button and the llCardBgChange block, so the base reset must
 * run before the branch for a recycled row's hidden views to return.
 */
package app.adapter

import android.graphics.Color
import android.graphics.Paint
import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import app.ext.AppUtils
import app.model.ActiveShopBean
import app.res3.DrawableIds
import app.res3.LayoutIds
import app.res3.StringResources
import app.res3.ViewIds
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import org.raphets.roundimageview.RoundImageView

class ShopAdapter : BaseQuickAdapter<ActiveShopBean, BaseViewHolder>(LayoutIds.item_active_detail_shop, null) {
    override fun convert(helper: BaseViewHolder, item: ActiveShopBean) {
        helper.setText(ViewIds.shopName, item.shopName())
        // costTime fills the 几分钟 resource and discount fills the 几折 one; types 4 and 5 set
        // tvDeliveryMoney again below.
        helper.setText(
            ViewIds.tvShopCostTime,
            context.resources.getString(StringResources.几分钟, item.costTime())
        )
        helper.setText(ViewIds.tvOpinion, item.opinion())
        helper.setText(
            ViewIds.tvDeliveryMoney,
            context.resources.getString(StringResources.几折, item.discount())
        )

        helper.setText(
            ViewIds.tvShopMoney,
            item.shopMoney().toString()
        )
        // The "$" here is a literal dollar sign, since no name follows it in the string template.
        helper.setText(ViewIds.tvOldPrice, "$" + item.oldPrice())
        val shopImg = helper.getView<RoundImageView>(ViewIds.ivShopImg)

        //获取优惠券按钮
        val butGetActiveCoupon =
            helper.getView<AppCompatButton>(ViewIds.butGetActiveCoupon)


        //已领取
        if (item.buyState() == 1) {
            // buyState 1 gets the claimed style and any other value gets the claim style;
            // activeType 1, 4 and 5 later replace this label and style whatever buyState is.
            butGetActiveCoupon.text = AppUtils.getContextString(context, StringResources.已领取)
            butGetActiveCoupon.setTextColor(Color.parseColor("#FEB572"))
            butGetActiveCoupon.setBackgroundResource(DrawableIds.shape_stoker_fdb86d_25)
        } else {
            butGetActiveCoupon.text = AppUtils.getContextString(context, StringResources.领取)
            butGetActiveCoupon.setTextColor(Color.parseColor("#333333"))
            butGetActiveCoupon.setBackgroundResource(DrawableIds.shape_bg_active_but_gradient)
        }


        //商品名
        helper.setText(ViewIds.tvProductName, item.productName())

        //商品原价（加中间横线）
        val itemOldPrice = helper.getView<AppCompatTextView>(ViewIds.tvOldPrice)
        // Assigning flags replaces all paint flags with strike-through plus anti-alias; this is
        // re-applied on each bind, so the old price is struck out on every row.
        itemOldPrice.paint.isAntiAlias = true
        itemOldPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG

        //不需要隐藏的
        helper.setTextColor(ViewIds.shopName, Color.parseColor("#333333"))
        // Base state for recycled rows: the shop name colour and each view that the activeType
        // branches hide are restored before the branch runs.
        helper.setGone(ViewIds.tvDeliveryMoney, false)
        helper.setGone(ViewIds.tvShopMoneyMark, false)
        helper.setGone(ViewIds.tvShopMoney, false)

        //不需要隐藏---end

        //需要隐藏
        if (!TextUtils.isEmpty(item.opinion())) {
            // Opinion shows only when non-empty; types 4 and 5 hide it regardless.
            helper.setGone(ViewIds.tvOpinion, false)
        } else {
            helper.setGone(ViewIds.tvOpinion, true)
        }
        // The reduction text starts hidden, and only types 2 and 3 show it.
        helper.setGone(ViewIds.tvReduceExplain, true)
        helper.setGone(ViewIds.tvProductName, false)
        helper.setGone(ViewIds.tvOldPrice, false)
        helper.setVisible(ViewIds.tvShopMoneyStar, true)
        helper.setGone(ViewIds.viewEmpty, false)

        //需要隐藏---end


        when (item.activeType()) {

            //积分兑换
            1 -> {
                Glide.with(context).load(item.imageUrl()).into(shopImg)

                // Points exchange replaces the buyState label with 兑换 and hides the discount, the
                // star mark and the old price.
                butGetActiveCoupon.text =
                    AppUtils.getContextString(context, StringResources.兑换)
                butGetActiveCoupon.setTextColor(Color.parseColor("#333333"))
                butGetActiveCoupon.setBackgroundResource(DrawableIds.shape_bg_active_but_gradient)

                helper.setGone(ViewIds.tvDeliveryMoney, true)
                helper.setVisible(ViewIds.tvShopMoneyStar, false)
                helper.setGone(ViewIds.tvOldPrice, true)
            }
            //满减
            2 -> {
                // Full reduction hides the whole price area and shows only the joined rules text.
                Glide.with(context).load(item.imageUrl()).into(shopImg)
                helper.setGone(ViewIds.tvDeliveryMoney, true)
                helper.setGone(ViewIds.tvOldPrice, true)
                helper.setGone(ViewIds.tvProductName, true)
                helper.setGone(ViewIds.tvShopMoneyMark, true)
                helper.setGone(ViewIds.tvShopMoneyStar, true)
                helper.setGone(ViewIds.viewEmpty, true)
                helper.setGone(ViewIds.tvReduceExplain, false)

                //拼接优惠提示
                val sb = StringBuilder()



                // Rules whose conditionAmount is "0", "0.0" or "0.00" are skipped, and the rest
                // become pieces each followed by 、. For example, conditionAmount 100 with
                // reduceValue 10 and 200 with 30 give 满100减10、满200减30、 before the last 、 is cut
                // off.
                for (bean in item.reduceRules()) {
                    if (!bean.conditionAmount().equals("0") &&
                        !bean.conditionAmount().equals("0.0") &&
                        !bean.conditionAmount().equals("0.00")
                    ) {
                        sb.append("满" + bean.conditionAmount() + "减" + bean.reduceValue())
                        sb.append("、")
                    }
                }
                val msg = sb.toString()
                // When every rule was skipped or the list is empty, the text is cleared so a
                // recycled row shows none.
                if (!TextUtils.isEmpty(msg)) {

                    helper.setText(
                        ViewIds.tvReduceExplain,
                        msg.substring(0, msg.length - 1)
                    )
                } else {
                    helper.setText(
                        ViewIds.tvReduceExplain,
                        ""
                    )
                }
            }
            //送礼
            3 -> {
                Glide.with(context).load(item.imageUrl()).into(shopImg)

                // Gift rows hide the button and every price view; the cardBgType step at the end
                // hides the button again either way.
                helper.setGone(ViewIds.tvShopMoneyMark, true)
                helper.setGone(ViewIds.tvShopMoneyStar, true)
                helper.setGone(ViewIds.butGetActiveCoupon, true)
                helper.setGone(ViewIds.tvDeliveryMoney, true)
                helper.setGone(ViewIds.tvShopMoney, true)
                helper.setGone(ViewIds.tvOldPrice, true)
                helper.setGone(ViewIds.viewEmpty, true)
                helper.setGone(ViewIds.tvReduceExplain, false)

                //拼接优惠提示
                val sb = StringBuilder()


                // Same filtering and trailing-separator removal as full reduction, but each piece
                // names the gift, for example 满100赠 followed by giftName.
                for (bean in item.reduceRules()) {
                    if (!bean.conditionAmount().equals("0") &&
                        !bean.conditionAmount().equals("0.0") &&
                        !bean.conditionAmount().equals("0.00")
                    ) {
                        sb.append("满" + bean.conditionAmount() + "赠" + bean.giftName())
                        sb.append("、")
                    }
                }
                val msg = sb.toString()
                if (!TextUtils.isEmpty(msg)) {

                    helper.setText(
                        ViewIds.tvReduceExplain,
                        msg.substring(0, msg.length - 1)
                    )
                } else {
                    helper.setText(
                        ViewIds.tvReduceExplain,
                        ""
                    )
                }


            }
            //特价
            4, 5 -> {
                // Special-price rows load promoImageUrl, grey the shop name and show specialPrice
                // in place of shopMoney.
                Glide.with(context).load(item.promoImageUrl()).into(shopImg)

                helper.setTextColor(ViewIds.shopName, Color.parseColor("#999999"))
                helper.setText(
                    ViewIds.tvShopMoney,
                    item.specialPrice().toString()
                )
                //按钮字--抢购
                butGetActiveCoupon.text =
                    AppUtils.getContextString(context, StringResources.抢购2)
                butGetActiveCoupon.setTextColor(Color.parseColor("#333333"))
                butGetActiveCoupon.setBackgroundResource(DrawableIds.shape_bg_active_but_gradient)

                // Type 5 hides the star mark and shows the 特价 label; type 4 keeps the star and the
                // discount text.
                if (item.activeType() == 5) {
                    helper.setVisible(ViewIds.tvShopMoneyStar, false)
                    //如果活动为特价，显示特价提示
                    helper.setText(ViewIds.tvDeliveryMoney, AppUtils.getContextString(context, StringResources.特价))
                } else {
                    helper.setVisible(ViewIds.tvShopMoneyStar, true)
                    helper.setText(
                        ViewIds.tvDeliveryMoney,
                        context.resources.getString(StringResources.几折, item.discount())
                    )
                }

                helper.setGone(ViewIds.tvOpinion, true)
            }
            //买赠
            6 -> {
                Glide.with(context).load(item.imageUrl()).into(shopImg)
                helper.setGone(ViewIds.tvDeliveryMoney, true)
                helper.setVisible(ViewIds.tvShopMoneyStar, false)
                helper.setGone(ViewIds.tvOldPrice, true)
                helper.setGone(ViewIds.tvProductName, true)
            }
        }

        // cardBgType 1 shows the button except on gift rows and hides llCardBgChange, while any
        // other value hides the button and shows llCardBgChange. Setting the view's visibility
        // directly here overrides every earlier setGone for the button.
        if (item.cardBgType() == 1) {
            if (item.activeType() == 3) {
                butGetActiveCoupon.visibility = View.GONE
            } else {
                butGetActiveCoupon.visibility = View.VISIBLE
            }
            helper.setGone(ViewIds.llCardBgChange, true)
        } else {
            butGetActiveCoupon.visibility = View.GONE
            helper.setGone(ViewIds.llCardBgChange, false)
        }
    }


}
