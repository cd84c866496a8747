/*
 * Robolectric tests fill each generation form by view id, tap its start button, and read the
 * screen the form opens until the expected generated text appears, against the local PaperApi
 * server reset before every test. open() starts a screen with an intent aimed at it. result()
 * takes the intent the form just started and opens that screen with it. shows() advances the
 * looper so polling and typed-out answers can finish. pickFile() drives the document picker
 * through Robolectric's shadows, so its result reaches the form as a picker answer would. tap()
 * requires the activity itself to be a View.OnClickListener.
 */
package com.tortatia.aithesiter.forms

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.tortatia.aithesiter.R
import com.tortatia.aithesiter.TestSupport
import com.tortatia.aithesiter.activity.AssignmentActivity
import com.tortatia.aithesiter.activity.ThesisAcknowledgmentsActivity
import com.tortatia.aithesiter.activity.ThesisDefenseActivity
import com.tortatia.aithesiter.activity.ThesisOptimizeActivity
import com.tortatia.aithesiter.activity.ThesisProposalActivity
import com.tortatia.aithesiter.activity.VipActivity
import com.tortatia.aithesiter.activity.result.ThesisDefenseResultActivity
import com.tortatia.aithesiter.activity.result.ThesisTopicResultActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/** J13-J17: each form, from its fields (and once a picked file) to the result its screen shows. */
@RunWith(RobolectricTestRunner::class)
class FormsTest {
    /**
     * Resets the server state and points the app's requests at it before each test.
     */
    @Before
    fun setUp() {
        TestSupport.startServer()
    }

    /**
     * setClass changes and returns the given intent, so an intent that carries only extras, such
     * as the optimize title, still starts cls.
     */
    private fun <T : Activity> open(cls: Class<T>, intent: Intent = Intent()) =
        Robolectric.buildActivity(cls, intent.setClass(RuntimeEnvironment.getApplication(), cls)).setup().get()

    /**
     * Writes the text straight into the field, without key events.
     */
    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    /** A new tap, not a repeat of the last one (which the screens ignore for 1.5 s). */
    private fun Activity.tap(id: Int) {
        (this as View.OnClickListener).onClick(View(this))
        // Sending a click from a throwaway View to the activity's listener first means this view
        // is no longer the last one tapped; the cast throws for an activity that is not a
        // listener.
        findViewById<View>(id).performClick()
    }

    /** Lets the app's timers (polling, typing out) run until the screen shows [text]. */
    private fun Activity.shows(text: String): String {
        // all keeps the last joined texts, so the caller can check more than the awaited text.
        var all = ""
        TestSupport.waitUntil {
            // Each waitUntil round adds 300 ms of looper clock here, so app timers fire while
            // waitUntil's 10 s real-time limit bounds the wait.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
            all = TestSupport.texts(window.decorView).joinToString("\n")
            text in all
        }
        return all
    }

    /** The result screen the form opened, started with the form's Intent. */
    private fun Activity.result(): Activity {
        // nextStartedActivity consumes the intent; if nothing was started, reading next.component
        // throws.
        val next = shadowOf(this).nextStartedActivity
        return open(Class.forName(next.component!!.className) as Class<Activity>, next)
    }

    /** Taps the upload area and answers the document picker (request code 100001) with a text file. */
    private fun Activity.pickFile(name: String, text: String) {
        // The media permissions are granted before the taps, so the pick does not wait on a
        // runtime permission answer.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED)
        // tv_upload_file switches the form to file upload; the upload_file_layout tap then opens
        // the picker.
        tap(R.id.tv_upload_file)
        tap(R.id.upload_file_layout)
        // The started-for-result entry keeps its request code, which receiveResult uses to route
        // the answer back to the form.
        val picker = shadowOf(this).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
        // The file is written to the app's files directory, so the form can read it back through a
        // file URI.
        val file = File(filesDir, name).apply { writeText(text) }
        shadowOf(this).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        // The picked file's name appearing on screen shows that the form accepted it.
        assertTrue(TestSupport.texts(window.decorView).contains(name))
    }

