// Stands in for me.jessyan:retrofit-url-manager, which no registry serves: with(builder) adds an
// interceptor that sends each request to the global domain (scheme, host, port) once one is set.
// That is how a run points the app at the server stand-in on this machine.
package me.jessyan.retrofiturlmanager

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient

class RetrofitUrlManager private constructor() {
    @Volatile
    private var globalDomain: HttpUrl? = null

    fun with(builder: OkHttpClient.Builder): OkHttpClient.Builder = builder.addInterceptor(Interceptor { chain ->
        val request = chain.request()
        val domain = globalDomain ?: return@Interceptor chain.proceed(request)
        val url = request.url.newBuilder().scheme(domain.scheme).host(domain.host).port(domain.port).build()
        chain.proceed(request.newBuilder().url(url).build())
    })

    fun setGlobalDomain(domain: String) {
        globalDomain = domain.toHttpUrl()
    }

    companion object {
        private val instance = RetrofitUrlManager()

        @JvmStatic
        fun getInstance() = instance
    }
}
