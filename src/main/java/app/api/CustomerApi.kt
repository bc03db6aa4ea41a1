package app.api

import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import io.reactivex.Observable

/**
 * Only the two form-encoded auth calls take no header map. Every other call here needs the caller
 * to pass headers.
 */
interface CustomerApi {
    // ----- auth -----
    @FormUrlEncoded
    @POST("/auth/cuAuth/login")
    fun login(@FieldMap params: Map<String, String>): Observable<ResponseBody>

    /**
     * Retrofit requires the FormUrlEncoded annotation whenever FieldMap is used. Each map entry is
     * sent as one form field, so field names are exactly the map keys.
     */
    @FormUrlEncoded
    @POST("/auth/cuAuth/getVerifyCode")
    fun fetchAuthVerifyCode(@FieldMap params: Map<String, String>): Observable<ResponseBody>

    /**
     * The only input is the header map, so whatever the refresh needs must travel in headers.
     */
    @POST("/auth/cuAuth/refreshToken")
    fun refreshToken(@HeaderMap headers: Map<String, String>): Observable<ResponseBody>

    /**
     * No phone number is sent here, only headers. The phone-based variant sits lower down as
     * sendPhoneVerifyCode.
     */
    @POST("/customer/cuCustomer/getVerifyCodeNoPhone")
    fun fetchVerifyCodeNoPhone(@HeaderMap headers: Map<String, String>): Observable<ResponseBody>

    // ----- customer -----
    @POST("/customer/cuCustomer/getCuCustomer")
    fun getCustomer(@HeaderMap headers: Map<String, String>): Observable<ResponseBody>

    @POST("/customer/cuCustomer/getCuCustomerDetail")
    fun getCustomerDetail(@HeaderMap headers: Map<String, String>): Observable<ResponseBody>

    @POST("/customer/cuCustomer/updateCuCustomer")
    fun updateCustomer(@Body body: RequestBody, @HeaderMap headers: Map<String, String>): Observable<ResponseBody>

    /**
     * This takes the same three query values as updateBindPhone. Only the path tells the server
     * whether this is a first bind or a change.
     */
    @POST("/customer/cuCustomer/bindPhoneCustomer")
    fun bindPhone(
        @Query("phone") phone: String,
        @Query("code") code: String,
        @Query("zoneNum") zoneNum: String,
        @HeaderMap headers: Map<String, String>
    ): Observable<ResponseBody>

    @POST("/customer/cuCustomer/updateBindPhoneCustomer")
    fun updateBindPhone(
        @Query("phone") phone: String,
        @Query("code") code: String,
        @Query("zoneNum") zoneNum: String,
        @HeaderMap headers: Map<String, String>
    ): Observable<ResponseBody>

    /**
     * Phone and zone number are separate query values, and the server receives them unjoined.
     */
    @POST("/customer/cuCustomer/getVerifyCode")
    fun sendPhoneVerifyCode(
        @Query("phone") phone: String,
        @Query("zoneNum") zoneNum: String,
        @HeaderMap headers: Map<String, String>
    ): Observable<ResponseBody>

    /**
     * This pairs with sendPhoneVerifyCode. The phone and zone number should match the ones the
     * code was sent to.
     */
    @POST("/customer/cuCustomer/noteVerifyCode")
    fun noteVerifyCode(
        @Query("phone") phone: String,
        @Query("code") code: String,
        @Query("zoneNum") zoneNum: String,
        @HeaderMap headers: Map<String, String>
    ): Observable<ResponseBody>

    /**
     * This is the counterpart of fetchVerifyCodeNoPhone, and it sends only the code.
     */
    @POST("/customer/cuCustomer/noteVerifyCodeNoPhone")
    fun noteVerifyCodeNoPhone(
        @Query("code") code: String,
        @HeaderMap headers: Map<String, String>
    ): Observable<ResponseBody>

    @POST("/customer/cuCustomer/getPayStatus")
    fun getPayStatus(@HeaderMap headers: Map<String, String>): Observable<ResponseBody>

    /**
     * This checks the old pay password on its own. updatePayPassword sends the same old value
     * together with the new one.
     */
    @POST("/customer/cuCustomer/checkedPayPassword")
    fun checkPayPassword(
        @Query("payPasswordOld") payPasswordOld: String,
        @HeaderMap headers: Map<String, String>
    ): Observable<ResponseBody>

    @POST("/customer/cuCustomer/setPayPassword")
    fun setPayPassword(
        @Query("payPassword") payPassword: String,
        @HeaderMap headers: Map<String, String>
    ): Observable<ResponseBody>

