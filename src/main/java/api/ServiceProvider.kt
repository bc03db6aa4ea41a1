package api

import network.ApiClient

/**
 * 统一通过 ApiClient 获取 retrofit 具体 service
 */
fun <T> Class<T>.getService(): T {
    // Usage: CartApi::class.java.getService(). Each call asks ApiClient for its client.
    return ApiClient.instance.getClient().create(this)
}
