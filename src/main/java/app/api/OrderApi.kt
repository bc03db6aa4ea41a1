/*
 * Declares the Retrofit endpoints for orders, order comments, after-sales, refunds, pickup lists
 * and payment signatures. Every call is a POST that returns the raw ResponseBody inside an RxJava
 * Observable. Each call takes the header map that callers build with ApiHeaders.getHeaders(). The
 * request runs only when the Observable is subscribed. Calls that act on one order pass its number
 * or id as a query parameter. List, paging, comment and confirmation calls take a prebuilt
 * RequestBody.
 */
package app.api

import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Query
import okhttp3.RequestBody
import okhttp3.ResponseBody
import io.reactivex.Observable

interface OrderApi {

    /**
     * Used by OrderOperations.updateOrder, which passes the order number as the orderNo query
     * parameter.
     */
    @POST("/order/orOrders/updateOrOrders")
    fun updateOrder(@Query("orderNo") str: String, @HeaderMap map: Map<String, String>): Observable<ResponseBody>

    @POST("/order/orOrders/delOrOrders")
    fun deleteOrder(@Query("orderNo") str: String, @HeaderMap map: Map<String, String>): Observable<ResponseBody>

    /**
     * The query parameter is named orderId. OrderOperations.orderAgain passes its orderNo argument
     * here.
     */
    @POST("/customer/cuOrder/app/orderAgain")
    fun orderAgain(@Query("orderId") str: String, @HeaderMap map: Map<String, String>): Observable<ResponseBody>

    /**
     * OrderOperations.cancelOrder treats error code "3100" from this call as success.
     */
    @POST("/customer/cuOrder/app/cancelOrder")
    fun cancelOrder(@Query("orderNo") str: String, @HeaderMap map: Map<String, String>): Observable<ResponseBody>

    @POST("/order/orOrders/getOrOrders")
    fun getOrder(
        @Query("orderNo") id: String,
        @HeaderMap map: Map<String, String>
    ): Observable<ResponseBody>

    /**
     * Takes no parameters other than the headers.
     */
    @POST("/order/orOrders/homePendingOrders")
    fun homePendingOrders(@HeaderMap map: Map<String, String>): Observable<ResponseBody>

    /**
     * This call and the paged variant below take the filter or paging criteria as the request
     * body, whose format the caller builds.
     */
    @POST("/order/orOrdersComment/orOrdersCommentList")
    fun orderCommentList(@Body body: RequestBody, @HeaderMap map: Map<String, String>): Observable<ResponseBody>

    @POST("/order/orOrdersComment/orOrdersCommentListPage")
    fun orderCommentListPage(@Body body: RequestBody, @HeaderMap map: Map<String, String>): Observable<ResponseBody>

    @POST("/order/orOrdersComment/addOrOrdersComment")
    fun addOrderComment(@Body body: RequestBody, @HeaderMap map: Map<String, String>): Observable<ResponseBody>

    @POST("/order/orOrdersComment/productDetails")
    fun productDetails(@Query("orderNo") str: String, @HeaderMap map: Map<String, String>): Observable<ResponseBody>

    /**
     * The caller supplies paging in the body. Results come back raw, to be parsed by the caller.
     */
    @POST("/order/orOrders/orOrdersListPage")
    fun orderListPage(@Body body: RequestBody, @HeaderMap map: Map<String, String>): Observable<ResponseBody>

    @POST("/order/orOrders/orderTimeList")
    fun orderTimeList(@Body body: RequestBody, @HeaderMap map: Map<String, String>): Observable<ResponseBody>

    /**
     * 获取售后详情：afterSalesDetails
     */
    @POST("/order/orOrders/afterSalesDetails")
    fun afterSalesDetails(
        @Query("orderNo") orderNo: String,
        @HeaderMap map: Map<String, String>
    ): Observable<ResponseBody>

    @POST("/order/orOrders/order/refund/detail")
    fun refundDetail(
        @Query("orderNo") orderNo: String,
        @HeaderMap map: Map<String, String>
    ): Observable<ResponseBody>

    @POST("/customer/cuOrder/app/orderConfirm")
    fun confirmOrder(
        @Body body: RequestBody,
        @HeaderMap map: Map<String, String>
    ): Observable<ResponseBody>



    @POST("/order/orOrders/orOrderLunchBox")
    fun orderLunchBox(
        @Body body: RequestBody,
        @HeaderMap map: Map<String, String>
    ): Observable<ResponseBody>

    /**
     * Both signature calls send the order ids as one query string named orderIds, so several
     * orders can share one signature request.
     */
    @POST("/customer/app/alipay/getSignature")
    fun getAlipaySignature(@Query("orderIds") orderIds:String,@HeaderMap hashMap: Map<String, String>): Observable<ResponseBody>

    @POST("/customer/app/wechat/getSignature")
    fun getWechatSignature(@Query("orderIds") orderIds:String,@HeaderMap hashMap: Map<String, String>): Observable<ResponseBody>

    /**
     * Lists self-pickup orders, with the criteria given in the request body.
     */
    @POST("/customer/cuOrder/app/getBySelf")
    fun getSelfPickupOrders(@Body body: RequestBody,
                                     @HeaderMap map: Map<String, String>): Observable<ResponseBody>

    @POST("/order/orOrders/afterSales")
    fun afterSales(@Body body: RequestBody, @HeaderMap map: Map<String, String>): Observable<ResponseBody>


}
