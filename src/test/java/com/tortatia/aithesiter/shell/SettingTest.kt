/*
 * Tests the settings and contact screens under Robolectric. Each test starts the server through
 * TestSupport, opens screens with the open, tap and started helpers of the shell package, and
 * checks what the screens show and what they changed in the server user, App and SPUtil. The
 * settings test runs in a fixed order: about page, then cache clearing, then logout, which comes
 * last because it finishes the settings screen.
 */
package com.tortatia.aithesiter.shell

import android.view.View
import com.tortatia.aithesiter.R
import com.tortatia.aithesiter.TestSupport
import com.tortatia.aithesiter.activity.AboutActivity
import com.tortatia.aithesiter.activity.ContactServiceActivity
import com.tortatia.aithesiter.activity.MainActivity
import com.tortatia.aithesiter.activity.SettingActivity
import com.tortatia.aithesiter.base.App
import com.tortatia.aithesiter.utils.SPUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class SettingTest {
    /** J27 + J28: about shows the version; clearing empties the cache; logging out ends the session and closes the screen. */
    @Test
    fun settings() {
        TestSupport.startServer()
        // loginAs returns the server's user record, whose token is checked again after logout.
        val user = TestSupport.loginAs()
        open(MainActivity::class.java)
        val setting = open(SettingActivity::class.java)
        val root = setting.window.decorView
        tap(root, "关于我们")
        // The intent the settings screen started is passed to open, so the about screen gets the
        // same extras it would in the app.
        val about = open(AboutActivity::class.java, started(setting))
        assertTrue(TestSupport.texts(about.window.decorView).contains("版本号：1.0"))

        // A 2048-byte file in the activity's cache directory gives clearing something to delete;
        // the check is only that this file is gone.
        val cached = File(setting.cacheDir, "old.txt").apply { writeText("x".repeat(2048)) }
        tap(root, "清除缓存")
        assertFalse(cached.exists())

        setting.findViewById<View>(R.id.btn_login_out).performClick()
        TestSupport.waitUntil { setting.isFinishing }
        // The server-side user's token is emptied by the logout, not just the app's copy.
        assertEquals("", user.token)
        assertFalse(App.isLogin)
        assertNull(SPUtil.getToken())
        // A settings screen opened after logout keeps the logout button hidden, since no session
        // is left.
        assertFalse(open(SettingActivity::class.java).findViewById<View>(R.id.btn_login_out).isShown)
    }

    /** J25: the contact page shows the QQ number from api/config. */
    @Test
    fun contactShowsQq() {
        TestSupport.startServer()
        val contact = open(ContactServiceActivity::class.java)
        // Polls, because the number appears only after the config answer arrives, not when the
        // screen is created.
        TestSupport.waitUntil { TestSupport.texts(contact.window.decorView).contains("联系QQ：800000000") }
    }
}
