/*
 * Rewraps the bodies of selected responses as text/plain, leaving every other response untouched.
 */
package com.tortatia.aithesiter.net

import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

/**
 * 将接口返回的响应体读出后重新包装为 text/plain
 */
class DecryptInterceptor : Interceptor {

    /**
     * body.string() reads the whole body into memory and consumes the original stream, so a new
     * body is built from the copied text; a response without a body is returned unchanged.
     */
    private fun getResponseBody(response: Response): Response {
        return response.body?.let { body ->
            val bodyContent = body.string()
            response.newBuilder()
                .body(bodyContent.toResponseBody("text/plain".toMediaTypeOrNull())).build()
        } ?: response
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        return chain.run {
            val response = proceed(request)
            when {
                // Only requests whose full URL begins with this prefix have their body rewrapped.
                request.url.toString().startsWith("https://paperapi.example") ->
                    getResponseBody(response)
                else -> response
            }
        }
    }
}
