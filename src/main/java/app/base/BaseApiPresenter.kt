/*
 * Gives presenters the stored session values and HTTP service interfaces they need. The two string
 * getters read shared preferences through SpHelper and fall back to an empty string when nothing
 * is stored. OrderApi comes from ServiceProvider, while the other two services are created from
 * ApiClient. The property forms call the getters on each read, so every read fetches again.
 */
package app.base

import app.api.CustomerApi
import app.api.HomeShopApi
import app.api.OrderApi
import api.ParamKeys
import api.ServiceProvider
import storage.SpHelper
import baseview.BaseView as IBaseView
import app.mvp.BaseModelPresenter
import okhttp3.MediaType
import okhttp3.RequestBody
import http.ApiClient

abstract class BaseApiPresenter<H: IBaseView> : BaseModelPresenter<H>() {

    /**
     * Reads the value stored under ParamKeys.locationParams and returns an empty string when it is
     * absent.
     */
    fun getSessionToken(): String {
        return SpHelper.getInstance().getString(ParamKeys.locationParams) ?: ""
    }

    fun getDeviceId(): String {
        return SpHelper.getInstance().getString(ParamKeys.deviceId) ?: ""
    }

    fun getApiService(): OrderApi {
        return ServiceProvider.getService(OrderApi::class.java)
    }

    /**
     * Sends the receiver text unchanged as a body with a JSON UTF-8 media type.
     */
    fun String.toJsonBody(): RequestBody {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), this)
    }

    fun getUserService(): HomeShopApi {
        return ApiClient.getInstance().create(HomeShopApi::class.java)
    }

    fun getShopService(): CustomerApi {
        return ApiClient.getInstance().create(CustomerApi::class.java)
    }

    // The property forms the presenters also read.
    val shopService: CustomerApi @JvmName("shopServiceOf") get() = getShopService()
    /**
     * Without a JvmName, each property getter would compile to the same JVM signature as its
     * matching get function, such as getUserService().
     */
    val userService: HomeShopApi @JvmName("userServiceOf") get() = getUserService()
    val apiService: OrderApi @JvmName("apiServiceOf") get() = getApiService()
    val sessionToken: String @JvmName("sessionTokenOf") get() = getSessionToken()
    val deviceId: String @JvmName("deviceIdOf") get() = getDeviceId()

    /**
     * The String extension above also compiles to toJsonBody(String) on the JVM, so this overload
     * needs a different JVM name.
     */
    @JvmName("jsonBody")
    fun toJsonBody(json: String): RequestBody = json.toJsonBody()
}
