/*
 * Shows one order's details: the order number comes from the launching intent,
 * OrderActionPresenter.openOrderDetail loads it, and the MenuView callback showMenu binds the
 * returned OrderBean. showMenu picks a status label and action buttons per status value, fills a
 * collapsible product list, toggles fee, discount and coupon rows by their string values and
 * writes delivery or pickup details. For status 1 a main-looper Handler redraws the remaining
 * payment time each second from the shared countdownSecond field. Reloads come from the
 * "RefreshOrderDetail" bus and from hideProgress, and each rerun of showMenu first clears pending
 * countdown ticks.
 */
package com.welsavik.e_life.ui.activity.order

import app.adapter.OrderDetailListAdapter
import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import app.livedata.LiveDataBus
import com.calleno.base.ui.activity.BaseMvpVBActivity
import com.calleno.im_lib.ui.activity.chat.ChatActivity
import com.welsavik.e_life.databinding.ActivityOrderDetailBinding
import com.welsavik.e_life.ui.activity.shop.BusinessDetailActivity
import com.welsavik.e_life.ui.activity.use.CashierActivity
import app.view.MenuView
import app.ext.AppUtils
import ext.getIntentExtra
import app.chat2.ImConfig
import app.model.OrderBean
import app.intent.IntentUtils
import app.order.OrderActionPresenter
import app.permission.request.PermissionRequester
import com.welsavik.e_life.R
import store.cart.TimeFormatUtil

/**订单详情*/
class OrderDetailActivity : BaseMvpVBActivity<ActivityOrderDetailBinding, MenuView, OrderActionPresenter>(), MenuView {

   //销毁
    override fun onDestroy() {
        // Drops any queued countdown tick before the activity goes away, so the main-looper
        // Handler does not go on writing into the views of a destroyed screen.
        countdownHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun initFields() {
        setTransparentStatusBar()
    }
    /**
     * 订单号
     * */
    private var orderNo = ""

    /***
     * 订单详情
     * */
    private var order : OrderBean? = null

    /***
     * 商户ID
     * */
    private var shopId = ""

    /**
     * Reads the order number that every load and every action on this screen is keyed by.
     */
    override fun handleIntent(intent: Intent) {
        // A missing "OrderNo" extra leaves orderNo as an empty string, which is then passed as is
        // to openOrderDetail and to the screens opened from here.
        orderNo = intent.getIntentExtra("OrderNo", "") as String
    }

    override fun initView() {
        super.initView()
        // Wires the controls that do not depend on the loaded order; showMenu later rebinds
        // butOrderLeft for each status, so the after-sales click set here only holds until the
        // first order arrives.
        mViewBinding?.run {
            //订单信息适配器
            rvOrderDetail.adapter = adapter;adapter.setOnItemClickListener { _, _, _ ->  }

            AppUtils.setDebouncedClick(ivClose) {
                finish()
            }
            AppUtils.setDebouncedClick(butOrderLeft){
                IntentUtils.startActivityWithExtras(
                    this@OrderDetailActivity,
                    ApplySalesAfterServiceActivity::class.java,
                    "OrderId" to orderNo
                )
            }
            // Opens the box-fee explanation, keyed by the intent's order number rather than the
            // loaded order.
            AppUtils.setDebouncedClick(tvBoxFeeExplain){
                IntentUtils.startActivityWithExtras(
                    this@OrderDetailActivity,
                    OrderBoxFeeExplainActivity::class.java,
                    "OrderNo" to orderNo
                )
            }
            // Does nothing until an order has been loaded, because order stays null until showMenu
            // stores it.
            AppUtils.setClick(tvContactMerchant){
                order?.let{
                    // The chat target is ImConfig.targetPrefix with the shop id appended, so shop
                    // id 12 gives the prefix followed by "12".
                    IntentUtils.startActivityWithExtras(
                        this@OrderDetailActivity,
                        ChatActivity::class.java, "TargetId" to ImConfig.targetPrefix + it.shopId
                    )
                }
            }
        }
        // Any screen that posts true on "RefreshOrderDetail" makes this page reload; false or null
        // is ignored, and the observer follows this activity's lifecycle.
        LiveDataBus.getBus<Boolean>("RefreshOrderDetail").observe(this) {
            if (it == true) {
                presenter.openOrderDetail(this@OrderDetailActivity,orderNo)
            }
        }
        // First load; the result comes back through showMenu.
        presenter.openOrderDetail(this@OrderDetailActivity,orderNo)
    }

    //倒计时
    private var countdownSecond: Int = 0
    /**
     * Tags countdown messages so handleMessage ignores any other message sent to this Handler.
     */
    private val countdownMessageId = 4096
    /**
     * One countdown tick: it shows countdownSecond, decrements it and posts the next tick one
     * second later, stopping at zero. Trace with 3: showMenu shows 3 and leaves 2 with a tick
     * queued; the ticks show 2, then 1, and the tick that brings the value to 0 replaces the text
     * with the closing message and posts nothing more.
     */
    private val countdownHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what != countdownMessageId) return

