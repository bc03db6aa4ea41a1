/*
 * Binds each ConfirmOrderDetailsBeen to one order row. A nested ConfirmOrderAdapter lists the
 * row's goods, and the list collapses to the first two entries. A run of optional rows is shown or
 * hidden depending on string or numeric fields of the item. Click handlers write the user's
 * choices back into the item: isRefundable as the expand flag, status as the tableware count and
 * statusText as the notes. Because of that, a row rebuilt after scrolling shows the same state,
 * since convert creates a new nested adapter and sets every handler again on each bind.
 */
package app.adapter

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import app.ext.AppUtils
import app.model.BoxFeeBeen
import app.res3.DrawableIds
import app.res3.LayoutIds
import app.res3.StringResources
import app.res3.ViewIds
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welsavik.e_life.been.json.ConfirmOrderDetailsBeen
import com.welsavik.libcommon.pop.OrderNotesPop
import com.lxj.xpopup.XPopup.Builder as PopupBuilder
import app.helper.DateUtils

class ConfirmOrderShopAdapter :
    BaseQuickAdapter<ConfirmOrderDetailsBeen, BaseViewHolder>(LayoutIds.item_product_confirm_order) {

    override fun convert(holder: BaseViewHolder, item : ConfirmOrderDetailsBeen) {
        holder.setText(ViewIds.tvShopName, item.orderId)

        val rvConfirmOrder = holder.getView<RecyclerView>(ViewIds.rvConfirmOrder)
        // A new nested adapter is made on every bind, so nothing carries over between recycled
        // views; the expand state lives only in item.isRefundable.
        val adapter = ConfirmOrderAdapter()
        val tvOpenMore = holder.getView<AppCompatTextView>(ViewIds.tvOpenMore)
        rvConfirmOrder.adapter = adapter
        //超过两件商品时默认只显示前两件
        if(item.goods!!.size>2){
            var list = ArrayList<BoxFeeBeen>()
            for (index in 0 .. 1){
                list.add(item.goods!![index])
            }
            // item.isRefundable acts as the expanded flag: true shows every good with the
            // StringResources.收起 label, and false shows the two-item list with
            // StringResources.展开更多.
            adapter.setList(if(item.isRefundable) item.goods else list)
            tvOpenMore.text = AppUtils.getContextString(context, if(item.isRefundable) StringResources.收起 else StringResources.展开更多)
            tvOpenMore.visibility = View.VISIBLE
        }else{
            tvOpenMore.visibility = View.GONE
            adapter.setList(item.goods?:ArrayList())
        }
        // tvOpenMore is visible only when there are more than two goods, so the indices 0 and 1
        // used on collapse exist whenever it can be tapped.
        AppUtils.setDebouncedClick(tvOpenMore) {
            if(item.isRefundable){
                var list = ArrayList<BoxFeeBeen>()
                for (index in 0 .. 1){
                    list.add(item.goods!![index])
                }
                adapter.setList(list)
                // The flag is stored on the item so that a later rebind picks the same branch at
                // the expanded-or-collapsed check above.
                item.isRefundable=false
                tvOpenMore.text = AppUtils.getContextString(context,StringResources.展开更多)

            }else{
                item.isRefundable=true
                adapter.setList(item.goods?:ArrayList())
                tvOpenMore.text = AppUtils.getContextString(context,StringResources.收起)
            }

        }



        // Only an exact 0.0 hides the row. Otherwise the Double's string form is shown, e.g. 3.5
        // becomes "-$3.5".
        if(item.totalPrice==0.0){
            holder.setGone(ViewIds.llCollectionGift,true)
        }else{
            holder.setGone(ViewIds.llCollectionGift,false)
            holder.setText(ViewIds.tvCollectionGift,"-$"+item.totalPrice)
        }

        val llDeliverFeeReduce = holder.getView<LinearLayoutCompat>(ViewIds.llDeliverFeeReduce)
        // This row and the three below treat a string as absent when it is null, empty, "0", "0.0"
        // or "0.00". Any other text, such as "0.000" or "1.5", shows the row.
        val llDeliverFeeReduceMoney =  item.payType
        if(!TextUtils.isEmpty(llDeliverFeeReduceMoney)&&
            llDeliverFeeReduceMoney!="0"&&
            llDeliverFeeReduceMoney!="0.0"&&
            llDeliverFeeReduceMoney!="0.00"){
            llDeliverFeeReduce.visibility = View.VISIBLE
            holder.setText(ViewIds.tvDeliverFeeReduceMoney,"-$"+llDeliverFeeReduceMoney)
        }else{
            llDeliverFeeReduce.visibility = View.GONE
        }

        val llFirstTimeReduce = holder.getView<LinearLayoutCompat>(ViewIds.llFirstTimeReduce)
        val llFirstTimeReduceMoney =  item.deliveryTime
        if(!TextUtils.isEmpty(llFirstTimeReduceMoney)&&
            llFirstTimeReduceMoney!="0"&&
            llFirstTimeReduceMoney!="0.0"&&
            llFirstTimeReduceMoney!="0.00"){
            llFirstTimeReduce.visibility = View.VISIBLE
            holder.setText(ViewIds.tvFirstTimeReduceMoney,"-$"+llFirstTimeReduceMoney)
        }else{
            llFirstTimeReduce.visibility = View.GONE
        }


        val llDeliverFeeMoney = holder.getView<LinearLayoutCompat>(ViewIds.llDeliverFeeMoney)
        val deliverFeeMoney =  item.shopName
        if(!TextUtils.isEmpty(deliverFeeMoney)&&
            deliverFeeMoney!="0"&&
            deliverFeeMoney!="0.0"&&
            deliverFeeMoney!="0.00"){
            llDeliverFeeMoney.visibility = View.VISIBLE
            // The value gets an "x" prefix, e.g. "2" is shown as "x2".
            holder.setText(ViewIds.tvDeliverFeeMoney,"x$deliverFeeMoney")
        }else{
            llDeliverFeeMoney.visibility = View.GONE
        }

        val llBoxFee = holder.getView<LinearLayoutCompat>(ViewIds.llBoxFee)
        val boxFeeMoney =  item.remark
        if(!TextUtils.isEmpty(boxFeeMoney)&&
            boxFeeMoney!="0"&&
            boxFeeMoney!="0.0"&&
            boxFeeMoney!="0.00"){
            llBoxFee.visibility = View.VISIBLE
            // Unlike the other amounts, this one is prefixed with "$ " including a space.
            holder.setText(ViewIds.tvBoxFeeMoney,"$ "+boxFeeMoney)
        }else{
            llBoxFee.visibility = View.GONE
        }

        val llGift = holder.getView<LinearLayoutCompat>(ViewIds.llGift)
        val orderNo =  item.orderNo
        var isCouponSelected = item.isCouponSelected
        // The gift row needs both a non-empty orderNo and isCouponSelected being false.
        if(!TextUtils.isEmpty(orderNo)&&!isCouponSelected){
            llGift.visibility = View.VISIBLE
            holder.setText(ViewIds.tvGift,item.orderNo)
        }else{
            llGift.visibility = View.GONE
        }


        // The same zero-string test is applied, and the title and the amount are shown or hidden
        // together.
        if (!TextUtils.isEmpty(item.contactPhone)
            &&item.contactPhone!="0"&&
            item.contactPhone!="0.0"&&
            item.contactPhone!="0.00") {
            holder.setGone(ViewIds.tvStoreReducedTitle, false)
            holder.setGone(ViewIds.tvStoreReduced, false)
            holder.setText(ViewIds.tvStoreReduced, "$"+item.contactPhone)
        } else {
            holder.setGone(ViewIds.tvStoreReducedTitle, true)
            holder.setGone(ViewIds.tvStoreReduced, true)
        }

        // The amount is placed into the StringResources.小计 format string, so the layout of the
        // text comes from that resource.
        val total = context.resources.getString(
            StringResources.小计,
            item.amount,

        )
        holder.setText(ViewIds.tvStoreTotal,total)


        val ivReduce = holder.getView<AppCompatImageView>(ViewIds.ivReduceTablewareNum)
        val ivAdd = holder.getView<AppCompatImageView>(ViewIds.ivAddTablewareNum)
        val tvNum = holder.getView<AppCompatTextView>(ViewIds.tvTablewareNum)
        // The tableware count is stored in item.status, and the buttons below keep the item and
        // the text in step.
        tvNum.text = item.status.toString()
        // The current count is read back from the TextView, not from item.status. Empty text
        // resets both to 0. Otherwise it decrements with a floor at 0, so 0 gives -1, which
        // becomes 0. toInt would throw on non-numeric text, but this code only ever writes digits
        // there.
        AppUtils.setClick(ivReduce) {
            val strNum = tvNum.text.toString()
            if(TextUtils.isEmpty(strNum)){
                tvNum.text = "0"
                item.status = 0
            }else {
                var num = strNum.toInt() -1
                if(num<=0){
                    num =0
                }
                item.status = num
                tvNum.text = num.toString()
            }
        }
        // Increments are capped at 99, so 99 gives 100, which becomes 99.
        AppUtils.setClick(ivAdd) {
            val strNum = tvNum.text.toString()
            if(TextUtils.isEmpty(strNum)){
                tvNum.text = "0"
                item.status = 0
            }else {
                var num = strNum.toInt() +1
                if(num>=99){
                    num =99
                }
                item.status = num
                tvNum.text = num.toString()
            }
        }

        val llOrderNotes =  holder.getView<LinearLayoutCompat>(ViewIds.llOrderNotes)
        holder.setText(ViewIds.tvOrderNotes,item.statusText)
        // The popup receives the current note, and its callback stores the edited text on the item
        // before updating the visible row.
        AppUtils.setDebouncedClick(llOrderNotes){
            val orderNotesPop = OrderNotesPop(context,item.statusText,{
                item.statusText = it
                holder.setText(ViewIds.tvOrderNotes,it)
            })

            PopupBuilder(context)
                .asCustom(orderNotesPop)
                .show()
        }

        val llServiceTime = holder.getView<LinearLayoutCompat>(ViewIds.llServiceTime)
        val tvSendDaoTime = holder.getView<AppCompatTextView>(ViewIds.tvSendDaoTime)
        // The time row needs isDiscounted and a non-empty pickTime. pickTime must parse as a Long,
        // because toLong throws otherwise, and it is formatted by
        // DateUtils.DateFormatUtil.formatDate into StringResources.大约送到时间.
        if(item.isDiscounted){
            if(TextUtils.isEmpty(item.pickTime)){
                llServiceTime.visibility = View.GONE
            }else{
                llServiceTime.visibility = View.VISIBLE
                if(!TextUtils.isEmpty(item.pickTime)){

                    val est = context.resources.getString(
                        StringResources.大约送到时间,
                        DateUtils.DateFormatUtil.formatDate(item.pickTime.toLong())

                        )
                    tvSendDaoTime.text = est
                }else{
                    llServiceTime.visibility = View.GONE
                }
            }
        }else{
            llServiceTime.visibility = View.GONE
        }


        // Only coupons with isUsable count, and a null coupons list leaves the count at 0.
        var couponUseNum = 0
        item.coupons?.forEach {
            if(it.isUsable){
                couponUseNum++
            }
        }
        val tvCouponNum = holder.getView<AppCompatTextView>(ViewIds.tvCouponNum)
        val ivCouponNum = holder.getView<AppCompatImageView>(ViewIds.ivCouponNum)
        // With no usable coupons the row shows StringResources.无可用优惠券 and icon_right. Otherwise
        // isExpress shows "-$0", and if it is false the count is formatted, e.g. 3 goes into
        // StringResources.张可用优惠券.
        if(couponUseNum==0){
            tvCouponNum.text = AppUtils.getContextString(context,StringResources.无可用优惠券)
            tvCouponNum.setTextColor(Color.parseColor("#333333"))
            ivCouponNum.setImageResource(DrawableIds.icon_right)
        }else{
            tvCouponNum.setTextColor(Color.parseColor("#FDAB5F"))
            if(item.isExpress){
                tvCouponNum.text = "-$0"
            }else {
                tvCouponNum.text = context.resources.getString(
                    StringResources.张可用优惠券,
                    couponUseNum
                )
            }
            ivCouponNum.setImageResource(DrawableIds.icon_order_sure_right)
        }

    }
}
