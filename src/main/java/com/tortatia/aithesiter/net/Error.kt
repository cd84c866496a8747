package com.tortatia.aithesiter.net

/**
 * Failures that happen before the server answers: key becomes AppException.errCode, value its
 * message.
 */
enum class Error(val key: Int, val value: String) {
    UNKNOWN(1000, "请求失败，请稍后再试"),
    PARSE_ERROR(1001, "解析错误，请稍后再试"),
    NETWORK_ERROR(1002, "网络连接错误，请稍后重试"),
}
