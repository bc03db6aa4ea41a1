/*
 * Keeps one shared Retrofit whose base URL follows ServerConfig. Each getClient call compares the
 * configured address with the cached client's and builds a new Retrofit only when they differ,
 * always on the same OkHttpClient.
 */
package http

import android.content.Context
import config.ServerConfig
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

/**
 * Retrofit for the e_life and job-module interfaces, on ServerConfig's base URL (rebuilt when the
 * setting changes).
 */
class ApiClient private constructor() {

    /**
     * Shared by every Retrofit built here, so a base URL change keeps the same connection pool and
     * timeouts.
     */
    private val okHttpClient = OkHttpClient.Builder()
        .connectTimeout(15, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .build()

    private var retrofit: Retrofit? = null

    @Synchronized
    fun getClient(): Retrofit {
        // Retrofit rejects a base URL that does not end in a slash, so one is appended.
        val baseUrl = ServerConfig.getBaseUrl() + "/"
        val current = retrofit
        if (current != null && current.baseUrl().toString() == baseUrl) {
            return current
        }
        val built = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(okHttpClient)
            .addConverterFactory(ScalarsConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
        retrofit = built
        return built
    }

    fun <T> create(service: Class<T>): T = getClient().create(service)

    companion object {
        @JvmField
        val instance = ApiClient()

        @JvmStatic
        fun getInstance(): ApiClient = instance

        // The context is ignored, and each overload returns the same instance.
        @JvmStatic
        fun getInstance(context: Context?): ApiClient = instance
    }
}
