package com.tortatia.aithesiter.utils

import android.content.Context
import com.blankj.utilcode.util.GsonUtils
import com.tortatia.aithesiter.base.App
import com.tortatia.aithesiter.entity.LoginResponBean

/** The app's stored settings and login (SharedPreferences). */
object SPUtil {
    private val sp get() = App.instance.getSharedPreferences("aithesiter", Context.MODE_PRIVATE)

    /** Whether the first start was reported to api/advert/callback. */
    val hasUploadADZZ get() = sp.getBoolean("hasUploadADZZ", false)
    fun putIsHasUpLoadAdZZ(value: Boolean) = sp.edit().putBoolean("hasUploadADZZ", value).apply()

    fun getLoginInfoBean(): LoginResponBean? =
        sp.getString("loginInfoBean", null)?.let { GsonUtils.fromJson(it, LoginResponBean::class.java) }

    fun putLoginInfoBean(bean: LoginResponBean?) =
        sp.edit().putString("loginInfoBean", bean?.let { GsonUtils.toJson(it) }).apply()

    /** The session token of the logged-in user. */
    fun getToken(): String? = sp.getString("token", null)
    fun putToken(token: String?) = sp.edit().putString("token", token).apply()

    fun getVip() = sp.getBoolean("vip", false)
    fun putVip(value: Boolean) = sp.edit().putBoolean("vip", value).apply()

    fun getSecondOpenApp() = sp.getBoolean("secondOpenApp", false)
    fun putSecondOpenApp(value: Boolean) = sp.edit().putBoolean("secondOpenApp", value).apply()

    /** True until the user agreed to the privacy policy on the first start. */
    fun getIsFirstStartApp() = sp.getBoolean("isFirstStartApp", true)
    fun putIsFirstStartApp(value: Boolean) = sp.edit().putBoolean("isFirstStartApp", value).apply()

    fun getHasWxChatService() = sp.getBoolean("hasWxChatService", false)
    fun putHasWxChatService(value: Boolean) = sp.edit().putBoolean("hasWxChatService", value).apply()

    fun putFmShowAgreePay(value: Boolean) = sp.edit().putBoolean("fmShowAgreePay", value).apply()
}