    @POST("/customer/cuCustomer/updatePayPassword")
    fun updatePayPassword(
        @Query("payPasswordOld") payPasswordOld: String,
        @Query("payPassword") payPassword: String,
        @HeaderMap headers: Map<String, String>
    ): Observable<ResponseBody>

    @POST("/customer/cuCustomer/app/getPayType")
    fun getPayType(
        @Query("type") type: Int,
        @HeaderMap headers: Map<String, String>
    ): Observable<ResponseBody>

    // ----- bank -----
    @GET("/customer/cuCustomer/app/getBankList")
    fun getBankList(@HeaderMap headers: Map<String, String>): Observable<ResponseBody>

    @GET("/customer/cuCustomer/app/getAvailableBankList")
    fun getAvailableBanks(@HeaderMap headers: Map<String, String>): Observable<ResponseBody>

    /**
     * The query key here is "zone_num", not "zoneNum" as in the other phone calls. Keep it as
     * written, since the server reads the key by name.
     */
    @POST("/customer/cuCustomer/app/addBankCard/getVerifyCode")
    fun sendBankCardVerifyCode(
        @Query("zone_num") zoneNum: String,
        @Query("phone") phone: String,
        @HeaderMap headers: Map<String, String>
    ): Observable<ResponseBody>

    @POST("/customer/cuCustomer/app/addBankCard")
    fun addBankCard(@Body body: RequestBody, @HeaderMap headers: Map<String, String>): Observable<ResponseBody>

    // ----- address -----
    @POST("/customer/cuAddress/cuAddressList")
    fun listAddresses(@HeaderMap headers: Map<String, String>): Observable<ResponseBody>

    /**
     * All shop ids go in one query value. A caller with several ids must encode them into this
     * single string.
     */
    @POST("/customer/cuAddress/getCuAddressAndDTST")
    fun getAddressesByShops(
        @Query("shopIds") shopIds: String,
        @HeaderMap headers: Map<String, String>
    ): Observable<ResponseBody>

    @POST("/customer/cuAddress/addCuAddress")
    fun addAddress(@Body body: RequestBody, @HeaderMap headers: Map<String, String>): Observable<ResponseBody>

    @POST("/customer/cuAddress/updateCuAddress")
    fun updateAddress(@Body body: RequestBody, @HeaderMap headers: Map<String, String>): Observable<ResponseBody>

    /**
     * The id is placed into the path in place of {id}, not sent as a query value.
     */
    @POST("/customer/cuAddress/delCuAddress/{id}")
    fun deleteAddress(@Path("id") id: Int, @HeaderMap headers: Map<String, String>): Observable<ResponseBody>

    // ----- follow shop & activity -----
    @POST("/customer/cuFollowShop/cuFollowShopListPage")
    fun listFollowedShops(@Body body: RequestBody, @HeaderMap headers: Map<String, String>): Observable<ResponseBody>

    @POST("/customer/cuHistoryShop/cuHistoryShopList")
    fun listShopHistory(@Body body: RequestBody, @HeaderMap headers: Map<String, String>): Observable<ResponseBody>

    @POST("/customer/cuCustomerActivity/cuCustomerActivityList")
    fun listActivities(
        @Query("status") status: Int,
        @HeaderMap headers: Map<String, String>
    ): Observable<ResponseBody>

    @POST("/customer/cuCustomerActivity/receiveCuCustomerActivity")
    fun receiveActivity(@Body body: RequestBody, @HeaderMap headers: Map<String, String>): Observable<ResponseBody>

    @POST("/customer/cuCustomerActivity/exchangeCuCustomerActivity")
    fun exchangeActivity(@Body body: RequestBody, @HeaderMap headers: Map<String, String>): Observable<ResponseBody>

    @POST("/customer/cuCustomerActivity/addCuCustomerActivitySnatch")
    fun snatchActivity(@Body body: RequestBody, @HeaderMap headers: Map<String, String>): Observable<ResponseBody>

    @POST("/customer/cuCustomerActivity/getCustomerActivityList")
    fun listCustomerActivities(
        @Query("longitude") longitude: String,
        @Query("latitude") latitude: String,
        @HeaderMap headers: Map<String, String>
    ): Observable<ResponseBody>

    /**
     * minusId may be null. Retrofit leaves a null query value out, so the request then carries
     * only activityId.
     */
    @POST("/customer/cuCustomerActivity/getActivityCouponDetailModelByActivityId")
    fun getActivityCouponDetail(
        @Query("activityId") activityId: Int,
        @Query("minusId") minusId: Int?,
        @HeaderMap headers: Map<String, String>
    ): Observable<ResponseBody>

