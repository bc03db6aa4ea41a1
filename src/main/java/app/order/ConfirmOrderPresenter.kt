/*
 * Builds the request payloads for the order confirmation screen and hands them to a registered
 * ShopListPresenter, whose results return through ConfirmOrderCallback to the view. Most methods
 * read the current selections back from the view (getTotal, getFreight, getGoods and so on) rather
 * than taking them as arguments. loadShopDetail must run before a send-time list arrives, because
 * it stores the context, quantity and timeStamp that the callback and showSendTimePop use.
 * submitCoupons regroups coupon choices per model id, and submitOrder assembles the final order
 * tree.
 */
package app.order

import android.content.Context
import android.text.TextUtils
import app.callback3.CategoryView
import app.ext.AppUtils
import app.presenter3.ShopListPresenter
import app.res3.StringResources
import app.view.ConfirmOrderView
import bean.ChapterBean
import bean.CategoryListBean
import bean.DimensionEvents
import bean.GroupsBean
import bean.FlagEvents
import bean.PriorityLeafBean
import bean.PriorityNodeBean
import bean.SectionListBean
import app.model.ConfirmOrderBeen
import app.model.MemberBeen
import app.model.OrderPriceBeen
import app.model.OrderReducedBeen
import app.model.OrderStrBeen
import app.model.PickUpBeen
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.LogUtils
import com.welsavik.e_life.been.json.ConfirmOrderDetailsCouponBeen
import com.welsavik.libcommon.pop.OrderSendTimePop
import app.permission.BasePresenter
import shopcar2.SendTimeTypeItem
import store.cart.StoreCartCache
import com.lxj.xpopup.XPopup

class ConfirmOrderPresenter : BasePresenter<ConfirmOrderView>() {
   private val repository=register(ShopListPresenter())
    private val callback=ConfirmOrderCallback()
    /**
     * Set by loadShopDetail; quantity and timeStamp go into the send-time popup, and quantity is
     * passed back to view.showPrice.
     */
    var quantity=1;var timeStamp="";var context: Context?=null
    inner class ConfirmOrderCallback : CategoryView {
        override fun showCategories(been: List<SendTimeTypeItem>) {
            // Uses the context stored by loadShopDetail; the !! throws if a send-time list arrives
            // before that call.
            this@ConfirmOrderPresenter.showSendTimePop(context!!,been)
        }

        override fun showCategory(been: OrderPriceBeen) {
            view?.showInvoice(been)
        }

        override fun showSubCategory(been: OrderStrBeen) {
            view?.showCoupon(been)
        }

        override fun showCategoryInfo(been: OrderReducedBeen) {
            view?.showAddress(been)
        }

        override fun showCategoryItems(been: List<MemberBeen>) {
            // An empty member list goes straight to view.submitOrder; a non-empty one is shown
            // first through showComments.
            if (been.isEmpty())view?.submitOrder()
           else {
                view?.showComments(been)
            }
        }

        override fun onItemClick(msg: String) { view?.onItemClick(msg) }

        override fun showCategoryDetail(been: ConfirmOrderBeen) {
            view?.showDelivery(been)
        }
        override fun showCategoryChoice(been: PickUpBeen?) {
            view?.showPromotion(been)
        }
    }

    fun loadConfirmInfo(context: Context,shopId: String){
        // A blank shopId ends the call with no request; otherwise shopId must parse as an Int or
        // toInt throws.
        if (TextUtils.isEmpty(shopId))return
        var orderDetailEvents=FlagEvents()
        // A getTotal of -1 is sent as null; a detached view also yields null.
        val freight=if (view?.getTotal()==-1) null else view?.getTotal()
        orderDetailEvents.onSelectedIndex(freight)
        orderDetailEvents.onEnabledChanged(view?.isInvoiceRequired())
        orderDetailEvents.onCheckedCount(shopId.toInt())
        repository.saveAddress(context,orderDetailEvents)
    }
    fun loadShopOrderSend(context: Context,  shopId: String,pay:Boolean,isSendAdd:Boolean){
        val orderDetailEventsList= CategoryListBean()
        val list= mutableListOf<ChapterBean>()
        // Without pay, one entry is built from shopId; with pay, there is one entry per store key
        // in the cart cache snapshot (keys 3 and 8 give sequences 3 and 8), and shopId is ignored.
        if(!pay){
            if(TextUtils.isEmpty(shopId))return
             val chapterBean=ChapterBean()
            chapterBean.sequence = shopId.toInt()
               list.add(chapterBean)
        }else{
            StoreCartCache.getCartMapSnapshot().forEach { (id, carts) ->
                var chapterBean=ChapterBean()
                chapterBean.sequence = id
                list.add(chapterBean)
            }
        }
        orderDetailEventsList.items=list
        repository.submitShopList(context,orderDetailEventsList,pay,isSendAdd)
    }

