// Stands in for the Aliyun number-auth SDK's login-page settings (com.mobile.auth.gatewayauth), which
// no registry serves. The stand-in shows no carrier login page, so the settings go unused.
package com.mobile.auth.gatewayauth

class AuthUIConfig private constructor() {
    class Builder {
        fun setAppPrivacyOne(name: String?, url: String?) = this
        fun setAppPrivacyTwo(name: String?, url: String?) = this
        fun setPrivacyState(checked: Boolean) = this
        fun create() = AuthUIConfig()
    }
}
