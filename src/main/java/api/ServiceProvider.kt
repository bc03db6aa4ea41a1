package api

import http.ApiClient

/**
 * 统一通过 ApiClient 获取 retrofit 具体 service
 */
fun <T> Class<T>.getService(): T {
    // Usage: CartApi::class.java.getService(). Each call asks ApiClient for its client.
    return ApiClient.instance.getClient().create(this)
}

/**
 * The same lookup for callers that name the class: ServiceProvider.getService(CartApi::class.java).
 */
object ServiceProvider {
    @JvmStatic
    fun <T> getService(service: Class<T>): T = service.getService()
}

fun <T> createService(service: Class<T>): T = service.getService()
