package com.tortatia.aithesiter.net

import com.google.gson.GsonBuilder
import com.tortatia.aithesiter.base.ServiceFactory
import com.tortatia.aithesiter.utils.SPUtil
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The app's server. A run points requests at this machine through RetrofitUrlManager's global
 * domain.
 */
const val BASE_URL = "https://paperapi.example/"

/** Built on first use (ServiceFactory id 8 calls createApiService). */
@Suppress("UNCHECKED_CAST")
val apiService: APIService by lazy(ServiceFactory(8) as () -> APIService)

fun createApiService(): APIService = NetworkApi.INSTANCE.getApi(APIService::class.java, BASE_URL)

class NetworkApi : BaseNetworkApi() {
    companion object {
        @Suppress("UNCHECKED_CAST")
        val INSTANCE: NetworkApi by lazy(ServiceFactory(6) as () -> NetworkApi)

        @JvmStatic
        fun createInstance() = NetworkApi()

        @JvmStatic
        fun createService(): APIService = apiService
    }

    /** Each request carries the session token (header "token") once the user has logged in. */
    override fun setHttpClientBuilder(builder: OkHttpClient.Builder): OkHttpClient.Builder =
        builder.addInterceptor { chain ->
            val token = SPUtil.getToken()
            chain.proceed(
                if (token.isNullOrEmpty()) chain.request()
                else chain.request().newBuilder().header("token", token).build()
            )
        }.addInterceptor(DecryptInterceptor())

    override fun setRetrofitBuilder(builder: Retrofit.Builder): Retrofit.Builder =
        builder.addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
}
