// Stands in for the Aliyun number-auth SDK's token callback (com.mobile.auth.gatewayauth), which no
// registry serves. Both methods receive a TokenRet as JSON.
package com.mobile.auth.gatewayauth

interface TokenResultListener {
    fun onTokenSuccess(ret: String)
    fun onTokenFailed(ret: String)
}
