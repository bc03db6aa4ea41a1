package app.api

import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Query
import io.reactivex.Observable

/**
 * Every call hands back the raw ResponseBody inside i_2, so callers parse the payload themselves.
 * Headers are passed per call through the header map, so each caller must supply them. Paths that
 * start with a slash resolve from the host root under Retrofit, which drops any path segment on
 * the base URL. Bodies are prebuilt RequestBody objects, so their content type and encoding are
 * set by whoever builds them, not here. Query values are URL-encoded by Retrofit before sending.
 */
interface HomeShopApi {
    /** 按ID获取首页信息 */
    @POST("/customer/home/app/getById")
    fun getHomeById(@Body body: RequestBody, @HeaderMap headers: Map<String, String>): Observable<ResponseBody>

    /** 按参数查询首页列表 */
    @POST("/customer/home/app/listByParam")
    fun listHomeItems(@Body body: RequestBody, @HeaderMap headers: Map<String, String>): Observable<ResponseBody>

    /** 店铺分类列表 */
    @POST("/customer/appClient/appShopCategory")
    fun getShopCategories(@Body body: RequestBody, @HeaderMap headers: Map<String, String>): Observable<ResponseBody>

    /** 广告位信息 */
    @POST("/customer/appClient/appAdvPosition")
    fun getAdvPositions(@Body body: RequestBody, @HeaderMap headers: Map<String, String>): Observable<ResponseBody>

    /** 按参数搜索 */
    @POST("/customer/home/home/searchByParam")
    fun searchHome(@Body body: RequestBody, @HeaderMap headers: Map<String, String>): Observable<ResponseBody>

    /** 商品信息 */
    @POST("/customer/buProductInfo/appClient/getBuProductInfoCustomer")
    fun getProductInfo(
        @Query("id") id: Int,
        @Query("longitude") longitude: String,
        @Query("latitude") latitude: String,
        @HeaderMap headers: Map<String, String>
    ): Observable<ResponseBody>

    /** 金刚区 */
    @POST("/customer/appClient/appKingKong")
    fun getKingKongEntries(@HeaderMap headers: Map<String, String>): Observable<ResponseBody>

    /** 删除关注的店铺 */
    @POST("/customer/cuFollowShop/delCuFollowShop")
    fun removeFollowedShop(@Query("shopId") shopId: Int, @HeaderMap headers: Map<String, String>): Observable<ResponseBody>

    /** 新增关注的店铺 */
    @POST("/customer/cuFollowShop/addCuFollowShop")
    fun addFollowedShop(@Query("shopId") shopId: Int, @HeaderMap headers: Map<String, String>): Observable<ResponseBody>

    /** 会员规则数据 */
    @POST("/customer/cuMemberRule/appClient/cuMemberRuleAppDataOne")
    fun getMemberRuleData(@HeaderMap headers: Map<String, String>): Observable<ResponseBody>

    /** 热门搜索关键字 */
    @GET("/customer/cuSearchRecord/getHotSearchWord")
    fun getHotSearchWords(@HeaderMap headers: Map<String, String>): Observable<ResponseBody>

    /** 搜索记录列表*/
    @POST("/customer/cuSearchRecord/cuSearchRecordList")
    fun getSearchRecords(@HeaderMap headers: Map<String, String>): Observable<ResponseBody>

    /** 商品信息列表 */
    @POST("/customer/buProductInfo/appClient/buProductInfoCustomerList")
    fun listProducts(@Body body: RequestBody, @HeaderMap headers: Map<String, String>): Observable<ResponseBody>

    /** 获取用户店铺信息 */
    @POST("/customer/buLicenseAudit/app/getAllShopByUser")
    fun getUserShops(@HeaderMap headers: Map<String, String>): Observable<ResponseBody>

    /** 商品搜索 */
    @POST("/customer/buProductInfo/appClient/lookBuProductInfoCustomerList")
    fun searchProductList(
        @Query("shopId") shopId: Int,
        @Query("name") name: String,
        @HeaderMap headers: Map<String, String>
    ): Observable<ResponseBody>

    /** 获取营业执照 */
    @GET("/customer/buLicense/app/getBuLicenseById")
    fun getLicenseById(@Query("shopId") shopId: Int, @HeaderMap headers: Map<String, String>): Observable<ResponseBody>

    /** 新增浏览足迹 */
    @POST("customer/cuHistoryShop/addCuHistoryShop")
    fun addShopHistory(@Query("shopId") shopId: Int, @HeaderMap headers: Map<String, String>): Observable<ResponseBody>
}
