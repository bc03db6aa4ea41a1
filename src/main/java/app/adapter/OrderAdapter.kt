/*
 * Binds one row of the order list for an OrderItem. Each bind builds a nested OrderGoodsAdapter
 * for the order's goods strip. It sends taps on the strip, its frame and the shop name to
 * OrderDetailActivity or BusinessDetailActivity. It then maps the numeric status to a coloured
 * status label and sets the text and visibility of two action buttons. Button and tvPayTimeMinutes
 * visibility are reset before the status switch, so each branch only hides what it does not need.
 */
package app.adapter

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import app.ext.AppUtils
import app.intent.IntentUtils
import app.model.OrderItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welsavik.e_life.ui.activity.order.OrderDetailActivity
import com.welsavik.e_life.ui.activity.shop.BusinessDetailActivity
import store.cart.TimeFormatUtil

class OrderAdapter : BaseQuickAdapter<OrderItem, BaseViewHolder>(app.res3.LayoutIds.item_order) {
    override fun convert(holder: BaseViewHolder, item: OrderItem) {
        val llRv = holder.getView<LinearLayoutCompat>(app.res3.ViewIds.llBgRv)
        val tvProductNum = holder.getView<AppCompatTextView>(app.res3.ViewIds.tvProductNum)
        // With zero or one goods entry, the strip background and the item-count label are hidden;
        // two or more entries show both.
        if (item.shopItems.size <= 1) {
            llRv.visibility = View.GONE
            tvProductNum.visibility = View.GONE
        } else {
            //餐品大于一份的数量显示
            llRv.visibility = View.VISIBLE
            tvProductNum.visibility = View.VISIBLE
            val resources = context.resources
            // The string resource takes item.quantity as its format argument, so the label shows
            // the total item count, not the number of goods entries.
            val quantity = resources.getString(app.res3.StringResources.共件, item.quantity)
            tvProductNum.text = quantity
        }
        val rvOrderPic = holder.getView<RecyclerView>(app.res3.ViewIds.rvOrderPic)
        // A fresh adapter is created on every bind, so the click listener below always captures
        // the current item.
        val orderAdapter = OrderGoodsAdapter()
        rvOrderPic.adapter = orderAdapter
        for (shopItem in item.shopItems) {
            // Flags each goods entry on the shared item objects before the list goes to the nested
            // adapter: 1 when the order has several entries, 0 when it has one.
            shopItem.multiple = if (item.shopItems.size > 1) 1 else 0
        }
        orderAdapter.setNewData(item.shopItems)
        // A tap does nothing when the tapped entry has an empty imageUrl, or when the order's
        // shopId is empty. Otherwise it opens the order detail screen with the order number.
        orderAdapter.setOnItemClickListener { adapter, view, position ->
            if (TextUtils.isEmpty(item.shopItems[position].imageUrl)) {
                return@setOnItemClickListener
            }
            if (!TextUtils.isEmpty(item.shopId)) {
                IntentUtils.startActivityWithExtras(
                    context, OrderDetailActivity::class.java, "OrderNo" to item.orderNo
                )
            } else {
                return@setOnItemClickListener
            }
        }
        // The frame around the strip opens the order detail screen without the imageUrl or shopId
        // checks that apply to entry taps.
        AppUtils.setDebouncedClick(holder.getView<FrameLayout>(app.res3.ViewIds.flRvShopList), action = {
            IntentUtils.startActivityWithExtras(
                context, OrderDetailActivity::class.java, "OrderNo" to item.orderNo
            )
        })
        //餐厅名称
        holder.setText(app.res3.ViewIds.tvOrderShopName, item.shopName)
        // Tapping the shop name opens the shop's detail screen, passing shopId as a string extra
        // under "ShopId".
        AppUtils.setDebouncedClick(holder.getView<AppCompatTextView>(app.res3.ViewIds.tvOrderShopName), action = {
            IntentUtils.startActivityWithExtras(
                context, BusinessDetailActivity::class.java,
                "ShopId" to "${item.shopId}"
            )
        })
        val tvOrderDelete = holder.getView<AppCompatButton>(app.res3.ViewIds.butOrderDelete)
        val tvOrderAgain = holder.getView<AppCompatButton>(app.res3.ViewIds.butAgainOrder)
        // Baseline for every bind is both buttons visible and tvPayTimeMinutes hidden; the status
        // branches below only hide or relabel from here.
        tvOrderDelete.visibility = View.VISIBLE
        tvOrderAgain.visibility = View.VISIBLE
        holder.setGone(app.res3.ViewIds.tvPayTimeMinutes, true)
        val tvOrderStatus = holder.getView<AppCompatTextView>(app.res3.ViewIds.tvOrderStatus)
        // Statuses outside 1 to 8 fall into the empty else branch, which leaves the status label
        // and the button texts as they are.
        when (item.status) {
            1 -> {
                // 待支付
                tvOrderStatus.setTextColor(Color.parseColor("#FDAB5F"))
                tvOrderStatus.text = AppUtils.getContextString(context, app.res3.StringResources.待支付)
                tvOrderDelete.text = ""
                tvOrderDelete.visibility = View.GONE
                tvOrderAgain.text = AppUtils.getContextString(context, app.res3.StringResources.立即支付)
                // Status 1 is the only branch that shows tvPayTimeMinutes.
                holder.setGone(app.res3.ViewIds.tvPayTimeMinutes, false)
            }

            2 -> {
                // 待收货
                tvOrderStatus.setTextColor(Color.parseColor("#999999"))
                tvOrderStatus.text = AppUtils.getContextString(context, app.res3.StringResources.待收货)
                // There are three cases. A rider phone with deliveryType 1 gives confirm-receipt
                // plus contact-rider, and a rider phone with any other type gives confirm-receipt
                // only. With no rider phone, the row shows cancel-order only while
                // TimeFormatUtil.isValid accepts the cancel deadline text, and confirm-receipt
                // only otherwise.
                if (!TextUtils.isEmpty(item.riderPhone)) {
                    if (item.deliveryType == 1) {
                        tvOrderDelete.text = AppUtils.getContextString(context, app.res3.StringResources.确认收货)
                        tvOrderAgain.text = AppUtils.getContextString(context, app.res3.StringResources.联系骑手)
                    } else {
                        tvOrderDelete.text = AppUtils.getContextString(context, app.res3.StringResources.确认收货)
                        tvOrderAgain.visibility = View.GONE
                    }
                } else if (TimeFormatUtil.isValid("${item.cancelDeadline}")) {
                    tvOrderAgain.text = AppUtils.getContextString(context, app.res3.StringResources.取消订单)
                    tvOrderDelete.visibility = View.GONE
                } else {
                    tvOrderDelete.text = AppUtils.getContextString(context, app.res3.StringResources.确认收货)
                    tvOrderAgain.visibility = View.GONE
                }
            }

            3 -> {
                //待评价
                tvOrderStatus.setTextColor(Color.parseColor("#678CFF"))
                tvOrderStatus.text = AppUtils.getContextString(context, app.res3.StringResources.待评价)
                tvOrderDelete.visibility = View.GONE
                tvOrderAgain.text = AppUtils.getContextString(context, app.res3.StringResources.去评价)
            }

            // Status 4 keeps both buttons, labelled with refund progress and order again.
            4 -> {
                tvOrderStatus.setTextColor(Color.parseColor("#333333"))
                tvOrderStatus.text = AppUtils.getContextString(context, app.res3.StringResources.退款1)
                tvOrderDelete.text = AppUtils.getContextString(context, app.res3.StringResources.退款进度)
                tvOrderAgain.text = AppUtils.getContextString(context, app.res3.StringResources.再来一单)
            }

            5 -> {
                //待接单
                tvOrderStatus.setTextColor(Color.parseColor("#999999"))
                tvOrderStatus.text = AppUtils.getContextString(context, app.res3.StringResources.待接单)
                tvOrderDelete.visibility = View.GONE
                tvOrderAgain.text = AppUtils.getContextString(context, app.res3.StringResources.取消订单)
            }

            6 -> {
                //已取消
                tvOrderStatus.setTextColor(Color.parseColor("#999999"))
                tvOrderStatus.text = AppUtils.getContextString(context, app.res3.StringResources.已取消)
                tvOrderDelete.text = AppUtils.getContextString(context, app.res3.StringResources.删除)
                tvOrderAgain.text = AppUtils.getContextString(context, app.res3.StringResources.再来一单)
            }

            7 -> {
                //已完成
                tvOrderStatus.setTextColor(Color.parseColor("#999999"))
                tvOrderStatus.text = AppUtils.getContextString(context, app.res3.StringResources.已完成)
                tvOrderDelete.text = AppUtils.getContextString(context, app.res3.StringResources.申请售后)
                tvOrderAgain.text = AppUtils.getContextString(context, app.res3.StringResources.再来一单)
            }

            8 -> {
                //已完成
                tvOrderStatus.setTextColor(Color.parseColor("#999999"))
                tvOrderStatus.text = AppUtils.getContextString(context, app.res3.StringResources.已完成)
                tvOrderDelete.text = AppUtils.getContextString(context, app.res3.StringResources.申请售后)
                // Status 8 uses the same labels as status 7 but hides the after-sales button,
                // leaving only order again.
                tvOrderDelete.visibility = View.GONE
                tvOrderAgain.text = AppUtils.getContextString(context, app.res3.StringResources.再来一单)
            }

            else -> {

            }
        }
        // The localized order-time label is joined to createTime with a full-width colon.
        holder.setText(app.res3.ViewIds.tvCreateOrderTime, AppUtils.getContextString(context, app.res3.StringResources.下单时间) + "：${item.createTime}")
        //应付金额
        holder.setText(app.res3.ViewIds.tvPayOrderPrice, "$${item.totalPrice}")
    }
}