    init {
        repository.bind(callback)
    }
    fun loadShopDetail(
       context: Context,
        shopId: String,
        freightRadio:Int,
        timeStamp: String
    ){
        // Stored before the request so showSendTimePop later uses the same context, radio value
        // and timestamp.
        this.context=context
       quantity=freightRadio;this.timeStamp=timeStamp
        repository.loadShopsByTimeStamp(context, freightRadio,shopId,timeStamp)
    }
    fun loadCartGoods(context: Context,cartState:Int,shopIds:String,latitude:String,longitude:String){
        // A cartState of -1 uses the overload without coordinates, so latitude and longitude are
        // not sent.
        if (cartState==-1){
            repository.loadShopsByIds(context,cartState,shopIds)
        }else{
            repository.loadShopsByIds(context,cartState,shopIds,latitude,longitude)
        }
    }
    fun submitCoupons(
        context: Context,
        choiceCouponListBeen: List<ConfirmOrderDetailsCouponBeen>,
        modelId:Int,
        confirmOrderBeen: ConfirmOrderBeen?
    ){
        val orderDetailEventsList=SectionListBean()
        // The first group is for modelId and holds the selected coupons from choiceCouponListBeen;
        // it is added even when nothing is selected.
        val choiceCouponsBeans=GroupsBean()
        choiceCouponsBeans.onIndexChanged(modelId)
        val selectedCoupons= mutableListOf<DimensionEvents>()
        for (i in choiceCouponListBeen.indices){
            val coupon=choiceCouponListBeen[i]
            if (coupon.isSelected){
                val couponEvent=DimensionEvents()
                couponEvent.onHeightChanged(coupon.discountValue)
                couponEvent.onWidthChanged(coupon.usedCount)
                // couponId is attached only when limitAmount is 2; other coupons carry just the
                // discount value and the used count.
                if (coupon.limitAmount==2)couponEvent.onDepthChanged(coupon.couponId)
                selectedCoupons.add(couponEvent)
            }
        }
        choiceCouponsBeans.groups= selectedCoupons
        val coupons= arrayListOf<GroupsBean>()
        coupons.add(choiceCouponsBeans)
        confirmOrderBeen?.detailList?.indices?.forEach {
           // Details whose totalCount equals modelId are skipped because the first group already
           // covers them; for example, modelId 5 with details 5 and 7 yields groups 5 and 7.
           if (confirmOrderBeen.detailList?.get(it)?.totalCount!=modelId){
               val detailGroup=GroupsBean()
               detailGroup.onIndexChanged(confirmOrderBeen.detailList?.get(it)?.totalCount)
               val detailSelectedCoupons= mutableListOf<DimensionEvents>()
               confirmOrderBeen.detailList?.get(it)?.coupons?.forEach {coupon->
                   if (coupon.isSelected){
                       val couponEvent=DimensionEvents()
                       couponEvent.onHeightChanged(coupon.discountValue)
                       couponEvent.onWidthChanged(coupon.usedCount)
                       if (coupon.limitAmount==2)couponEvent.onDepthChanged(coupon.couponId)
                       detailSelectedCoupons.add(couponEvent)
                   }
               }
               // A detail with no selected coupons still adds a group, but its groups field is
               // left unset.
               if (detailSelectedCoupons.size>0){
                   detailGroup.groups= detailSelectedCoupons
               }
               coupons.add(detailGroup)
           }
        }
        orderDetailEventsList.sections=coupons
        // Logs the whole payload as JSON at error level before sending it.
        LogUtils.e("selectCoupon  "+ JSON.toJSONString(orderDetailEventsList))
        repository.loadOrderInfo(context,orderDetailEventsList)
    }
    fun showSendTimePop(context: Context,been: List<SendTimeTypeItem>){
        // Drag is off and the popup is destroyed on dismiss, so each send-time list builds a fresh
        // OrderSendTimePop; the chosen time is forwarded together with the current quantity.
        XPopup.Builder(context).enableDrag(false)
            .isDestroyOnDismiss(true)
            .asCustom(
                OrderSendTimePop(context,quantity,been,timeStamp){ timeStr, editable, list-> view?.showPrice(timeStr,editable,quantity,list)}
            )
            .show()
    }

    fun submitOrder(context: Context, pay: Boolean) {
        val orderDetailEventsList = PriorityNodeBean()
        // An address is required only when getFreight returns 1: getCount supplies it, and null or
        // -1 shows a prompt and stops before any request.
        val isDelivery=view?.getFreight()==1
        if (isDelivery) {
            orderDetailEventsList.onGalaxyChanged(view?.getCount())
            // 未选择收货地址时提示并终止提交
            if (orderDetailEventsList.galaxy==null || orderDetailEventsList.galaxy==-1){
                view?.onItemClick(AppUtils.getContextString(context,StringResources.请选择收货地址))
                return
            }
        }
        val orderId=if (view?.getTotal()==-1) null else view?.getTotal()
        orderDetailEventsList.onScoreChanged(orderId)
        orderDetailEventsList.onEnabledChanged(view?.isInvoiceRequired())
        val orderEntries= mutableListOf<PriorityLeafBean>()
        view?.getGoods()?.forEach {
            val orderEntry= PriorityLeafBean()
            orderEntry.onCountChanged(it.totalCount)
            orderEntry.onRankChanged(it.status)
            orderEntry.onHintChanged(if (TextUtils.isEmpty(it.statusText)) null else it.statusText)
            // Each entry copies getFreight. With a value of 2, the title comes from the view
            // remark and the flag from pay; other values use the goods' couponText (blank becomes
            // null) and invoiceRequired.
            orderEntry.onGalaxyChanged(view?.getFreight())
            if (orderEntry.galaxy==2){
                orderEntry.onTitleChanged(view?.getRemark())
                orderEntry.onFlagChanged(pay)
            }else{
               orderEntry.onTitleChanged(if (TextUtils.isEmpty(it.couponText)) null else it.couponText)
                orderEntry.onFlagChanged(it.invoiceRequired)
            }
            orderEntry.onNoteChanged(view?.getPayMethod())
            // A blank or null shop name is sent as null rather than as an empty string.
            val addressId=if(!TextUtils.isEmpty(view?.getShopName()) && view?.getShopName()!=null) view?.getShopName() else null
            orderEntry.onSubtitleChanged(addressId)
            orderEntries.add(orderEntry)
        }
        orderDetailEventsList.children=orderEntries
        // If getGoods returns null or empty, the order is sent with no children.
        repository.loadCartGoods(context,orderDetailEventsList)
    }
}
