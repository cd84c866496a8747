/*
 * Tests the thesis tools from form to result: forms that check their fields and start a result
 * screen, and result screens that generate, show, edit, copy and save text through PaperApi. A
 * test fills a form with type and click, catches the intent the form started with next, and opens
 * that intent as the result screen, as the app would. Answers, polls and typing arrive as delayed
 * main-looper messages, so run advances the looper's clock in 500 ms steps until its condition
 * holds. setUp restarts the server, sets its latency and empties DataCache.files before each test.
 */
package com.tortatia.aithesiter.thesis

import android.app.Activity
import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import callback.DataCache
import com.tortatia.aithesiter.R
import com.tortatia.aithesiter.TestSupport
import com.tortatia.aithesiter.activity.LoginActivity
import com.tortatia.aithesiter.activity.ThesisActivity
import com.tortatia.aithesiter.activity.ThesisOutlineActivity
import com.tortatia.aithesiter.activity.ThesisTopicActivity
import com.tortatia.aithesiter.activity.VipActivity
import com.tortatia.aithesiter.activity.result.ThesisContinueWriteResultActivity
import com.tortatia.aithesiter.activity.result.ThesisOutlineResultActivity
import com.tortatia.aithesiter.activity.result.ThesisTopicResultActivity
import com.tortatia.aithesiter.dialog.LoadingDialog
import com.google.gson.JsonParser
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
import paperapi.PaperApi
import java.io.File
import java.time.Duration