    @Test
    fun proposalStreamsTopicBackgroundThenSendsThePickedOutline() {
        TestSupport.loginAs()
        val form = open(ThesisProposalActivity::class.java)
        form.type(R.id.ed_thesis_name, "乡村振兴背景下农村电商发展研究")
        form.type(R.id.ed_major_name, "电子商务")
        // btn_ai_create streams the background text into the form; the next line waits for the
        // sentence built from the typed topic.
        form.tap(R.id.btn_ai_create)
        form.shows("乡村振兴背景下农村电商发展研究”逐渐成为电子商务领域关注的焦点")
        // performClick toggles the switch as a user's tap would, which brings in the outline tab.
        form.mBinding.outlineSwitch.switchView!!.performClick()
        // an outline typed into the tab goes into the question
        form.mBinding.tabViewProposalOutline.editText.setText("第一章 电商平台建设")
        form.tap(R.id.btn_start_create)
        // nextStartedActivity consumes this start, so the result() call below opens the later one.
        assertTrue(shadowOf(form).nextStartedActivity.getStringExtra("question")!!.contains("第一章 电商平台建设"))
        form.pickFile("outline.txt", "第一章 农村电商的发展现状\n第二章 物流配送的主要瓶颈")
        form.tap(R.id.btn_start_create)
        // The result keeps the background streamed earlier and adds the picked file's second line.
        val shown = form.result().shows("第二章 物流配送的主要瓶颈")
        assertTrue(shown.contains("开题报告") && shown.contains("逐渐成为电子商务领域关注的焦点"))
    }

    @Test
    fun assignmentBookAndAcknowledgments() {
        TestSupport.loginAs()
        val book = open(AssignmentActivity::class.java)
        book.type(R.id.ed_thesis_name, "智慧校园管理系统设计与实现")
        book.type(R.id.ed_major_name, "软件工程")
        book.tap(R.id.btn_start_generate_assignment)
        // With no outline, the result mentions the major typed above.
        book.result().shows("软件工程专业论文规范")
        // the outline typed into the switched-on tab goes into the question
        book.viewBinding.titleProposalSwitch.switchView!!.isChecked = true
        book.viewBinding.tabViewProposalOutline.getEditText().setText("第一章 需求分析")
        book.tap(R.id.btn_start_generate_assignment)
        // This start is consumed, so the later result() opens the one sent with the file.
        assertTrue(shadowOf(book).nextStartedActivity.getStringExtra("question")!!.contains("第一章 需求分析"))
        // a picked outline file is sent with the request
        book.pickFile("outline.txt", "第一章 系统架构设计")
        book.tap(R.id.btn_start_generate_assignment)
        // The result shows the picked file's line.
        book.result().shows("第一章 系统架构设计")

        val thanks = open(ThesisAcknowledgmentsActivity::class.java)
        thanks.type(R.id.ed_thesis_name, "智慧校园管理系统设计与实现")
        thanks.type(R.id.ed_major_name, "软件工程")
        thanks.type(R.id.ed_teacher_name, "王老师")
        thanks.tap(R.id.btn_start_create)
        // The teacher's name typed into the form appears in the generated thanks.
        thanks.result().shows("衷心感谢我的指导老师王老师")
    }

    @Test
    fun defenceSpeechForVipWithPickedDraft() {
        // loginAs copies user.vip into App.isVip only when it runs, so the flag set here takes
        // effect through the next call.
        TestSupport.loginAs().vip = true
        TestSupport.loginAs() // logs in again, now as the paid user
        val form = open(ThesisDefenseActivity::class.java)
        form.type(R.id.ed_thesis_name, "社区养老服务质量评价")
        form.type(R.id.ed_major_name, "社会工作")
        // Switching the outline on brings in the upload area that pickFile uses.
        form.mBinding.outlineSwitch.switchView!!.performClick()
        form.pickFile("notes.md", "要点") // a kind the picker does not name is taken as it is
        // The second pick replaces the first: the result shows the lines of draft.txt.
        form.pickFile("draft.txt", "第一章 社区养老的服务供给\n第二章 服务质量的评价指标")
        form.tap(R.id.btn_start_create)
        val result = form.result()
        assertTrue(result is ThesisDefenseResultActivity)
        val shown = result.shows("第二章 服务质量的评价指标")
        // The speech heading is the thesis title followed by a fixed suffix.
        assertTrue(shown.contains("社区养老服务质量评价答辩稿"))
    }

