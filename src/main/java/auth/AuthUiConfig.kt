package auth

import android.app.Activity
import android.content.pm.ActivityInfo
import androidx.core.content.ContextCompat
import com.mobile.auth.gatewayauth.AuthUIConfig
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.tortatia.aithesiter.R

/**
 * The one-tap login page of the number-auth helper: the app's colours, the texts, and the user
 * agreement and privacy policy that the page asks to agree to (unticked).
 */
class AuthUiConfig(activity: Activity, helper: PhoneNumberAuthHelper) {
    init {
        val white = ContextCompat.getColor(activity, R.color.colorFFFFFF)
        helper.setAuthUIConfig(
            AuthUIConfig.Builder()
                .setNavText("本机号码一键登录")
                .setNavColor(white)
                .setStatusBarColor(white)
                .setLightColor(true)
                .setLogBtnText("本机号码一键登录")
                .setSwitchAccText("验证码登录")
                .setAppPrivacyOne("《用户协议》", "https://docs.example/Paper-APP/agreement/%E7%94%A8%E6%88%B7%E5%8D%8F%E8%AE%AE.html")
                .setAppPrivacyTwo("《隐私政策》", "https://docs.example/Paper-APP/agreement/%E9%9A%90%E7%A7%81%E6%94%BF%E7%AD%96.html")
                .setPrivacyState(false)
                .setScreenOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .create()
        )
    }
}
