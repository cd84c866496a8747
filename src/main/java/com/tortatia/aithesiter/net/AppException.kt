/*
 * Carries a request failure as a code, a user-facing message, a log text and an optional cause.
 */
package com.tortatia.aithesiter.net

class AppException : Exception {

    var errorMsg: String
    var errCode: Int
    var errorLog: String?
    var throwable: Throwable?

    constructor(
        errCode: Int,
        error: String?,
        errorLog: String? = "",
        throwable: Throwable? = null
    ) : super(error) {
        // A null message falls back to the default text, and a null errorLog falls back to that
        // resolved message.
        errorMsg = error ?: "请求失败，请稍后再试"
        this.errCode = errCode
        this.errorLog = errorLog ?: errorMsg
        this.throwable = throwable
    }

    /**
     * Code and message come from the Error's key and value, and errorLog is the cause's message,
     * which is null when no cause is given.
     */
    constructor(error: Error, e: Throwable?) : super() {
        errCode = error.key
        errorMsg = error.value
        errorLog = e?.message
        throwable = e
    }
}
