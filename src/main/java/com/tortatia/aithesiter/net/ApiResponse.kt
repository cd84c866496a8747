/*
 * Holds the standard server reply of a code, a message and typed data, and adapts it to
 * BaseResponse.
 */
package com.tortatia.aithesiter.net

import com.tortatia.aithesiter.base.BaseResponse

/**
 * 描述　: 通用的Api返回
 */
data class ApiResponse<T>(val code: Int, val message: String, val data: T) :
    BaseResponse<T>() {
    /**
     * A reply counts as successful only when code is exactly 2000, so 200 or 0 count as failures.
     */
    override fun isSuccess() = code == 2000
    override fun getResponseCode(): Int = code
    override fun getResponseData(): T = data
    override fun getResponseMsg(): String = message

}
