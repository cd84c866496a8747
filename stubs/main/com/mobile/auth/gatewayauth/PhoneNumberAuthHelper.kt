// Stands in for the Aliyun number-auth SDK's helper (com.mobile.auth.gatewayauth), which no registry
// serves. There is no SIM card and no carrier gateway here: a token request answers, on the main
// thread, onTokenFailed with a TokenRet whose code is 600007 (no SIM), and the app falls back to its
// SMS login. No login page is shown.
package com.mobile.auth.gatewayauth

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.gson.Gson
import com.mobile.auth.gatewayauth.model.TokenRet

class PhoneNumberAuthHelper private constructor() {
    private var listener: TokenResultListener? = null

    fun setAuthListener(listener: TokenResultListener?) {
        this.listener = listener
    }

    fun setAuthUIConfig(config: AuthUIConfig?) {}

    fun getLoginToken(context: Context?, timeout: Int) {
        val listener = listener ?: return
        val ret = Gson().toJson(TokenRet("600007"))
        Handler(Looper.getMainLooper()).post { listener.onTokenFailed(ret) }
    }

    fun quitLoginPage() {}

    fun hideLoginLoading() {}

    companion object {
        private val instance = PhoneNumberAuthHelper()

        @JvmStatic
        fun getInstance(context: Context?, listener: TokenResultListener?) = instance.apply { this.listener = listener }
    }
}
