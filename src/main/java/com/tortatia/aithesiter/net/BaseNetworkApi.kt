/*
 * Builds Retrofit service instances, with subclasses adjusting the OkHttpClient and Retrofit
 * builders through two hooks that getApi combines.
 */
package com.tortatia.aithesiter.net

import me.jessyan.retrofiturlmanager.RetrofitUrlManager
import okhttp3.OkHttpClient
import retrofit2.Retrofit

abstract class BaseNetworkApi {

    /**
     * The getter runs on every access, so each getApi call builds a fresh client, and
     * RetrofitUrlManager wraps the builder before the subclass hook sees it.
     */
    private val okHttpClient: OkHttpClient
        get() {
            val clBuilder = RetrofitUrlManager.getInstance().with(OkHttpClient.Builder())
            return setHttpClientBuilder(clBuilder).build()
        }

    /**
     *配置Retrofit
     */
    abstract fun setRetrofitBuilder(builder: Retrofit.Builder): Retrofit.Builder

    /**
     *配置OkHttpClient
     */
    abstract fun setHttpClientBuilder(builder: OkHttpClient.Builder): OkHttpClient.Builder

    /**
     *获取Api
     */
    fun <Api> getApi(serviceClass: Class<Api>, baseUrl: String): Api {
        // Retrofit rejects a baseUrl that does not end in a slash, and relative paths such as
        // "api/login" are appended to it.
        val retrofitBuilder = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(okHttpClient)
        return setRetrofitBuilder(retrofitBuilder).build().create(serviceClass)
    }

}
