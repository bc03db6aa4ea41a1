/*
 * Declares the Retrofit endpoints for the shopping cart, shop activities, rules, product specs and
 * order progress. Every call returns an RxJava Observable of the raw ResponseBody, so callers
 * parse the JSON themselves, and the request is only sent once the Observable is subscribed. Every
 * endpoint except fetchUrl takes a HeaderMap, which callers fill from ApiHeaders.buildHeaders so
 * the token, language and content type go with each call. Instances come from
 * ServiceProvider.getService or Class.getService, which create them through ApiClient.
 */
package api

import okhttp3.RequestBody
import okhttp3.ResponseBody
import io.reactivex.Observable

interface CartApi {

    @retrofit2.http.GET
    fun fetchUrl( @retrofit2.http.Url url: String): Observable<ResponseBody>

    /**
     * The paths start with a slash, so Retrofit resolves them against the host root of the base
     * URL and drops any path the base URL carries. Query values are appended to the URL even
     * though these are POST requests.
     */
    @retrofit2.http.POST("/customer/cuShoppingCar/getOwnerShopShoppingCarList")
    fun getOwnerShopCartList(
        @retrofit2.http.Query("latitude") latitude: String,
        @retrofit2.http.Query("longitude") longitude: String,
        @retrofit2.http.HeaderMap headerMap: Map<String, String>,
    ): Observable<ResponseBody>

    @retrofit2.http.POST("/customer/cuShoppingCar/getShopShoppingCarList")
    fun getShopCartList(
        @retrofit2.http.Query("shopId") shopId: Int,
        @retrofit2.http.HeaderMap headerMap: Map<String, String>,
    ): Observable<ResponseBody>

    /**
     * The caller builds the RequestBody, so its format and media type are set by the caller and
     * not by this interface.
     */
    @retrofit2.http.POST("/customer/cuShoppingCar/addCuShoppingCar")
    fun addToCart(
        @retrofit2.http.Body body: RequestBody,
        @retrofit2.http.HeaderMap headerMap: Map<String, String>,
    ): Observable<ResponseBody>

    @retrofit2.http.POST("/customer/cuShoppingCar/delCuShoppingCar")
    fun deleteFromCart(
        @retrofit2.http.Query("ids") ids: String,
        @retrofit2.http.HeaderMap headerMap: Map<String, String>,
    ): Observable<ResponseBody>

    @retrofit2.http.POST("/customer/cuShoppingCar/delShopCuShoppingCar")
    fun deleteShopCart(
        @retrofit2.http.Query("shopId") shopId: Int,
        @retrofit2.http.HeaderMap headerMap: Map<String, String>,
    ): Observable<ResponseBody>

    @retrofit2.http.POST("/order/orOrders/orOrderProgressList")
    fun getOrderProgressList(
        @retrofit2.http.Query("orderNo") orderNo: String,
        @retrofit2.http.HeaderMap headerMap: Map<String, String>,
    ): Observable<ResponseBody>

    @retrofit2.http.POST("/customer/cuCustomerActivity/cuShopInnerActivityList")
    fun getShopInnerActivityList(
        @retrofit2.http.Query("shopId") shopId: Int,
        @retrofit2.http.HeaderMap headerMap: Map<String, String>,
    ): Observable<ResponseBody>

    @retrofit2.http.POST("/customer/cuCustomerActivity/cuShopActivityList")
    fun getShopActivityList(
        @retrofit2.http.Query("shopId") shopId: Int,
        @retrofit2.http.HeaderMap headerMap: Map<String, String>,
    ): Observable<ResponseBody>

    @retrofit2.http.POST("/customer/appClient/getRulesByParam")
    fun getRules(
        @retrofit2.http.Body body: RequestBody,
        @retrofit2.http.HeaderMap headerMap: Map<String, String>,
    ): Observable<ResponseBody>

    @retrofit2.http.POST("/customer/buProductInfo/appClient/getSpecAttrMaterialList")
    fun getSpecAttrMaterialList(
        @retrofit2.http.Query("productId") productId: Int,
        @retrofit2.http.Query("activityId") activityId: Int,
        @retrofit2.http.HeaderMap headerMap: Map<String, String>,
    ): Observable<ResponseBody>

    @retrofit2.http.POST("/customer/cuCustomerActivity/receiveCuCustomerActivity")
    fun receiveCustomerActivity(
        @retrofit2.http.Body body: RequestBody,
        @retrofit2.http.HeaderMap headerMap: Map<String, String>,
    ): Observable<ResponseBody>

    @retrofit2.http.POST("/customer/cuCustomerActivity/exchangeCuCustomerActivity")
    fun exchangeCustomerActivity(
        @retrofit2.http.Body body: RequestBody,
        @retrofit2.http.HeaderMap headerMap: Map<String, String>,
    ): Observable<ResponseBody>
}
