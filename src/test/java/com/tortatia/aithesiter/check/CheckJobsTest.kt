/*
 * Robolectric tests drive the plagiarism-check, reduce-repetition and proofreading screens end to
 * end against the local PaperApi server. Each test starts from a reset server, logs a user in,
 * fills a form through its view binding and taps its start button. next() then takes the intent
 * the form started, checks its class and starts that screen with the same intent. runUntil()
 * advances the main looper's clock while the server's threads answer. tap() and lastTapped keep a
 * repeated tap on one view from being swallowed by the screens' tap guard.
 */
package com.tortatia.aithesiter.check

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.thesis.result.HighlightSpan
import app.thesis.result.PlagiarismClickSpan
import com.tortatia.aithesiter.R
import com.tortatia.aithesiter.TestSupport
import com.tortatia.aithesiter.activity.LoginActivity
import com.tortatia.aithesiter.activity.TextCheckActivity
import com.tortatia.aithesiter.activity.ThesisPlagiarismActivity
import com.tortatia.aithesiter.activity.ThesisReduceRepeatActivity
import com.tortatia.aithesiter.activity.VipActivity
import com.tortatia.aithesiter.activity.result.TextCheckResultActivity
import com.tortatia.aithesiter.activity.result.ThesisPlagiarismDiffActivity
import com.tortatia.aithesiter.activity.result.ThesisPlagiarismResultActivity
import com.tortatia.aithesiter.activity.result.ThesisTopicResultActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import paperapi.PaperApi
import java.io.File
import java.time.Duration