/** J08-J12 and J21: from each form to what its result screen shows, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class ThesisJobsTest {
    /**
     * A getter, so each use reads the application Robolectric created for the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        TestSupport.startServer()
        PaperApi.latencyMillis = 30 // the result screens ask in onCreate and listen right after
        // DataCache.files keeps picked files across screens; emptying it lets
        // outlineFromTypedTitleAndFromPickedFile count only its own file.
        DataCache.files.clear()
    }

    /**
     * Same as the shell package's open, which this package does not import.
     */
    private fun <T : Activity> open(cls: Class<T>, intent: Intent = Intent()): T =
        Robolectric.buildActivity(cls, intent.setClass(app, cls)).setup().get()

    /** Runs the main looper, its clock included (polls and typing are delayed messages), until [done]. */
    private fun run(done: () -> Boolean) =
        TestSupport.waitUntil(30_000) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); done() }

    /**
     * Runs the looper until the application's shadow holds a started activity, and returns that
     * intent; nextStartedActivity removes it, so each call yields the next start not yet taken,
     * from any screen.
     */
    private fun next(): Intent {
        var intent: Intent? = null
        run { intent = shadowOf(app).nextStartedActivity; intent != null }
        return intent!!
    }

    private fun type(root: View, id: Int, text: String) = root.findViewById<EditText>(id).setText(text)
    private fun click(root: View, id: Int) = root.findViewById<View>(id).performClick()

    /** A screen acts on a second tap of the same button only 1.5 s after the first. */
    private fun clickAgain(root: View, id: Int) = Thread.sleep(1600).also { click(root, id) }
    private fun Activity.root() = window.decorView

    /** The outline form sent with [file] lines as the uploaded outline, [typed] into the outline tab, or neither; gives the result screen's intent. */
    private fun outlineForm(file: String? = null, typed: String? = null): Intent {
        val form = open(ThesisOutlineActivity::class.java)
        type(form.root(), R.id.ed_thesis_name, "乡村振兴战略研究")
        type(form.root(), R.id.ed_major_name, "公共管理")
        if (file != null) {
            // The outline switch is turned on in both branches, as the user would before giving an
            // outline.
            form.viewBinding.hasOutlineSwitch.switchView!!.isChecked = true
            // After the upload tap, the picker's answer is handed straight to onRequestResult with
            // request code 100001 and a file URI, as the picker would return it.
            click(form.root(), R.id.tv_upload_file)
            val picked = File(app.filesDir, "outline.txt").apply { writeText(file) }
            form.onRequestResult(100001, Intent().setData(Uri.fromFile(picked)))
        }
        if (typed != null) {
            form.viewBinding.hasOutlineSwitch.switchView!!.isChecked = true
            form.viewBinding.tabViewProposalOutline.getEditText().setText(typed)
        }
        // Gives the intent of the result screen the form started; that screen is not opened here.
        click(form.root(), R.id.btn_start_create)
        return next()
    }

    /**
     * The names of the result list's rows, which are the outline's chapters only, without their
     * sections.
     */
    private fun chapters(screen: ThesisOutlineResultActivity) = screen.resultAdapter.data.map { it.name }

    /**
     * findViewHolderForAdapterPosition returns null for rows not laid out, so the list is measured
     * and laid out at 1080 by 4000 px before the row's more button is tapped.
     */
    private fun rowMore(screen: ThesisOutlineResultActivity, row: Int) {
        val list = screen.viewBinding.recyclerViewThesisOutline
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        list.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<View>(R.id.iv_more).performClick()
    }

    @Test
    fun graduationThesisShowsItsOutline() {
        TestSupport.loginAs()
        val form = open(ThesisActivity::class.java, Intent().putExtra("title", "硕士论文"))
        // The title extra picks the education level the form starts with.
        assertEquals("硕士研究生", form.viewBinding.educationalList.getCurrentSelect())
        type(form.root(), R.id.ed_thesis_name, "数字经济对就业的影响研究")
        type(form.root(), R.id.ed_major_name, "经济学")
        // The word count slider set to 16000f reaches the saved record as the text "16000".
        form.viewBinding.expandRangeSl.setProgress(16000f)
        click(form.root(), R.id.btn_start_create)
        val intent = next()
        assertEquals(ThesisOutlineResultActivity::class.java.name, intent.component!!.className)
        // single also proves the form sent exactly one request.
        assertEquals("16000", PaperApi.records.single()["num"])
        assertTrue(intent.getStringExtra("question")!!.contains("硕士研究生"))
        val screen = open(ThesisOutlineResultActivity::class.java, intent)
        assertEquals("数字经济对就业的影响研究", screen.viewBinding.tvThesisTitle.text.toString())
        assertEquals("第一章 绪论", chapters(screen).first())
        // after 重新生成, 更多 → 编辑 renames a chapter in the list and in the one saved record
        run { screen.recordId.isNotEmpty() }
        click(screen.root(), R.id.tv_regenerate)
        run { !screen.generating }
        rowMore(screen, 1)
        // The more popup's contentView holds the add, edit and delete buttons.
        click(screen.morePopup!!.contentView, R.id.btn_edit_chapter)
        val edit = ShadowDialog.getLatestDialog()
        edit.findViewById<EditText>(R.id.edit_chapter_name).setText("第二章 理论基础")
        edit.findViewById<View>(R.id.btn_confirm).performClick()
        // The edit is saved while a LoadingDialog shows, so the wait ends once no such dialog is
        // showing.
        run { ShadowDialog.getShownDialogs().none { it is LoadingDialog && it.isShowing } }
        assertEquals("第二章 理论基础", chapters(screen)[1])
        // The record's response holds the outline as text, so a contains check finds the new name.
        assertTrue((PaperApi.records.first { it["id"] == screen.recordId }["response"] as String).contains("第二章 理论基础"))
        // 开始续写: the form gives no word count, so the question asks for the fixed minimum
        click(screen.root(), R.id.btn_start_create)
        val chapter = next()
        assertTrue(chapter.getStringExtra("question")!!.endsWith("不少于3000字"))
        val writing = open(ThesisContinueWriteResultActivity::class.java, chapter)
        // Waits for both the end of generation and more than 100 shown characters, so a chapter
        // still being shown does not pass.
        run { !writing.isGenerating && writing.viewBinding.tvResultContent.text.length > 100 }
        val text = writing.viewBinding.tvResultContent.text
        assertTrue(text.startsWith("第一章 绪论") && text.contains("数字经济对就业的影响研究"))
        // The writing screen carries the renamed outline, not the one first generated.
        assertTrue(writing.thesisOutlineJson.contains("第二章 理论基础"))
    }

    @Test
    fun outlineFromTypedTitleAndFromPickedFile() {
        TestSupport.loginAs()
        val typed = outlineForm()
        assertEquals("THESIS_OUTLINE_ACTIVITY", typed.getStringExtra("jumpSource"))
        // The default true makes this pass only if the form put hasFile as false.
        assertEquals(false, typed.getBooleanExtra("hasFile", true))
        val inTab = outlineForm(typed = "第一章 短视频使用现状\n1.1 使用时长\n第二章 阅读习惯的变化\n2.1 阅读方式")
        // Of the four typed lines only the two chapter lines become rows; the 1.1 and 2.1 lines
        // are sections.
        assertEquals(listOf("第一章 短视频使用现状", "第二章 阅读习惯的变化"), chapters(open(ThesisOutlineResultActivity::class.java, inTab)))
        val picked = outlineForm("第一章 乡村产业\n1.1 产业现状\n第二章 乡村人才\n2.1 人才流失")
        // The default false makes this pass only if the form put hasFile as true.
        assertEquals(true, picked.getBooleanExtra("hasFile", false))
        assertEquals(1, DataCache.files.size)
        val screen = open(ThesisOutlineResultActivity::class.java, picked)
        assertEquals(listOf("第一章 乡村产业", "第二章 乡村人才"), chapters(screen))
        // regenerating sends the picked file again
        click(screen.root(), R.id.tv_regenerate)
        run { !screen.generating }
        assertEquals(listOf("第一章 乡村产业", "第二章 乡村人才"), chapters(screen))
    }

    @Test
    fun outlineResultEditsAndRegenerates() {
        TestSupport.loginAs()
        val screen = open(ThesisOutlineResultActivity::class.java, outlineForm())
        run { screen.recordId.isNotEmpty() }
        // Each lambda reads the record again when called, so it sees saves made after it was
        // defined.
        val saved = { PaperApi.records.first { it["id"] == screen.recordId }["response"] as String }
        val saving = { ShadowDialog.getShownDialogs().none { it is LoadingDialog && it.isShowing } }
        // Parses the saved response as JSON and takes the names of its top-level children, the
        // chapters.
        val savedChapters = { JsonParser.parseString(saved()).asJsonObject["children"].asJsonArray.map { it.asJsonObject["name"].asString } }
        // add a chapter after the first
        rowMore(screen, 0)
        click(screen.morePopup!!.contentView, R.id.btn_add_chapter)
        val add = ShadowDialog.getLatestDialog()
        add.findViewById<EditText>(R.id.ed_chapter).setText("第二章 文献综述")
        add.findViewById<View>(R.id.btn_confirm).performClick()
        run(saving)
        // The five generated chapters plus the added one make six.
        assertEquals(6, chapters(screen).size)
        assertEquals("第二章 文献综述", chapters(screen)[1])
        assertTrue(saved().contains("第二章 文献综述"))
        // rename the first chapter: its answer repeats no add
        rowMore(screen, 0)
        click(screen.morePopup!!.contentView, R.id.btn_edit_chapter)
        val edit = ShadowDialog.getLatestDialog()
        edit.findViewById<EditText>(R.id.edit_chapter_name).setText("第一章 引言")
        edit.findViewById<View>(R.id.btn_confirm).performClick()
        run(saving)
        assertEquals(listOf("第一章 引言", "第二章 文献综述"), chapters(screen).take(2))
        // Still six rows, so saving the rename did not add the new chapter a second time.
        assertEquals(6, chapters(screen).size)
        // delete the third, after confirming
        val third = chapters(screen)[2]
        rowMore(screen, 2)
        click(screen.morePopup!!.contentView, R.id.btn_delete_chapter)
        // The delete needs a second confirmation, whose tv_confirm is reached through the dialog
        // window's decor view.
        click(ShadowDialog.getLatestDialog().window!!.decorView, R.id.tv_confirm)
        run(saving)
        // Six rows minus the deleted one leave five.
        assertEquals(5, chapters(screen).size)
        assertTrue(third !in chapters(screen))
        // The shown list and the saved JSON hold the same chapters in the same order.
        assertEquals(chapters(screen), savedChapters())
        // regenerate
        click(screen.root(), R.id.tv_regenerate)
        run { !screen.generating }
        // Regenerating replaces all edits, so the first row is the generated first chapter again.
        assertEquals("第一章 绪论", chapters(screen)[0])
    }

    @Test
    fun chapterWritingWritesTheNextChapter() {
        TestSupport.loginAs()
        val outline = open(ThesisOutlineResultActivity::class.java, outlineForm())
        click(outline.root(), R.id.btn_start_create)
        val intent = next()
        // The first unwritten chapter is chapter 1; 0 is the default, returned when the extra is
        // missing.
        assertEquals(1, intent.getIntExtra("chapterId", 0))
        val screen = open(ThesisContinueWriteResultActivity::class.java, intent)
        run { !screen.isGenerating && screen.viewBinding.tvResultContent.text.length > 100 }
        assertTrue(screen.viewBinding.tvResultContent.text.startsWith("第一章 绪论"))
        // One written chapter of the five the catalogue lists: 1 / 5 = 20.00%.
        assertEquals("20.00%", screen.viewBinding.tvProgress.text.toString())
        click(screen.root(), R.id.tv_catalogue)
        assertEquals(5, screen.thesisOutlineDialog.resultAdapter.data.size)
        screen.thesisOutlineDialog.dismiss()
        click(screen.root(), R.id.btn_start_continue_write_next)
        val nextChapter = next()
        assertEquals(2, nextChapter.getIntExtra("chapterId", 0))
        val second = open(ThesisContinueWriteResultActivity::class.java, nextChapter)
        run { !second.isGenerating && second.viewBinding.tvResultContent.text.length > 100 }
        assertTrue(second.viewBinding.tvResultContent.text.startsWith("第二章"))
        // a thesis with every chapter written opens nothing on 开始续写; a malformed outline opens empty
        val library = Intent().putExtra("jumpSource", "FILE_LIBRARY_FRAGMENT").putExtra("type", "dissertation").putExtra("questionId", "q1")
        // The only chapter already has isWrite true, so nothing is left to write.
        val written = open(ThesisOutlineResultActivity::class.java, Intent(library)
            .putExtra("response", """{"level":0,"name":"题目","children":[{"level":1,"name":"第一章 绪论","children":[],"isWrite":true}]}"""))
        click(written.root(), R.id.btn_start_create)
        // Reads the queue once instead of calling next, which would keep waiting for a start that
        // never comes.
        assertEquals(null, shadowOf(app).nextStartedActivity)
        // A response that is not JSON gives an empty list, not a crash.
        assertEquals(0, chapters(open(ThesisOutlineResultActivity::class.java, Intent(library).putExtra("response", "大纲生成失败"))).size)
    }

    @Test
    fun topicsFromFormAndFromDialog() {
        TestSupport.loginAs()
        val form = open(ThesisTopicActivity::class.java)
        click(form.root(), R.id.btn_start_topic)
        // The empty major field is refused before any request is sent.
        assertEquals("请输入专业学科名称", ShadowToast.getTextOfLatestToast())
        type(form.root(), R.id.ed_major_name, "会计学")
        // clickAgain waits past the 1.5 s in which a second tap would be ignored.
        clickAgain(form.root(), R.id.btn_start_topic)
        val screen = open(ThesisTopicResultActivity::class.java, next())
        // Waits until the gradually shown text reaches the whole answer; generating ending alone
        // does not mean everything is shown.
        run { !screen.generating && screen.shownCount >= screen.responseText.length }
        assertTrue(screen.viewBinding.tvContent.text.contains("会计学"))
        // the "AI拟定题目" button of a form opens the same request through its dialog
        val thesis = open(ThesisActivity::class.java, Intent().putExtra("title", "本科论文"))
        // The dialog uses the topic form's field and button ids, so type and click work on its
        // decor view.
        click(thesis.root(), R.id.btn_ai_topic)
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        type(dialog, R.id.ed_major_name, "法学")
        click(dialog, R.id.btn_start_topic)
        val fromDialog = next()
        assertEquals("THESIS_TOPIC_ACTIVITY", fromDialog.getStringExtra("jumpSource"))
        assertTrue(fromDialog.getStringExtra("question")!!.contains("法学"))
        // a request that fails while the result is shown is told to the user
        TestSupport.serverUnreachable()
        open(ThesisTopicResultActivity::class.java, fromDialog)
        run { ShadowToast.getTextOfLatestToast() == "网络连接错误，请稍后重试" }
    }

    @Test
    fun resultActionsWaitForTheTextAndNeedVip() {
        TestSupport.loginAs()
        // Slowing the answer keeps the screen generating when copy is tapped.
        PaperApi.stepMillis = 100 // the answer takes a while
        val question = Intent().putExtra("jumpSource", "THESIS_TOPIC_ACTIVITY").putExtra("question", "专业名称：历史学")
        val screen = open(ThesisTopicResultActivity::class.java, question)
        click(screen.root(), R.id.tv_copy)
        assertEquals("内容生成中，请稍后...", ShadowToast.getTextOfLatestToast())
        run { !screen.generating }
        // Saving without VIP opens the VIP screen instead.
        clickAgain(screen.root(), R.id.tv_save)
        assertEquals(VipActivity::class.java.name, next().component!!.className)
        // The server user is made VIP, and logging in again lets the app read the changed user.
        TestSupport.loginAs().vip = true
        TestSupport.loginAs()
        clickAgain(screen.root(), R.id.tv_copy)
        val clip = app.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text
        assertEquals(screen.viewBinding.tvContent.text.toString(), clip.toString())
        clickAgain(screen.root(), R.id.tv_save)
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("已保存至："))
        click(screen.root(), R.id.tv_export)
        // Export starts a chooser whose EXTRA_INTENT is the share intent itself.
        val share = next().getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, share.action)
    }

    @Test
    fun formsCheckTheirFieldsAndLogin() {
        // No login here, so once both fields pass, the form opens the login instead of sending.
        val form = open(ThesisActivity::class.java, Intent().putExtra("title", "本科论文"))
        click(form.root(), R.id.btn_start_create)
        assertEquals("请输入论文题目", ShadowToast.getTextOfLatestToast())
        type(form.root(), R.id.ed_thesis_name, "题目")
        clickAgain(form.root(), R.id.btn_start_create)
        assertEquals("请输入专业名称", ShadowToast.getTextOfLatestToast())
        type(form.root(), R.id.ed_major_name, "专业")
        clickAgain(form.root(), R.id.btn_start_create)
        assertEquals(LoginActivity::class.java.name, next().component!!.className)
    }

    @Test
    fun quotaUsedUpOpensVipAndExpiredLoginOpensLogin() {
        TestSupport.loginAs()
        // With no free uses left, a logged-in user without VIP is sent to the VIP screen.
        PaperApi.freeQuota = 0
        val form = open(ThesisActivity::class.java, Intent().putExtra("title", "本科论文"))
        type(form.root(), R.id.ed_thesis_name, "题目")
        type(form.root(), R.id.ed_major_name, "专业")
        click(form.root(), R.id.btn_start_create)
        assertEquals(VipActivity::class.java.name, next().component!!.className)
        PaperApi.freeQuota = 5
        // With the quota back and every server token emptied, the session is refused, so the
        // outline form opens the login.
        PaperApi.users.values.forEach { it.token = "" }
        outlineForm().let { assertEquals(LoginActivity::class.java.name, it.component!!.className) }
    }
}
