/*
 * Declares the job module's HTTP calls for Retrofit. Every method is a POST whose path starts with
 * a slash, so Retrofit resolves it from the host root of the base URL rather than below any base
 * path. Every call returns the raw ResponseBody inside an RxJava Observable, which leaves decoding
 * to the subscriber, and the request is sent when that Observable is subscribed. Methods without a
 * @Body parameter post an empty body and carry only headers.
 */
package api

import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

/**
 * Retrofit service of the job module. Bodies are the JSON text the presenters build; the header
 * map comes from SignUtils.buildSignHeaders over the same text and path.
 */
interface ApiService {

    /**
     * The first six paths sit under /user. The rest sit under /goodSelect, except getZiZhi, which
     * is under /config.
     */
    @POST("/user/getCode")
    fun getCode(@Body body: String, @HeaderMap headers: Map<String, String>): Observable<ResponseBody>

    @POST("/user/login")
    fun login(@Body body: String, @HeaderMap headers: Map<String, String>): Observable<ResponseBody>

    @POST("/user/bindPhone")
    fun bindPhone(@Body body: String, @HeaderMap headers: Map<String, String>): Observable<ResponseBody>

    /**
     * This is one of the header-only calls. logOffIndex, jzIndex, collectList, getBaseInfo,
     * getVita, getValidInfo, getPacketConfig, getTags and getZiZhi all take no body.
     */
    @POST("/user/logOffIndex")
    fun logOffIndex(@HeaderMap headers: Map<String, String>): Observable<ResponseBody>

    @POST("/user/isBindPay")
    fun isBindPay(@Body body: String, @HeaderMap headers: Map<String, String>): Observable<ResponseBody>

    @POST("/user/getUserSingleAccountInfo")
    fun getUserSingleAccountInfo(@Body body: String, @HeaderMap headers: Map<String, String>): Observable<ResponseBody>

    @POST("/goodSelect/getBanner")
    fun getBanner(@Body body: String, @HeaderMap headers: Map<String, String>): Observable<ResponseBody>

    @POST("/goodSelect/jzIndex")
    fun jzIndex(@HeaderMap headers: Map<String, String>): Observable<ResponseBody>

    @POST("/goodSelect/getJobs")
    fun getJobs(@Body body: String, @HeaderMap headers: Map<String, String>): Observable<ResponseBody>

    /**
     * The Kotlin name differs from the path: callers use getJobDetail, but the server sees
     * /goodSelect/jobDetail.
     */
    @POST("/goodSelect/jobDetail")
    fun getJobDetail(@Body body: String, @HeaderMap headers: Map<String, String>): Observable<ResponseBody>

    @POST("/goodSelect/applyJob")
    fun applyJob(@Body body: String, @HeaderMap headers: Map<String, String>): Observable<ResponseBody>

    @POST("/goodSelect/addCollect")
    fun addCollect(@Body body: String, @HeaderMap headers: Map<String, String>): Observable<ResponseBody>

    @POST("/goodSelect/collectList")
    fun collectList(@HeaderMap headers: Map<String, String>): Observable<ResponseBody>

    /**
     * This one is named getMyApply, while its path is /goodSelect/myApply.
     */
    @POST("/goodSelect/myApply")
    fun getMyApply(@Body body: String, @HeaderMap headers: Map<String, String>): Observable<ResponseBody>

    @POST("/goodSelect/cancelApply")
    fun cancelApply(@Body body: String, @HeaderMap headers: Map<String, String>): Observable<ResponseBody>

    @POST("/goodSelect/getBaseInfo")
    fun getBaseInfo(@HeaderMap headers: Map<String, String>): Observable<ResponseBody>

    @POST("/goodSelect/saveUserBaseInfo")
    fun saveUserBaseInfo(@Body body: String, @HeaderMap headers: Map<String, String>): Observable<ResponseBody>

    @POST("/goodSelect/getVita")
    fun getVita(@HeaderMap headers: Map<String, String>): Observable<ResponseBody>

    @POST("/goodSelect/saveVita")
    fun saveVita(@Body body: String, @HeaderMap headers: Map<String, String>): Observable<ResponseBody>

    @POST("/goodSelect/getValidInfo")
    fun getValidInfo(@HeaderMap headers: Map<String, String>): Observable<ResponseBody>

    @POST("/goodSelect/companyInto")
    fun companyInto(@Body body: String, @HeaderMap headers: Map<String, String>): Observable<ResponseBody>

    /**
     * This one is named getPacketConfig, while its path is /goodSelect/packetConfig.
     */
    @POST("/goodSelect/packetConfig")
    fun getPacketConfig(@HeaderMap headers: Map<String, String>): Observable<ResponseBody>

    @POST("/goodSelect/pubJob")
    fun pubJob(@Body body: String, @HeaderMap headers: Map<String, String>): Observable<ResponseBody>

    @POST("/goodSelect/getTags")
    fun getTags(@HeaderMap headers: Map<String, String>): Observable<ResponseBody>

    /**
     * This one is named getMyPubJobs, but its path is /goodSelect/getMyPub.
     */
    @POST("/goodSelect/getMyPub")
    fun getMyPubJobs(@Body body: String, @HeaderMap headers: Map<String, String>): Observable<ResponseBody>

    @POST("/config/getZiZhi")
    fun getZiZhi(@HeaderMap headers: Map<String, String>): Observable<ResponseBody>
}