    @POST("/customer/cuActivity/appClient/app/sysActivityCouponDetailModel")
    fun getActivityCouponDetailModel(
        @Query("activityId") activityId: Int,
        @HeaderMap headers: Map<String, String>
    ): Observable<ResponseBody>

    /**
     * loginStatus is a plain Int. Its allowed values are defined by the server, not checked here.
     */
    @POST("/customer/cuActivity/appClient/app/sysActivityDetailVo")
    fun getActivityDetail(
        @Query("activityId") activityId: Int,
        @Query("longitude") longitude: String,
        @Query("latitude") latitude: String,
        @Query("loginStatus") loginStatus: Int,
        @HeaderMap headers: Map<String, String>
    ): Observable<ResponseBody>

    @POST("/customer/cuOrder/app/selectCoupon")
    fun selectCoupon(@Body body: RequestBody, @HeaderMap headers: Map<String, String>): Observable<ResponseBody>

    @POST("/customer/cuOrder/app/selectSingleCoupon")
    fun getSingleCoupon(@Body body: RequestBody, @HeaderMap headers: Map<String, String>): Observable<ResponseBody>

    /**
     * Several order ids travel as one string value, as with shopIds above.
     */
    @POST("/customer/cuOrder/app/getPayInfoByOrder")
    fun getOrderPayInfo(
        @Query("orderIds") orderIds: String,
        @HeaderMap headers: Map<String, String>
    ): Observable<ResponseBody>

    // ----- order & payment -----
    @POST("/customer/cuOrder/app/submitOrder")
    fun submitOrder(@Body body: RequestBody, @HeaderMap headers: Map<String, String>): Observable<ResponseBody>

    /**
     * This only carries the body the caller built. Nothing here checks that it matches the result
     * of submitOrder.
     */
    @POST("/customer/cuOrder/app/payOrder")
    fun payOrder(@Body body: RequestBody, @HeaderMap headers: Map<String, String>): Observable<ResponseBody>

    @POST("/customer/cuOrder/app/selectAddress")
    fun selectAddress(@Body body: RequestBody, @HeaderMap headers: Map<String, String>): Observable<ResponseBody>

    @POST("/customer/cuShoppingCar/countShopCuShoppingCar")
    fun countShopCart(@Body body: RequestBody, @HeaderMap headers: Map<String, String>): Observable<ResponseBody>

    // ----- money & wallet -----
    @POST("/customer/cuMoneyRecord/getCuCustomerMoney")
    fun getCustomerMoney(@HeaderMap headers: Map<String, String>): Observable<ResponseBody>

    /**
     * money is a String, so it is sent exactly as the caller formatted it, with no floating-point
     * rounding. When bankId is null the query value is left out.
     */
    @POST("/customer/cuMoneyRecord/addCuMoneyRecord")
    fun addMoneyRecord(
        @Query("recordType") recordType: Int,
        @Query("money") money: String,
        @Query("bankId") bankId: Int?,
        @HeaderMap headers: Map<String, String>
    ): Observable<ResponseBody>

    /**
     * This is the same as addMoneyRecord plus payPassword, so recordType, money and bankId follow
     * the same rules.
     */
    @POST("/customer/cuMoneyRecord/outCuMoneyRecord")
    fun withdrawMoney(
        @Query("recordType") recordType: Int,
        @Query("money") money: String,
        @Query("payPassword") payPassword: String,
        @Query("bankId") bankId: Int?,
        @HeaderMap headers: Map<String, String>
    ): Observable<ResponseBody>

    @POST("/customer/cuMoneyRecord/cuMoneyRecordListPage")
    fun listMoneyRecords(@Body body: RequestBody, @HeaderMap headers: Map<String, String>): Observable<ResponseBody>

    // ----- member rule -----
    @POST("/customer/cuMemberRule/cuMemberRuleAppList")
    fun listMemberRules(@HeaderMap headers: Map<String, String>): Observable<ResponseBody>

    @POST("/customer/cuMemberRule/cuMemberRuleAppContinuousList")
    fun listContinuousMemberRules(@HeaderMap headers: Map<String, String>): Observable<ResponseBody>

    /**
     * payType is an Int code. getPayType above is the call that queries pay types by type.
     */
    @POST("/customer/cuMemberRule/cuMemberBuyNow")
    fun buyMemberNow(
        @Query("id") id: Int,
        @Query("payPassword") payPassword: String,
        @Query("payType") payType: Int,
        @HeaderMap headers: Map<String, String>
    ): Observable<ResponseBody>

    @POST("/customer/cuOrder/app/chooseMemberOp")
    fun chooseMemberOption(@Body body: RequestBody, @HeaderMap headers: Map<String, String>): Observable<ResponseBody>

