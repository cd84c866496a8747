/*
 * Generic response wrapper; isSuccess is true only when code equals 0.
 */
package com.tortatia.aithesiter.entity

data class BaseResult<T>(
    val code: Int,
    var message: String? = null,
    var data: T? = null,
    var date: String? = null
) {
    // 便捷访问
    val isSuccess: Boolean
        get() = code == 0
}
