package app.api

import gp.a_2
import gp.j_2
import gp.o_2
import gp.t_2
import okhttp3.RequestBody
import okhttp3.ResponseBody
import yl.i_2

/**
 * Every call takes a header map as its last argument; callers pass ApiHeaders.getHeaders(). Calls
 * that take a single order string bind it under a fixed name. Calls that take a RequestBody get
 * the body already built by the caller, who chooses its content.
 */
interface OrderApi {

    @o_2("/order/orOrders/updateOrOrders")
    fun updateOrder(@t_2("orderNo") str: String, @j_2 map: Map<String, String>): i_2<ResponseBody>

    @o_2("/order/orOrders/delOrOrders")
    fun deleteOrder(@t_2("orderNo") str: String, @j_2 map: Map<String, String>): i_2<ResponseBody>

    /**
     * Unlike the neighbouring order calls, this one binds its string to "orderId" rather than
     * "orderNo".
     */
    @o_2("/customer/cuOrder/app/orderAgain")
    fun orderAgain(@t_2("orderId") str: String, @j_2 map: Map<String, String>): i_2<ResponseBody>

    @o_2("/customer/cuOrder/app/cancelOrder")
    fun cancelOrder(@t_2("orderNo") str: String, @j_2 map: Map<String, String>): i_2<ResponseBody>

    @o_2("/order/orOrders/getOrOrders")
    fun getOrder(
        @t_2("orderNo") id: String,
        @j_2 map: Map<String, String>
    ): i_2<ResponseBody>

    @o_2("/order/orOrders/homePendingOrders")
    fun homePendingOrders(@j_2 map: Map<String, String>): i_2<ResponseBody>

    @o_2("/order/orOrdersComment/orOrdersCommentList")
    fun orderCommentList(@a_2 body: RequestBody, @j_2 map: Map<String, String>): i_2<ResponseBody>

    @o_2("/order/orOrdersComment/orOrdersCommentListPage")
    fun orderCommentListPage(@a_2 body: RequestBody, @j_2 map: Map<String, String>): i_2<ResponseBody>

    @o_2("/order/orOrdersComment/addOrOrdersComment")
    fun addOrderComment(@a_2 body: RequestBody, @j_2 map: Map<String, String>): i_2<ResponseBody>

    @o_2("/order/orOrdersComment/productDetails")
    fun productDetails(@t_2("orderNo") str: String, @j_2 map: Map<String, String>): i_2<ResponseBody>

    @o_2("/order/orOrders/orOrdersListPage")
    fun orderListPage(@a_2 body: RequestBody, @j_2 map: Map<String, String>): i_2<ResponseBody>

    @o_2("/order/orOrders/orderTimeList")
    fun orderTimeList(@a_2 body: RequestBody, @j_2 map: Map<String, String>): i_2<ResponseBody>

    /**
     * 获取售后详情：afterSalesDetails
     */
    @o_2("/order/orOrders/afterSalesDetails")
    fun afterSalesDetails(
        @t_2("orderNo") orderNo: String,
        @j_2 map: Map<String, String>
    ): i_2<ResponseBody>

    @o_2("/order/orOrders/order/refund/detail")
    fun refundDetail(
        @t_2("orderNo") orderNo: String,
        @j_2 map: Map<String, String>
    ): i_2<ResponseBody>

    /**
     * The confirm, reorder and cancel calls sit under /customer/cuOrder/app. Most other order
     * calls sit under /order/orOrders, so both prefixes must be kept when a path is edited.
     */
    @o_2("/customer/cuOrder/app/orderConfirm")
    fun confirmOrder(
        @a_2 body: RequestBody,
        @j_2 map: Map<String, String>
    ): i_2<ResponseBody>



    @o_2("/order/orOrders/orOrderLunchBox")
    fun orderLunchBox(
        @a_2 body: RequestBody,
        @j_2 map: Map<String, String>
    ): i_2<ResponseBody>

    /**
     * All order ids go in as one string under "orderIds". The WeChat call below takes the same
     * shape.
     */
    @o_2("/customer/app/alipay/getSignature")
    fun getAlipaySignature(@t_2("orderIds") orderIds:String,@j_2 hashMap: Map<String, String>): i_2<ResponseBody>

    @o_2("/customer/app/wechat/getSignature")
    fun getWechatSignature(@t_2("orderIds") orderIds:String,@j_2 hashMap: Map<String, String>): i_2<ResponseBody>

    @o_2("/customer/cuOrder/app/getBySelf")
    fun getSelfPickupOrders(@a_2 body: RequestBody,
                                     @j_2 map: Map<String, String>): i_2<ResponseBody>

    @o_2("/order/orOrders/afterSales")
    fun afterSales(@a_2 body: RequestBody, @j_2 map: Map<String, String>): i_2<ResponseBody>


}
