package com.tortatia.aithesiter

import android.app.Dialog
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.tortatia.aithesiter.base.App
import com.tortatia.aithesiter.entity.LoginResponBean
import com.tortatia.aithesiter.utils.SPUtil
import manager.ActivityStackManager
import me.jessyan.retrofiturlmanager.RetrofitUrlManager
import org.greenrobot.eventbus.EventBus
import org.robolectric.Shadows.shadowOf
import paperapi.PaperApi
import java.net.InetAddress
import java.net.ServerSocket

/** What the tests share: the backend stand-in, waiting for the app's answers, a logged-in user. */
object TestSupport {

    /** Starts the backend stand-in with empty state and points the app's requests at it. */
    fun startServer(): String {
        // Screens of earlier tests stay in the app's static state (screen stack, EventBus): forget them.
        ActivityStackManager.getInstance().activities.onEach { EventBus.getDefault().unregister(it) }.clear()
        PaperApi.reset()
        PaperApi.stepMillis = 0
        return PaperApi.start().also { RetrofitUrlManager.getInstance().setGlobalDomain(it) }
    }

    /** Points the app's requests at a port of this machine where nothing listens, as when the server can't be reached. */
    fun serverUnreachable() = ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { it.localPort }
        .let { RetrofitUrlManager.getInstance().setGlobalDomain("http://127.0.0.1:$it/") }

    /** Runs the main looper (requests answer on other threads) until [done] holds. */
    fun waitUntil(timeoutMs: Long = 10_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting")
            Thread.sleep(10)
        }
    }

    /** Leaves [phone] logged in, as a finished login would. */
    fun loginAs(phone: String = "13800000000"): PaperApi.User {
        val user = PaperApi.session(phone)
        val bean = LoginResponBean("", "用户$phone", user.token, user.id, user.vip, "")
        SPUtil.putLoginInfoBean(bean)
        SPUtil.putToken(user.token)
        App.loginUser = bean
        App.isLogin = true
        App.isVip = user.vip
        return user
    }

    /** The texts shown in [view] and below it. */
    fun texts(view: View?): List<String> = when (view) {
        is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() && view.isShown })
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun texts(dialog: Dialog?): List<String> = texts(dialog?.window?.decorView)
}
