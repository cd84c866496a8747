package com.tortatia.aithesiter.shell

import android.content.Intent
import android.os.Looper
import android.view.View
import com.tortatia.aithesiter.R
import com.tortatia.aithesiter.TestSupport
import com.tortatia.aithesiter.activity.LoginActivity
import com.tortatia.aithesiter.activity.MainActivity
import com.tortatia.aithesiter.base.App
import com.tortatia.aithesiter.fragment.MineFragment
import com.tortatia.aithesiter.wxapi.WXEntryActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import paperapi.PaperApi
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LoginTest {
    /**
     * J04: the phone and code are checked before anything is sent; the code the server sent logs in
     * once the agreement is accepted in the tip, and the main screen then shows the user.
     */
    @Test
    fun smsLogin() {
        TestSupport.startServer()
        val main = open(MainActivity::class.java)
        val login = open(LoginActivity::class.java, Intent().putExtra("LOGIN_ACT_TYPE", 1))
        val b = login.binding
        assertEquals("请输入手机号", toastAfter(b.viewLoginClick))
        b.editText1.setText("1380000")
        assertEquals("请输入正确的手机号", toastAfter(b.tvGetCode))
        assertEquals("请输入验证码", toastAfter(b.viewLoginClick))
        b.editText2.setText("12345")
        assertEquals("请输入正确的手机号", toastAfter(b.viewLoginClick))
        b.editText1.setText("13800005678")
        assertEquals("请输入正确的验证码", toastAfter(b.viewLoginClick))
        b.tvGetCode.performClick()
        TestSupport.waitUntil { PaperApi.lastCode("13800005678") != null }
        assertFalse(b.tvGetCode.isEnabled)
        // After its 60 s countdown the button asks for a new code again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60))
        assertTrue(b.tvGetCode.isEnabled)
        b.editText2.setText(PaperApi.lastCode("13800005678"))
        b.viewLoginClick.performClick()
        val tip = login.mLoginTipDialog
        assertTrue(tip.isShowing)
        tip.findViewById<View>(R.id.tv_agree).performClick()
        TestSupport.waitUntil { login.isFinishing }
        assertTrue(b.checkBox.isChecked)
        assertTrue(App.isLogin)
        val mine = main.fragmentsList[3] as MineFragment
        TestSupport.waitUntil { mine.binding.userName.text.toString() == "用户5678" }
    }

    /** J05: without WeChat the login says so; WeChat's answer reaches the main screen, which logs in with its code. */
    @Test
    fun wechatLogin() {
        TestSupport.startServer()
        val main = open(MainActivity::class.java)
        val login = open(LoginActivity::class.java)
        login.binding.checkBox.performClick()
        assertEquals(login.getString(R.string.wechat_not_install), toastAfter(login.binding.viewLoginClick))
        open(WXEntryActivity::class.java, Intent().putExtra("errCode", 0).putExtra("code", "wx-code"))
        // The stand-in server cannot check WeChat codes: its refusal shows that the code was sent.
        TestSupport.waitUntil { ShadowToast.getTextOfLatestToast() == "微信授权无法在此校验，请使用手机号登录" }
        open(WXEntryActivity::class.java, Intent().putExtra("errCode", -2))
        assertEquals(main.getString(R.string.errcode_cancel), ShadowToast.getTextOfLatestToast())
    }
}