/** J18 plagiarism check, J19 reduce repetition, J20 proofreading, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class CheckJobsTest {
    // The second sentence repeats the first: 11 of 33 characters are flagged.
    private val text = "人工智能正在改变教育。人工智能正在改变教育。学生需要新的学习方法。"

    /**
     * JUnit runs this before every test, so each test begins with the server's records and quotas
     * reset, no screens left in the stack, and requests pointed at the newly started server.
     */
    @Before
    fun setUp() {
        TestSupport.startServer()
    }

    /** Runs the main looper, its clock and the server's threads until [done] holds. */
    private fun runUntil(done: () -> Boolean) {
        // At most 1000 rounds of 100 ms looper time each gives the screens up to 100 s of
        // simulated timers, while the 5 ms real sleep per round gives the server's threads at
        // least 5 s of wall time in total.
        repeat(1000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return
            Thread.sleep(5)
        }
        // Reporting the latest toast means a form that refused its input shows why, rather than a
        // bare timeout.
        throw AssertionError("timed out; last toast: ${toast()}")
    }

    /**
     * setup() runs create, start and resume; with a null intent Robolectric builds a default one
     * for cls.
     */
    private fun <T : Activity> start(cls: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(cls, intent).setup().get()

    /**
     * JUnit 4 makes a new test instance for each method, so this is null at the start of every
     * test.
     */
    private var lastTapped: View? = null

    /** A tap; a second tap on the same view waits out the 1.5 s in which the screens ignore it. */
    private fun tap(view: View) {
        // The sleep is in real time because the looper clock is not advanced here; 1600 ms is 100
        // ms longer than the span the screens ignore.
        if (view === lastTapped) Thread.sleep(1600)
        lastTapped = view
        view.performClick()
    }

    /** The intent of the screen that [from] opened. */
    private fun opened(from: Activity): Intent {
        // Reading nextStartedActivity removes the intent from the shadow's queue, so each call
        // returns the next screen opened and a second call waits for a new start.
        runUntil { shadowOf(from).peekNextStartedActivity() != null }
        return shadowOf(from).nextStartedActivity
    }

    /** Starts the screen that [from] opened, checking that it is [cls]. */
    private fun <T : Activity> next(from: Activity, cls: Class<T>): T {
        val intent = opened(from)
        // Comparing class names catches a form that opened the login or VIP screen instead of its
        // result.
        assertEquals(cls.name, intent.component!!.className)
        // Starting with the form's own intent keeps the extras that the result screens read.
        return start(cls, intent)
    }

    /**
     * Null when no toast has been shown.
     */
    private fun toast() = ShadowToast.getTextOfLatestToast()?.toString()

    @Test
    fun plagiarismCheckGivesTheReportAndTheMarkedText() {
        // Without a login the start button opens the login screen instead, as the last test shows.
        TestSupport.loginAs()
        val form = start(ThesisPlagiarismActivity::class.java)
        form.binding.edThesisName.setText("人工智能与教育")
        form.binding.edAuthorName.setText("张三")
        form.binding.thesisFileTabView.editText.setText(text)
        tap(form.binding.btnStartPlagiarism)

        val checked = next(form, ThesisPlagiarismResultActivity::class.java)
        // The title comes back with the topic repeat rate appended; the author is passed through
        // unchanged.
        assertEquals("人工智能与教育（题目重复率0%）", checked.binding.tvThesisName.text.toString())
        assertEquals("张三", checked.binding.tvAuthorName.text.toString())
        // The form hands on the part of the prompt its (hidden) marker splits off; the report is
        // read here with the whole checked text, as the file library hands it on.
        val report = start(ThesisPlagiarismResultActivity::class.java, Intent(checked.intent).putExtra("question", text))
        with(report.binding) {
            // 11 flagged characters out of 33 give 33.3% for both the total and the replication
            // rate; citation is 0.0%, and the last value, 66.7%, is the other 22 of 33.
            assertEquals(listOf("33.3%", "33.3%", "0.0%", "66.7%"),
                listOf(tvTotalRepeatRate, tvReplicationRate, tvCitationRate, tvSelfRate).map { it.text.toString() })
            // The arc shows the rate as a whole number: 33.3 becomes 33.
            assertEquals(33, arcSeekBar.progress)
            tap(btnShowDiff)
        }

        val diff = next(report, ThesisPlagiarismDiffActivity::class.java)
        val shown = diff.binding.tvResult.text as Spanned
        assertEquals(text, shown.toString())
        // single() fails unless exactly one clickable passage is marked; it starts at 0, so the
        // mark is on the first sentence.
        val span = shown.getSpans(0, shown.length, PlagiarismClickSpan::class.java).single()
        assertEquals(0, shown.getSpanStart(span))
        // Calling onClick directly opens the popup without a touch event; its rate field shows the
        // passage's similarity.
        span.onClick(diff.binding.tvResult)
        assertEquals("疑似度:100%", diff.popupWindow!!.contentView.findViewById<TextView>(R.id.tv_rate).text.toString())
        // A tap beside the popup closes it, takes its cover away and keeps the passage red.
        val content = diff.findViewById<ViewGroup>(android.R.id.content)
        // The tap goes to the content view's last child, which is the cover the popup added over
        // the screen.
        content.getChildAt(content.childCount - 1).performClick()
        assertFalse(diff.popupWindow!!.isShowing)
        // Only one child is left, so the cover was removed together with the popup.
        assertEquals(1, content.childCount)
        // After the popup closes, the first 11 characters still carry two foreground-colour spans.
        assertEquals(2, diff.contentSpannable.getSpans(0, 11, ForegroundColorSpan::class.java).size)
    }

    @Test
    fun reduceRepetitionChecksForFreeUsersAndRewritesForVips() {
        TestSupport.loginAs()
        val form = start(ThesisReduceRepeatActivity::class.java)
        form.binding.edThesisName.setText("人工智能与教育")
        form.binding.thesisFileTabView.editText.setText(text)
        // A free user's tap only checks the text, so the report screen opens rather than a
        // rewrite.
        tap(form.binding.btnStartReduceRepeat)
        val report = next(form, ThesisPlagiarismResultActivity::class.java)
        assertEquals("人工智能与教育（题目重复率0%）", report.binding.tvThesisName.text.toString())

        // loginAs reads user.vip only when it runs, so setting vip on the returned server user
        // reaches App.isVip only through the second login below.
        TestSupport.loginAs().vip = true
        TestSupport.loginAs()
        // This is the same button again, so tap() first sleeps 1.6 s.
        tap(form.binding.btnStartReduceRepeat)
        val result = next(form, ThesisTopicResultActivity::class.java)
        // Kept as a lambda so the same check can run again after regenerating.
        val rewritten = { TestSupport.texts(result.window.decorView).any { "人工智能正在改变教育。学生需要新的学习途径。" in it } }
        runUntil(rewritten)
        // 重新生成 asks again
        runUntil { !result.generating }
        // Waiting until generating is false keeps the regenerate tap from landing while an answer
        // is still running. The final wait needs both the new run to be finished and the rewrite
        // to be shown again.
        tap(result.findViewById(R.id.tv_regenerate))
        runUntil { !result.generating && rewritten() }
    }

    @Test
    fun proofreadingMarksTheWrongWordsAndTypesOutTheCorrection() {
        TestSupport.loginAs()
        val form = start(TextCheckActivity::class.java)
        // Both wrong words in this sentence are expected to be highlighted.
        form.binding.fileTabView.editText.setText("我们要再接再励，按装新系统。")
        tap(form.findViewById(R.id.btn_start_check))

        val result = next(form, TextCheckResultActivity::class.java)
        val shown = result.binding.tvContent.text as Spanned
        // The highlight spans are read back as the substrings they cover, in text order.
        assertEquals(listOf("再接再励", "按装"), shown.getSpans(0, shown.length, HighlightSpan::class.java)
            .map { shown.substring(shown.getSpanStart(it), shown.getSpanEnd(it)) })
        // The correction list has one row per highlighted word.
        assertEquals(2, result.binding.recyclerViewTextCheck.adapter!!.itemCount)
        tap(result.binding.btnStartModify)
        // The correction is typed out over looper time, so runUntil waits for the whole corrected
        // sentence.
        runUntil { result.binding.tvContent.text.toString() == "我们要再接再厉，安装新系统。" }
    }

    @Test
    fun proofreadingOfAFileReadsItFirst() {
        TestSupport.loginAs()
        val form = start(TextCheckActivity::class.java)
        // Tab 1 is the file tab; the typed text stays empty.
        form.binding.fileTabView.selectTab(1)
        val file = File(form.filesDir, "draft.txt").apply { writeText("必竟如此。") }
        // 100001 is the screen's document-picker request code; the file URI is handed in directly
        // rather than through a picker.
        form.onRequestResult(100001, Intent().setData(Uri.fromFile(file)))
        tap(form.findViewById(R.id.btn_start_check))

        val result = next(form, TextCheckResultActivity::class.java)
        // A missing extra would read as the default 0; the file tab sends 1.
        assertEquals(1, result.intent.getIntExtra("requestType", 0))
        val shown = result.binding.tvContent.text as Spanned
        // The file's text was read and checked: one word is highlighted.
        assertEquals(1, shown.getSpans(0, shown.length, HighlightSpan::class.java).size)
    }

    @Test
    fun emptyInputsAreRefusedWithTheirMessage() {
        TestSupport.loginAs()
        val plagiarism = start(ThesisPlagiarismActivity::class.java)
        tap(plagiarism.binding.btnStartPlagiarism)
        // On each form an empty title is refused first.
        assertEquals("请输入论文题目", toast())

        val reduce = start(ThesisReduceRepeatActivity::class.java)
        tap(reduce.binding.btnStartReduceRepeat)
        assertEquals("请输入论文题目", toast())
        // The text and file checks are reached here after switching to a VIP login.
        TestSupport.loginAs().vip = true
        TestSupport.loginAs()
        reduce.binding.edThesisName.setText("题目")
        tap(reduce.binding.btnStartReduceRepeat)
        assertEquals("请输入文本", toast())
        reduce.binding.thesisFileTabView.selectTab(1)
        tap(reduce.binding.btnStartReduceRepeat)
        // On the file tab a missing file is reported instead of missing text.
        assertEquals("请上传文件", toast())

        val check = start(TextCheckActivity::class.java)
        tap(check.findViewById(R.id.btn_start_check))
        assertEquals("请输入文本", toast())
        check.binding.fileTabView.selectTab(1)
        tap(check.findViewById(R.id.btn_start_check))
        assertEquals("请上传开题报告或大纲", toast())
        // The server holds no record, so every refusal happened before any request was sent.
        assertTrue(PaperApi.records.isEmpty())
    }

    @Test
    fun theChecksNeedALoginAndThenFreeUsesOrVip() {
        // There is no loginAs here, so the first tap opens the login screen.
        val form = start(ThesisPlagiarismActivity::class.java)
        form.binding.edThesisName.setText("人工智能与教育")
        form.binding.thesisFileTabView.editText.setText(text)
        tap(form.binding.btnStartPlagiarism)
        assertEquals(LoginActivity::class.java.name, opened(form).component!!.className)

        // Setting used to freeQuota spends all the free uses, so a non-VIP is sent to the VIP
        // screen instead of the check.
        TestSupport.loginAs().used = PaperApi.freeQuota
        tap(form.binding.btnStartPlagiarism)
        assertEquals(VipActivity::class.java.name, opened(form).component!!.className)
    }
}