    // ----- feedback & version -----
    @POST("/customer/appFeed/addFeedback")
    fun addFeedback(@Body body: RequestBody, @HeaderMap headers: Map<String, String>): Observable<ResponseBody>

    /**
     * deviceType is sent as an Int. The value for each platform is decided by the caller.
     */
    @POST("/customer/home/home/getCurrentVersion")
    fun getCurrentVersion(
        @Query("deviceType") deviceType: Int,
        @HeaderMap headers: Map<String, String>
    ): Observable<ResponseBody>

    @POST("/customer/appClient/appPolicy")
    fun getPolicy(@HeaderMap headers: Map<String, String>): Observable<ResponseBody>

    @POST("/customer/home/app/selectHomeActivityPopUp")
    fun getHomeActivityPopUp(
        @Query("longitude") longitude: String,
        @Query("latitude") latitude: String,
        @HeaderMap headers: Map<String, String>
    ): Observable<ResponseBody>

    // ----- area -----
    @POST("/customer/appClient/appAreaZtree")
    fun getAreaTree(@HeaderMap headers: Map<String, String>): Observable<ResponseBody>

    @POST("/customer/appClient/cuHotArea/cuHotAreaList")
    fun getHotAreas(@HeaderMap headers: Map<String, String>): Observable<ResponseBody>

    @POST("/customer/appClient/cuHotAddress/cuHotAddressAppList")
    fun getHotAddresses(
        @Query("areaId") areaId: Int,
        @HeaderMap headers: Map<String, String>
    ): Observable<ResponseBody>

    // ----- trade & category -----
    @POST("/customer/appClient/getTradeByLongitudeOrLatitude")
    fun getTradesByLocation(
        @Query("longitude") longitude: String,
        @Query("latitude") latitude: String,
        @HeaderMap headers: Map<String, String>
    ): Observable<ResponseBody>

    @POST("/customer/buActivityCategory/appClient/buActivityCategoryList")
    fun listActivityCategories(@HeaderMap headers: Map<String, String>): Observable<ResponseBody>

    @POST("/customer/appClient/appShopCategoryById")
    fun getShopCategoryById(
        @Query("id") id: Int,
        @HeaderMap headers: Map<String, String>
    ): Observable<ResponseBody>

    // ----- shop editing -----
    @POST("/customer/buLicense/app/addShopInfoBase")
    fun addShopBaseInfo(@Body body: RequestBody, @HeaderMap headers: Map<String, String>): Observable<ResponseBody>

    @POST("/customer/buLicense/app/editShopInfoBase")
    fun editShopBaseInfo(@Body body: RequestBody, @HeaderMap headers: Map<String, String>): Observable<ResponseBody>

    @POST("/customer/buLicense/app/editShopInfo")
    fun editShopInfo(@Body body: RequestBody, @HeaderMap headers: Map<String, String>): Observable<ResponseBody>

    @POST("/customer/buLicense/app/editShopInfoContact")
    fun editShopContact(@Body body: RequestBody, @HeaderMap headers: Map<String, String>): Observable<ResponseBody>

    /**
     * fileUrl is a full URL sent as a query value. Retrofit URL-encodes it, so do not pre-encode
     * it.
     */
    @POST("/customer/file/delFile")
    fun deleteFile(
        @Query("fileUrl") fileUrl: String,
        @HeaderMap headers: Map<String, String>
    ): Observable<ResponseBody>

    @POST("/customer/file/saveFile")
    fun saveFileUrl(
        @Query("fileUrl") fileUrl: String,
        @HeaderMap headers: Map<String, String>
    ): Observable<ResponseBody>

    // ----- IM -----
    @POST("/im/buMessage/getMessageCoustomerListPage")
    fun listMessages(@HeaderMap headers: Map<String, String>): Observable<ResponseBody>

    /**
     * This is a GET with headers only and no body or query.
     */
    @GET("/im/jEasemob/getEasemobCustomerAccount")
    fun getChatAccount(@HeaderMap headers: Map<String, String>): Observable<ResponseBody>

    @GET("/im/webJPush/getUserNameAppKey")
    fun getChatCredentials(@HeaderMap headers: Map<String, String>): Observable<ResponseBody>

    /**
     * This lives under the activity path but is declared here. It takes a prebuilt body like the
     * other activity calls.
     */
    @POST("/customer/cuCustomerActivity/cuActivity/minusIdActivityIdModel")
    fun getMinusIdActivityIdModel(@Body body: RequestBody, @HeaderMap headers: Map<String, String>): Observable<ResponseBody>
}
