package com.tortatia.aithesiter.base

import android.app.Application
import android.app.Dialog
import android.content.Context
import com.blankj.utilcode.util.Utils
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.tortatia.aithesiter.entity.LoginResponBean
import com.tortatia.aithesiter.utils.SPUtil
import manager.AppManager

/**
 * The application: one place for the login, VIP and user state. Callers read each value under
 * several names; every alias reads and writes the same backing value.
 */
class App : Application() {
    val tag = "App"

    /** Shown while the one-tap login asks for its token; ActionHandler dismisses it. */
    var loadingDialog: Dialog? = null

    /** The one-tap login helper that AppManager made. */
    val authHelper: PhoneNumberAuthHelper? get() = AppManager.getInstance().mAlicomAuthHelper

    /** 1 while no login screen was opened for the current one-tap login. */
    var loginPageCount = 1

    /** The screen the one-tap login started from; the SMS login opens over it. */
    var currentContext: Context? = null

    override fun onCreate() {
        super.onCreate()
        instance = this
        Utils.init(this)
        // The stored login survives a restart; the user info request then refreshes it.
        loginUser = SPUtil.getLoginInfoBean()
        isLogin = loginUser != null
        isVip = isLogin && SPUtil.getVip()
        // The SDKs start only after the user agreed to the privacy policy on a first start.
        if (!SPUtil.getIsFirstStartApp()) AppManager.getInstance().initialize()
    }

    companion object {
        lateinit var instance: App

        var isLogin = false
        var isLoggedIn by ::isLogin

        var isVip = false
        val vip by ::isVip

        var loginUser: LoginResponBean? = null
        var userInfo by ::loginUser
        var loginInfo by ::loginUser

        var vipInfo: Any? = null

        /** Without a WeChat customer service the in-app contact page is shown. */
        val isContactServiceEnabled get() = !SPUtil.getHasWxChatService()
    }
}