            // When formatDuration renders the remaining time as "00:00" the closing message is
            // shown and no further tick is posted, so the countdown also ends here.
            if (TimeFormatUtil.formatDuration(countdownSecond) == "00:00") {
                mViewBinding!!.tvOrderStatusExplain.text = AppUtils.getContextString(this@OrderDetailActivity,
                    R.string.期待下次光临
                )
            } else {
                val string = resources.getString(
                    R.string.待支付剩余,
                    TimeFormatUtil.formatDuration(countdownSecond)
                )
                mViewBinding!!.tvOrderStatusExplain.text = string
                // Decrements after drawing, so the text always shows the value from before this
                // tick.
                countdownSecond--
                if (countdownSecond <= 0) {
                    // Clears anything still queued so nothing redraws the remaining-time text
                    // after it has been replaced.
                    removeCallbacksAndMessages(null)
                    mViewBinding!!.tvOrderStatusExplain.text = AppUtils.getContextString(this@OrderDetailActivity,
                        R.string.期待下次光临
                    )
                } else {
                    // Each tick posts exactly one successor, so only one tick is pending at a time
                    // once showMenu has cleared older ones.
                    sendEmptyMessageDelayed(countdownMessageId, 1000)
                }
            }
        }
    }

    //订单信息适配器
    private val adapterLazy = lazy { OrderDetailListAdapter() }
    /**
     * The adapter is created on first use, which is when initView attaches it to rvOrderDetail.
     */
    private val adapter by adapterLazy

    /**
     * Binds a loaded order to the screen on every load, so each status branch sets the text and
     * visibility of the buttons it uses and re-registers their clicks. A status value that matches
     * no branch leaves the buttons as the layout or a previous load set them.
     */
    override fun showMenu(data: OrderBean) {
       mViewBinding?.run {
           // Stored for the contact-merchant click and for dialRiderPhone, which read it later.
           order = data
           deliveryOrderIn.llDeliverInfoBase.visibility=View.VISIBLE
           // Seeds the countdown from the order; only the status 1 branch starts ticking from it.
           countdownSecond = data.countdownSecond
           AppUtils.setDebouncedClick(tvOrderProgress){
               // The progress popup is opened by the presenter for the loaded order's number.
               presenter.showProgressPop(this@OrderDetailActivity,data.orderNo)
           }
           // Kept for showProgress, which opens the shop page with it.
           shopId=data.shopId.toString()
           // Stops ticks from an earlier load before any new countdown starts, so reloading an
           // unpaid order does not run two countdowns, and a reload into another status ends the
           // old one.
           countdownHandler.removeCallbacksAndMessages(null)
           //status 1待支付 2待收货 3待评价 4退款 5待接单 6、8已取消 7已完成
           when(data.status){
               // Status 1 draws the first countdown step with the same steps as a Handler tick,
               // then leaves further steps to countdownHandler.
               1->{
                   tvOrderStatus.text = AppUtils.getContextString(this@OrderDetailActivity,R.string.待支付)
                   if (TimeFormatUtil.formatDuration(countdownSecond) == "00:00") {
                       mViewBinding!!.tvOrderStatusExplain.text = AppUtils.getContextString(this@OrderDetailActivity,
                           R.string.期待下次光临
                       )
                   } else {
                       val string = resources.getString(
                           R.string.待支付剩余,
                           TimeFormatUtil.formatDuration(countdownSecond)
                       )
                       tvOrderStatusExplain.text = string
                       countdownSecond--
                       if (countdownSecond <= 0) {
                           mViewBinding!!.tvOrderStatusExplain.text = AppUtils.getContextString(this@OrderDetailActivity,
                               R.string.期待下次光临
                           )
                       } else {
                           // This is the only place a countdown is started; handleMessage
                           // continues it from here.
                           countdownHandler.sendEmptyMessageDelayed(countdownMessageId, 1000)
                       }
                   }
                   tvOrderStatusExplainTwo.visibility=View.VISIBLE
                   // The second explanation line is a fixed string rather than a resource.
                   tvOrderStatusExplainTwo.text="超过15分钟未支付，自动取消订单"
                   butOrderLeft.visibility=View.VISIBLE
                   butOrderRight.text=AppUtils.getContextString(this@OrderDetailActivity,R.string.去支付)
                   AppUtils.setDebouncedClick(butOrderRight){
                       // The deadline is checked at click time, so a page left open past
                       // payDeadline shows the timeout toast instead of opening the cashier.
                       if (TimeFormatUtil.isExpired(data.payDeadline.toString())){
                           showToast(AppUtils.getContextString(this@OrderDetailActivity,R.string.订单已超时请重新下单))
                       }else {
                           // The cashier receives the order number under the "OrderIds" key.
                           IntentUtils.startActivityWithExtras(
                               this@OrderDetailActivity,
                               CashierActivity::class.java, "OrderIds" to data.orderNo
                           )
                       }

                   }
                   butOrderLeftStorkTwo.visibility=View.GONE
                   butOrderLeft.text=AppUtils.getContextString(this@OrderDetailActivity,R.string.取消订单)
                   AppUtils.setDebouncedClick(butOrderLeft){
                       // The presenter receives the prompt text, action code 5 and the order
                       // number.
                       presenter?.showCancelPop(
                           this@OrderDetailActivity,
                           AppUtils.getContextString(
                               this@OrderDetailActivity,
                               R.string.确定要取消订单吗
                           ),
                           5,
                           data.orderNo
                       )
                   }
               }
               // Status 2: while expireTime is still valid the only action is cancel; afterwards
               // the buttons depend on whether a rider phone exists and on the delivery type.
               2->{
                   tvOrderStatus.text = AppUtils.getContextString(this@OrderDetailActivity,R.string.待收货)
                   tvOrderStatusExplain.text = AppUtils.getContextString(this@OrderDetailActivity,R.string.期待下次光临)
                   tvOrderStatusExplainTwo.visibility=View.GONE
                   if (TimeFormatUtil.isValid(data.expireTime.toString())){
                       butOrderLeft.visibility=View.GONE
                       butOrderRight.text=AppUtils.getContextString(this@OrderDetailActivity,R.string.取消订单)
                       AppUtils.setDebouncedClick(butOrderRight){
                           presenter?.showCancelPop(
                               this@OrderDetailActivity,
                               AppUtils.getContextString(
                                   this@OrderDetailActivity,
                                   R.string.确定要取消订单吗
                               ),
                               5,
                               data.orderNo
                           )
                       }
                       butOrderLeftStorkTwo.visibility=View.GONE
                   }else{
                       // With a rider phone and deliveryType 1 the left button confirms receipt
                       // and the right calls the rider; with another delivery type, or without a
                       // rider phone, one right button confirms receipt.
                       if (!TextUtils.isEmpty(data.riderPhone)){
                           if (data.deliveryType==1){
                               butOrderLeft.visibility=View.VISIBLE
                               butOrderLeft.text=AppUtils.getContextString(this@OrderDetailActivity,R.string.确认收货)
                               AppUtils.setDebouncedClick(butOrderLeft) {
                                   // The confirm-receipt prompt goes to the presenter with action
                                   // code 2.
                                   presenter.showCancelPop(this@OrderDetailActivity,AppUtils.getContextString(this@OrderDetailActivity,R.string.确认收货吗),2,data.orderNo)
                               }
                               butOrderRight.text=AppUtils.getContextString(this@OrderDetailActivity,R.string.联系骑手)
                               AppUtils.setDebouncedClick(butOrderRight) {
                                   // Dialing goes through the runtime permission request, which
                                   // then reads the rider phone from the stored order.
                                   requestCallPermission()
                               }
                           }else{
                               butOrderLeft.visibility=View.GONE
                               // Status 5 hides butOrderRight, so this branch makes it visible
                               // again before using it.
                               butOrderRight.visibility=View.VISIBLE
                               butOrderRight.text=AppUtils.getContextString(this@OrderDetailActivity,R.string.确认收货)
                               AppUtils.setDebouncedClick(butOrderRight) {
                                   presenter.showCancelPop(this@OrderDetailActivity,AppUtils.getContextString(this@OrderDetailActivity,R.string.确认收货吗),2,data.orderNo)
                               }
                           }
                           butOrderLeftStorkTwo.visibility=View.GONE
                       }else{
                           butOrderLeft.visibility=View.GONE
                           butOrderRight.text=AppUtils.getContextString(this@OrderDetailActivity,R.string.确认收货)
                           AppUtils.setDebouncedClick(butOrderRight) {
                               presenter.showCancelPop(this@OrderDetailActivity,AppUtils.getContextString(this@OrderDetailActivity,R.string.确认收货吗),2,data.orderNo)
                           }
                           butOrderLeftStorkTwo.visibility=View.GONE
                       }
                   }
               }
               // Status 3: a single right button opens the evaluation screen for this order.
               3->{
                   tvOrderStatus.text = AppUtils.getContextString(this@OrderDetailActivity,R.string.待评价)
                   tvOrderStatusExplain.text = AppUtils.getContextString(this@OrderDetailActivity,R.string.期待下次光临)
                   tvOrderStatusExplainTwo.visibility=View.GONE
                   butOrderLeft.visibility=View.GONE
                   butOrderRight.text=AppUtils.getContextString(this@OrderDetailActivity,R.string.去评价)
                   butOrderLeftStorkTwo.visibility=View.GONE
                   AppUtils.setDebouncedClick(butOrderRight){
                       IntentUtils.startActivityWithExtras(
                           this@OrderDetailActivity,
                           OrderEvaluateActivity::class.java, "OrderId" to data.orderNo
                       )
                   }
               }
               // Status 4: the right button, with a fixed text, opens the refund detail screen for
               // this order.
               4->{
                   tvOrderStatus.text = AppUtils.getContextString(this@OrderDetailActivity,R.string.退款1)
                   tvOrderStatusExplain.text = AppUtils.getContextString(this@OrderDetailActivity,R.string.期待下次光临)
                   tvOrderStatusExplainTwo.visibility=View.GONE
                   butOrderLeft.visibility=View.GONE
                   butOrderRight.text="查看进度"
                   butOrderLeftStorkTwo.visibility=View.GONE
                   AppUtils.setDebouncedClick(butOrderRight){
                       IntentUtils.startActivityWithExtras(this@OrderDetailActivity, RefundDetailActivity::class.java, "OrderId" to data.orderNo )
                   }
               }
               // Status 5 hides both regular buttons and offers cancellation with action code 5 on
               // the separate butOrderLeftStorkTwo button.
               5->{
                   tvOrderStatus.text = AppUtils.getContextString(this@OrderDetailActivity,R.string.待接单)
                   tvOrderStatusExplain.text = AppUtils.getContextString(this@OrderDetailActivity,R.string.期待下次光临)
                   tvOrderStatusExplainTwo.visibility=View.GONE
                   butOrderLeft.visibility=View.GONE
                   butOrderRight.visibility=View.GONE
                   butOrderLeftStorkTwo.visibility=View.VISIBLE
                   butOrderLeftStorkTwo.text= AppUtils.getContextString(this@OrderDetailActivity,R.string.取消订单)
                   AppUtils.setDebouncedClick(butOrderLeftStorkTwo){
                       presenter?.showCancelPop(
                           this@OrderDetailActivity,
                           AppUtils.getContextString(
                               this@OrderDetailActivity,
                               R.string.确定要取消订单吗
                           ),
                           5,
                           data.orderNo
                       )
                   }
               }
               // Status 7: the left button opens after-sales with the orderNo field from the
               // intent, and the right calls presenter.cancelOrder with the loaded order's number.
               7->{
                   tvOrderStatus.text = AppUtils.getContextString(this@OrderDetailActivity,
                       R.string.已完成
                   )
                   tvOrderStatusExplain.text = AppUtils.getContextString(this@OrderDetailActivity,
                       R.string.期待下次光临
                   )
                   tvOrderStatusExplainTwo.visibility=View.GONE
                   butOrderLeft.visibility=View.VISIBLE
                   butOrderLeft.text= AppUtils.getContextString(this@OrderDetailActivity,
                       R.string.申请售后
                   )
                   AppUtils.setDebouncedClick(butOrderLeft){
                       IntentUtils.startActivityWithExtras(
                           this@OrderDetailActivity,
                           ApplySalesAfterServiceActivity::class.java,
                           "OrderId" to orderNo
                       )
                   }
                   butOrderRight.visibility=View.VISIBLE
                   butOrderRight.text=AppUtils.getContextString(this@OrderDetailActivity,
                       R.string.再来一单
                   )
                   butOrderLeftStorkTwo.visibility=View.GONE
                   AppUtils.setDebouncedClick(butOrderRight){
                        // shopId is set again from the order this listener was bound with, right
                        // before the presenter call.
                        shopId=data.shopId.toString()
                       presenter.cancelOrder(
                           this@OrderDetailActivity, data.orderNo)
                   }
               }
               // Statuses 6 and 8 share one layout: delete with action code 6 on the left and the
               // same presenter.cancelOrder call as status 7 on the right.
               6,8->{
                   tvOrderStatus.text = AppUtils.getContextString(this@OrderDetailActivity,
                       R.string.已取消
                   )
                   tvOrderStatusExplain.text = AppUtils.getContextString(this@OrderDetailActivity,
                       R.string.订单已取消
                   )
                   tvOrderStatusExplainTwo.visibility=View.GONE
                   butOrderLeft.visibility=View.VISIBLE
                   butOrderLeft.text= AppUtils.getContextString(this@OrderDetailActivity,
                       R.string.删除
                   )
                   AppUtils.setDebouncedClick(butOrderLeft){
                       presenter.showCancelPop(
                           this@OrderDetailActivity,
                           AppUtils.getContextString(
                           this@OrderDetailActivity,
                           R.string.确定要删除该订单吗
                           ),
                           6,
                           data.orderNo
                       )
                   }
                   butOrderRight.visibility=View.VISIBLE
                   butOrderRight.text=AppUtils.getContextString(this@OrderDetailActivity,
                       R.string.再来一单
                   )
                   butOrderLeftStorkTwo.visibility=View.GONE
                    AppUtils.setDebouncedClick(butOrderRight){
                        shopId=data.shopId.toString()
                        presenter.cancelOrder(
                        this@OrderDetailActivity, data.orderNo)
                    }
               }
           }

           //商品的列表展示
           var isExpanded=false
           // The toggle state is a local captured by the click below, so each load starts
           // collapsed when there are more than two products. Example: five products show two with
           // the toggle visible; one tap shows all five, the next shows two again. With two or
           // fewer, isExpanded starts true and the toggle is hidden.
           if (data.products.size>2){
               // Copies the first two entries into a new list instead of giving the adapter a view
               // of data.products.
               val firstTwoProducts = ArrayList(data.products.subList(0, 2))
               tvOpenMoreProduct.visibility=View.VISIBLE
               adapter.setList(firstTwoProducts)
           }else{
               tvOpenMoreProduct.visibility=View.GONE
               isExpanded=true
               adapter.setList(data.products)

           }
           AppUtils.setDebouncedClick(tvOpenMoreProduct){
               if (isExpanded){
                   isExpanded=false
                   tvOpenMoreProduct.text=AppUtils.getContextString(this@OrderDetailActivity,
                       R.string.展开更多
                   )
                   val firstTwoProducts = ArrayList(data.products.subList(0, 2))
                   adapter.setList(firstTwoProducts)
               }else{
                   tvOpenMoreProduct.text=AppUtils.getContextString(this@OrderDetailActivity,
                       R.string.收起
                   )
                   isExpanded=true
                   adapter.setList(data.products)
               }
           }
           //商店名称
           tvShopName.text=data.shopName
           // Tapping the shop name calls showProgress, which opens the shop detail page.
           AppUtils.setClick(tvShopName){
               showProgress()
           }
           // Fee rows show only for non-empty strings and print the string after "$" as it is,
           // without parsing a number.
           if (!TextUtils.isEmpty(data.newUserDiscount)){
               llShopNewUser.visibility=View.VISIBLE
               tvShopNewUser.text="$"+data.newUserDiscount
           }else{
               llShopNewUser.visibility=View.GONE
           }
           if (!TextUtils.isEmpty(data.gift)){
               llGift.visibility=View.VISIBLE
               tvGift.text=data.gift
           }else{
               llGift.visibility=View.GONE
           }
           if (!TextUtils.isEmpty(data.boxFee)){
               llBoxFee.visibility=View.VISIBLE
               tvBoxFee.text="$"+data.boxFee
           }else{
               llBoxFee.visibility=View.GONE
           }
           if (!TextUtils.isEmpty(data.deliverFee)){
               llDeliverFee.visibility=View.VISIBLE
               tvDeliverFee.text="$"+data.deliverFee
           }else{
               llDeliverFee.visibility=View.GONE
           }
           // The check compares strings: empty, "0.0" or "0.00" hides both discount views, and any
           // other text, such as "1.5", shows as "$1.5".
           if (TextUtils.isEmpty(data.discount)||data.discount.equals("0.0")||data.discount.equals("0.00")){
               tvDiscountTitle.visibility=View.GONE
               tvDiscountPrice.visibility=View.GONE
           }else{
               tvDiscountTitle.visibility=View.VISIBLE
               tvDiscountPrice.visibility=View.VISIBLE
               tvDiscountPrice.text="$"+data.discount
           }
           tvTotalPrice.text="$"+data.totalPrice
           //地址+电话+收件人性别，"0"是先生，否则是女士
           val orderGender = data.gender
           val genderText = if (orderGender == "0") "先生" else "女士"
           // deliveryType 1 uses delivery labels, deliveryAddress and contactName; any other value
           // is shown as pickup with pickupAddress and pickupContact. Both put the address on one
           // line and, on the next, the contact phone, gender text and name separated by two
           // spaces.
           if (data.deliveryType==1){
               deliveryOrderIn.llRiderPhone.visibility=View.VISIBLE
               deliveryOrderIn.tvRiderPhoneCotent.text=data.riderPhone
               AppUtils.setDebouncedClick(deliveryOrderIn.ivCallRiderPhone){
                   // The call icon does nothing when the order has no rider phone and otherwise
                   // goes through the permission request.
                   if (TextUtils.isEmpty(data.riderPhone)){
                       return@setDebouncedClick
                   }
                   requestCallPermission()
               }

               deliveryOrderIn.tvDeliveryTypeContent.text=AppUtils.getContextString(this@OrderDetailActivity,R.string.外卖配送)
               deliveryOrderIn.tvDeliveryAddressTitle.text=AppUtils.getContextString(this@OrderDetailActivity,R.string.配送地址)
               deliveryOrderIn.tvDeliveryAddressContent.text=
                   data.deliveryAddress+"\n"+data.contactPhone+"  "+
                           genderText +"  "+
                           data.contactName
               deliveryOrderIn.tvDeliverOrderSendTimeTitle.text=AppUtils.getContextString(this@OrderDetailActivity,R.string.期望送达时间)
           }else{
               deliveryOrderIn.llRiderPhone.visibility=View.GONE
               deliveryOrderIn.tvDeliveryTypeContent.text=AppUtils.getContextString(this@OrderDetailActivity,R.string.到店自取)
               deliveryOrderIn.tvDeliveryAddressTitle.text=AppUtils.getContextString(this@OrderDetailActivity,R.string.自取地址)
               deliveryOrderIn.tvDeliveryAddressContent.text=
                   data.pickupAddress+"\n"+data.contactPhone+"  "+
                           genderText +"  "+
                           data.pickupContact
               deliveryOrderIn.tvDeliverOrderSendTimeTitle.text=AppUtils.getContextString(this@OrderDetailActivity,R.string.自取时间)
           }
           // deliverTime goes through toString, and the tableware count gets the "份" suffix.
           deliveryOrderIn.tvDeliverOrderSendTimeContent.text=data.deliverTime.toString()
           deliveryOrderIn.tvDeliverOrderNumContent.text=data.orderNo
           deliveryOrderIn.tvDeliverOrderExplainContent.text=data.deliverExplain
           deliveryOrderIn.tvTablewareContent.text=data.tablewareCount.toString()+"份"
           deliveryOrderIn.tvDeliverOrderCreateTimeContent.text=data.createTime

           //会员价
           val userBalance = data.memberPrice
           // Unlike the discount check, the member price row also hides on "0".
           if (TextUtils.isEmpty(userBalance)||userBalance.equals("0.0")||userBalance.equals("0.00")||userBalance.equals("0")){
               llMemberPrice.visibility=View.GONE
           }else{
               llMemberPrice.visibility=View.VISIBLE
               tvMemberPrice.text="$"+userBalance
           }
           // This later check sets the rider phone row's final visibility for both delivery types,
           // replacing the values written in the delivery and pickup branches.
           if (!TextUtils.isEmpty(data.riderPhone)){
               deliveryOrderIn.llRiderPhone.visibility=View.VISIBLE
           }else{
               deliveryOrderIn.llRiderPhone.visibility=View.GONE
           }
           // An empty explanation gets the text "无", and the row's visibility is left as it was.
           if (!TextUtils.isEmpty(data.deliverExplain)){
               deliveryOrderIn.llDeliverOrderExplain.visibility=View.VISIBLE
           }else{
               deliveryOrderIn.tvDeliverOrderExplainContent.text="无"
           }
           if (data.tablewareCount==0){
               deliveryOrderIn.llTableware.visibility=View.GONE
           }else{
               deliveryOrderIn.llTableware.visibility=View.VISIBLE
           }
           // The new-user discount appears twice: in the shop row with "$" and in this
           // store-reduction row with "-$".
           if (!TextUtils.isEmpty(data.newUserDiscount)){
               llOrderNewCustomersInStore.visibility=View.VISIBLE
               tvOrderNewCustomersInStoreMoney.text="-$"+data.newUserDiscount
           }else{
               llOrderNewCustomersInStore.visibility=View.GONE
           }
           if (TextUtils.isEmpty(data.deliverFeeReduce)||data.deliverFeeReduce.equals("0.0")||data.deliverFeeReduce.equals("0.00")||data.deliverFeeReduce.equals("0")){
               llDeliverFeeReduce.visibility=View.GONE
           }else{
               llDeliverFeeReduce.visibility=View.VISIBLE
               tvDeliverFeeReduceMoney.text="-$"+data.deliverFeeReduce
           }
           // && binds tighter than ||, so the store-reduced heading shows when the delivery-fee
           // reduction is a non-empty string other than "0", "0.0" or "0.00", or when a new-user
           // discount exists, matching the two rows above it.
           if (!TextUtils.isEmpty(data.deliverFeeReduce)&&!data.deliverFeeReduce.equals("0.0")&&!data.deliverFeeReduce.equals("0.00")&&!data.deliverFeeReduce.equals("0")||
               !TextUtils.isEmpty(data.newUserDiscount)){
               tvStoreReduced.visibility=View.VISIBLE
           }else{
               tvStoreReduced.visibility=View.GONE
           }
           // The order-reduced heading shows only when the order has at least one coupon.
           if (data.coupons.size >0){
               tvOrderReduced.visibility=View.VISIBLE
           }else {
               tvOrderReduced.visibility=View.GONE
           }

           //商户优惠券
           llOrderCouponListView.removeAllViews()
           // Rows are cleared above before this loop, so a reload does not add duplicates; each
           // coupon inflates one row showing its name and "-$" with its amount.
           for(item in data.coupons) {
               val inflater = LayoutInflater.from(this@OrderDetailActivity)
               // 填充优惠券条目布局
               val itemView: View = inflater.inflate(R.layout.layout_order_detail_coupone_list, null)
               val tvCouponName : TextView = itemView.findViewById<AppCompatTextView>(R.id.tvCouponName)
               val tvCouponNum : TextView = itemView.findViewById<AppCompatTextView>(R.id.tvCouponNum)
               tvCouponName.text=item.name
               tvCouponNum.text="-$"+item.amount
               llOrderCouponListView.addView(itemView)
           }
       }
    }

    override fun createPresenter(): OrderActionPresenter {
        return OrderActionPresenter()
    }
    /**
     * Opens the shop detail with the current shopId, which is empty until an order has been
     * loaded.
     */
    override fun showProgress() {
        IntentUtils.startActivityWithExtras(
            this@OrderDetailActivity,
            BusinessDetailActivity::class.java, "ShopId" to shopId
        )

    }
    /**
     * Reloads this order, which comes back through showMenu, and posts true on "RefreshOrderList"
     * for observers of that bus.
     */
    override fun hideProgress() {
        presenter.openOrderDetail(this@OrderDetailActivity, orderNo)
        LiveDataBus.getBus<Boolean>("RefreshOrderList").value = true
    }

    /**
     * Reads the phone from the last loaded order; a null order or phone becomes an empty string,
     * which dialPhone rejects with a toast.
     */
    private fun dialRiderPhone() {
        dialPhone(order?.riderPhone.orEmpty())
    }
    private fun hasCallPermission(context: Context): Boolean {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * ACTION_CALL places the call directly, which is why CALL_PHONE is requested before this runs;
     * the number goes into a tel: URI unchanged.
     */
    private fun dialPhone(phone: String) {
        if (TextUtils.isEmpty(phone)) {
            showToast("当前手机号为空")
            return
        }
        val intent = Intent(Intent.ACTION_CALL)
        intent.data = Uri.parse("tel:$phone")
        startActivity(intent)

    }
    /**
     * Both the granted and denied callbacks check the real permission state again and dial only
     * when CALL_PHONE is held, so a denied callback still dials if the permission is granted, and
     * otherwise a toast points to settings. The rationale callback continues the request at once
     * without showing anything.
     */
    private fun requestCallPermission() {
        PermissionRequester.request(this).runtime()
            .permission(Manifest.permission.CALL_PHONE)
            .onGranted { permissions ->
                if (hasCallPermission(this)) {
                    dialRiderPhone()
                }
            }
            .onDenied { permissions ->
                if (hasCallPermission(this)) {
                    dialRiderPhone()
                } else {
                    showToast("请前往设置打开电话权限")
                }
            }
            .rationale { context, permissions, executor ->
                executor.execute()
            }
            .start()
    }
}
