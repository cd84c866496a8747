// Stands in for the Aliyun number-auth SDK's login-page settings (com.mobile.auth.gatewayauth), which
// no registry serves. The stand-in shows no carrier login page, so the settings are only kept.
package com.mobile.auth.gatewayauth

class AuthUIConfig private constructor(val values: Map<String, Any?>) {
    class Builder {
        private val values = LinkedHashMap<String, Any?>()
        private fun set(key: String, value: Any?) = apply { values[key] = value }
        fun setNavText(text: String?) = set("navText", text)
        fun setNavColor(color: Int) = set("navColor", color)
        fun setStatusBarColor(color: Int) = set("statusBarColor", color)
        fun setLightColor(light: Boolean) = set("lightColor", light)
        fun setLogBtnText(text: String?) = set("logBtnText", text)
        fun setSwitchAccText(text: String?) = set("switchAccText", text)
        fun setAppPrivacyOne(name: String?, url: String?) = set("appPrivacyOne", name to url)
        fun setAppPrivacyTwo(name: String?, url: String?) = set("appPrivacyTwo", name to url)
        fun setPrivacyState(checked: Boolean) = set("privacyState", checked)
        fun setScreenOrientation(orientation: Int) = set("screenOrientation", orientation)
        fun create() = AuthUIConfig(values)
    }
}
