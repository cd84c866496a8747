/*
 * Tests the splash screen's first-start consent dialog and the links inside its text. The first
 * test depends on its order: refusing leaves the first-start flag set, so the second splash shows
 * the dialog again, and agreeing clears it, so the third splash goes straight to the main screen.
 * The second test finds the privacy link as a ClickableSpan in the dialog's text, runs it, and
 * opens the intent it started as the web page screen.
 */
package com.tortatia.aithesiter.shell

import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.tortatia.aithesiter.R
import com.tortatia.aithesiter.TestSupport
import com.tortatia.aithesiter.activity.MainActivity
import com.tortatia.aithesiter.activity.SplashActivity
import com.tortatia.aithesiter.activity.WebUrlActivity
import com.tortatia.aithesiter.utils.SPUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class StartTest {
    /** J01: disagreeing leaves the app; agreeing stores the consent and opens the main screen; later starts skip the dialog. */
    @Test
    fun consentOnFirstStartOnly() {
        TestSupport.startServer()
        val refused = open(SplashActivity::class.java)
        // The latest dialog is the consent dialog shown while the splash was being set up.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_disagree).performClick()
        assertTrue(refused.isFinishing)
        assertNull(shadowOf(refused).nextStartedActivity)
        // Refusing stores nothing, so the flag still reports a first start.
        assertTrue(SPUtil.getIsFirstStartApp())

        val agreed = open(SplashActivity::class.java)
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.btn_agree).performClick()
        assertFalse(dialog.isShowing)
        assertEquals(MainActivity::class.java.name, started(agreed).component!!.className)
        assertTrue(agreed.isFinishing)
        assertFalse(SPUtil.getIsFirstStartApp())

        val later = open(SplashActivity::class.java)
        // A null agreementDialog means the dialog was never created on this start.
        assertNull(later.agreementDialog)
        assertEquals(MainActivity::class.java.name, started(later).component!!.className)
        assertTrue(later.isFinishing)
    }

    /** J29: the consent's privacy link opens the web page screen with that page and its title. */
    @Test
    fun linkOpensWebPage() {
        TestSupport.startServer()
        val splash = open(SplashActivity::class.java)
        val content = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_content)
        val text = content.text as Spanned
        // single fails unless exactly one span covers exactly that text, so a missing or a
        // repeated privacy link both fail the test.
        val privacy = text.getSpans(0, text.length, ClickableSpan::class.java).single { text.substring(text.getSpanStart(it), text.getSpanEnd(it)) == "《隐私政策》" }
        // Calls the span's handler directly, as a tap on the link would.
        privacy.onClick(content)
        val intent = started(splash)
        val web = open(WebUrlActivity::class.java, intent)
        assertTrue(TestSupport.texts(web.window.decorView).contains("隐私政策"))
        // The web view's shadow records the URL it was asked to load, which must be the WEB_URL
        // extra.
        assertEquals(intent.getStringExtra("WEB_URL"), shadowOf(web.binding.webView).lastLoadedUrl)
    }
}
