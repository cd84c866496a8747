package com.tortatia.aithesiter.shell

import android.content.Intent
import android.view.View
import com.tortatia.aithesiter.R
import com.tortatia.aithesiter.TestSupport
import com.tortatia.aithesiter.activity.LoginActivity
import com.tortatia.aithesiter.activity.MainActivity
import com.tortatia.aithesiter.activity.SettingActivity
import com.tortatia.aithesiter.activity.ThesisActivity
import com.tortatia.aithesiter.activity.ThesisOutlineActivity
import com.tortatia.aithesiter.activity.result.ThesisTopicResultActivity
import com.tortatia.aithesiter.base.App
import com.tortatia.aithesiter.fragment.FileLibraryFragment
import com.tortatia.aithesiter.fragment.HomeFragment
import com.tortatia.aithesiter.fragment.MineFragment
import com.tortatia.aithesiter.fragment.VipFragment
import com.tortatia.aithesiter.utils.SPUtil
import manager.AppManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import paperapi.PaperApi

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class MainTest {
    /** J03: each tab shows its page; the session refresh puts the server's user into the Mine and VIP tabs. */
    @Test
    fun tabsAndSession() {
        TestSupport.startServer()
        TestSupport.loginAs("13800001234")
        val main = open(MainActivity::class.java)
        val tabs = listOf(R.id.rl_tab_home, R.id.rl_tab_file_library, R.id.rl_tab_vip, R.id.rl_tab_my)
        for (i in tabs.indices.reversed()) {
            main.findViewById<View>(tabs[i]).performClick()
            TestSupport.waitUntil { main.fragmentsList[i].isResumed }
            assertEquals(i, main.binding.viewPager.currentItem)
        }
        val mine = main.fragmentsList[3] as MineFragment
        TestSupport.waitUntil { mine.binding.userName.text.toString() == "用户1234" }
        assertEquals("用户1234", (main.fragmentsList[2] as VipFragment).binding.userName.text.toString())
    }

    /** J03 + J28: after logging out, the VIP tab offers the login and the file library shows no one's documents. */
    @Test
    fun logoutEmptiesTheUsersTabs() {
        TestSupport.startServer()
        TestSupport.loginAs("13800001234")
        val main = open(MainActivity::class.java)
        open(ThesisTopicResultActivity::class.java, Intent().putExtra("jumpSource", "THESIS_TOPIC_ACTIVITY").putExtra("question", "专业名称：历史学"))
        TestSupport.waitUntil { PaperApi.records.isNotEmpty() }
        main.findViewById<View>(R.id.rl_tab_file_library).performClick()
        val files = main.fragmentsList[1] as FileLibraryFragment
        TestSupport.waitUntil { files.adapter.data.size == 1 }
        val vip = main.fragmentsList[2] as VipFragment
        TestSupport.waitUntil { vip.binding.userName.text.toString() == "用户1234" }
        val setting = open(SettingActivity::class.java)
        setting.findViewById<View>(R.id.btn_login_out).performClick()
        TestSupport.waitUntil { setting.isFinishing }
        assertEquals("去登陆/注册", vip.binding.userName.text.toString())
        main.findViewById<View>(R.id.rl_tab_vip).performClick()
        TestSupport.waitUntil { vip.isResumed }
        main.findViewById<View>(R.id.rl_tab_file_library).performClick()
        TestSupport.waitUntil { files.isResumed }
        assertTrue(TestSupport.texts(files.requireView()).contains("暂无文件"))
        assertEquals(0, files.adapter.data.size)
    }

    /** J07 + J31: the home tab shows the tools of api/tools; a tile opens its screen, the PPT tile only says it is not there yet. */
    @Test
    fun homeGridOpensTools() {
        TestSupport.startServer()
        val main = open(MainActivity::class.java)
        val home = (main.fragmentsList[0] as HomeFragment).requireView()
        TestSupport.waitUntil { find(home, "论文大纲") != null }
        tap(home, "论文大纲")
        assertEquals(ThesisOutlineActivity::class.java.name, started(main).component!!.className)
        tap(home, "硕士论文")
        started(main).let { assertEquals(ThesisActivity::class.java.name, it.component!!.className); assertEquals("硕士论文", it.getStringExtra("title")) }
        tap(home, "PPT智能生成")
        assertEquals("等H5版上线后,直接嵌套...", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(main).nextStartedActivity)
    }

    /** J03, 4003: a screen told the session has expired closes and ends it: the login is dropped, the main screen stays, the login opens. */
    @Test
    fun expiredSessionOpensLogin() {
        TestSupport.startServer()
        TestSupport.loginAs()
        PaperApi.users.values.forEach { it.token = "" }
        val main = open(MainActivity::class.java)
        val topics = open(ThesisTopicResultActivity::class.java, Intent().putExtra("jumpSource", "THESIS_TOPIC_ACTIVITY").putExtra("question", "选题"))
        TestSupport.waitUntil { shadowOf(main).peekNextStartedActivity() != null }
        assertEquals(LoginActivity::class.java.name, started(main).component!!.className)
        assertTrue(topics.isFinishing)
        assertFalse(main.isFinishing)
        assertFalse(App.isLogin)
        assertNull(SPUtil.getToken())
    }

    /** J06: a login tap asks the number auth for a token; there is none on this device, so the SMS login opens. */
    @Test
    fun oneTapLoginFallsBackToSms() {
        TestSupport.startServer()
        AppManager.getInstance().initialize()
        val main = open(MainActivity::class.java)
        main.findViewById<View>(R.id.rl_tab_my).performClick()
        (main.fragmentsList[3] as MineFragment).binding.userName.performClick()
        TestSupport.waitUntil { shadowOf(main).peekNextStartedActivity() != null }
        assertEquals(LoginActivity::class.java.name, started(main).component!!.className)
    }
}
