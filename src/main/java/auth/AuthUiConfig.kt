package auth

import android.app.Activity
import com.mobile.auth.gatewayauth.AuthUIConfig
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper

/**
 * The one-tap login page of the number-auth helper: the user agreement and privacy policy that the
 * page asks to agree to (unticked).
 */
class AuthUiConfig(activity: Activity, helper: PhoneNumberAuthHelper) {
    init {
        helper.setAuthUIConfig(
            AuthUIConfig.Builder()
                .setAppPrivacyOne("《用户协议》", "https://docs.example/Paper-APP/agreement/%E7%94%A8%E6%88%B7%E5%8D%8F%E8%AE%AE.html")
                .setAppPrivacyTwo("《隐私政策》", "https://docs.example/Paper-APP/agreement/%E9%9A%90%E7%A7%81%E6%94%BF%E7%AD%96.html")
                .setPrivacyState(false)
                .create()
        )
    }
}
