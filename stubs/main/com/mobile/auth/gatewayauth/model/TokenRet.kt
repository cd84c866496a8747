// Stands in for the Aliyun number-auth SDK's result (com.mobile.auth.gatewayauth.model), which no
// registry serves: code 600000 carries a login token, every other code is a failure.
package com.mobile.auth.gatewayauth.model

import com.google.gson.Gson

class TokenRet(var code: String = "", var token: String = "") {
    companion object {
        @JvmStatic
        fun fromJson(json: String?): TokenRet = Gson().fromJson(json, TokenRet::class.java)
    }
}