    @Test
    fun optimizeExpandsTextWithTheStyleChosenInTheDialog() {
        TestSupport.loginAs()
        // The title extra selects the screen's mode; this one is sent on as type kuoxie.
        val form = open(ThesisOptimizeActivity::class.java, Intent().putExtra("title", "论文扩写"))
        form.type(R.id.ed_input_text, "数字化转型提升了企业的运营效率。")
        form.tap(R.id.style_layout)
        val dialog = ShadowDialog.getLatestDialog()
        // Idling lays out the dialog's RecyclerView so that row 6 has a view holder; otherwise
        // findViewHolderForAdapterPosition returns null.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // Adapter position 6, the seventh style, is chosen, and confirm closes the dialog with it.
        dialog.findViewById<RecyclerView>(R.id.recyclerView_style).findViewHolderForAdapterPosition(6)!!.itemView.performClick()
        dialog.findViewById<View>(R.id.btn_confirm).performClick()
        form.tap(R.id.btn_start_create)
        // peek leaves the intent queued, so result() below can still start it.
        val next = shadowOf(form).peekNextStartedActivity()
        assertEquals("kuoxie", next.getStringExtra("type"))
        // The text of the chosen style is carried into the question.
        assertTrue(next.getStringExtra("question")!!.contains("风格正式"))
        val result = form.result()
        assertTrue(result is ThesisTopicResultActivity)
        // The expansion quotes the typed sentence without its final full stop.
        result.shows("进一步而言，“数字化转型提升了企业的运营效率”")
        // a picked file is expanded, and again on 重新生成
        form.pickFile("draft.txt", "企业数字化需要长期投入。")
        form.tap(R.id.btn_start_create)
        val fromFile = form.result() as ThesisTopicResultActivity
        fromFile.shows("进一步而言，“企业数字化需要长期投入”")
        // Regenerating waits until the first answer has finished.
        TestSupport.waitUntil { !fromFile.generating }
        fromFile.tap(R.id.tv_regenerate)
        // The same expansion appears again after regeneration.
        fromFile.shows("进一步而言，“企业数字化需要长期投入”")
    }

    @Test
    fun formsCheckTheirFieldsAndTheDefenceNeedsVip() {
        // The user is not a VIP, so the defence form opens the VIP screen.
        TestSupport.loginAs()
        for (cls in listOf(ThesisProposalActivity::class.java, AssignmentActivity::class.java,
            ThesisAcknowledgmentsActivity::class.java, ThesisDefenseActivity::class.java)) {
            val form = open(cls)
            // Only the assignment form has its own start button id.
            val start = if (cls == AssignmentActivity::class.java) R.id.btn_start_generate_assignment else R.id.btn_start_create
            form.tap(start)
            // Fields are checked in order: title first, then major.
            assertEquals("请输入论文题目", ShadowToast.getTextOfLatestToast())
            form.type(R.id.ed_thesis_name, "题目")
            form.tap(start)
            assertEquals("请输入专业名称", ShadowToast.getTextOfLatestToast())
            form.type(R.id.ed_major_name, "专业")
            form.tap(start)
            // With both fields filled each form starts a screen, but only the defence form's
            // target is checked.
            val next = shadowOf(form).nextStartedActivity!!
            if (cls == ThesisDefenseActivity::class.java) assertEquals(VipActivity::class.java.name, next.component!!.className)
        }
        // A different title opens the same screen in its rewrite mode.
        val optimize = open(ThesisOptimizeActivity::class.java, Intent().putExtra("title", "论文改写"))
        optimize.tap(R.id.btn_start_create)
        assertEquals("请输入文本", ShadowToast.getTextOfLatestToast())
        // tv_upload_file switches to the file tab, where an empty upload is refused with its own
        // message.
        optimize.tap(R.id.tv_upload_file)
        optimize.tap(R.id.btn_start_create)
        assertEquals("请上传文件", ShadowToast.getTextOfLatestToast())
    }
}
