/*
 * Provides a content provider that lists given file paths as media rows, plus Robolectric tests
 * for the file library, the VIP purchase, the mine tab, complaints with a picked picture and
 * install reporting. Each test starts the PaperApi server itself and logs in before opening
 * screens. The tests seed or read the server's records, orders, complaints and events directly,
 * and wait with TestSupport.waitUntil for the app's answers. row() idles the looper before reading
 * a RecyclerView row, so the tapped rows are the ones bound after the latest update.
 */
package com.tortatia.aithesiter.library

import android.Manifest
import android.app.Activity
import android.content.ClipboardManager
import android.content.ContentProvider
import android.content.ContentValues
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tortatia.aithesiter.R
import com.tortatia.aithesiter.TestSupport
import com.tortatia.aithesiter.activity.ContactServiceActivity
import com.tortatia.aithesiter.activity.MainActivity
import com.tortatia.aithesiter.activity.PictureSelectorActivity
import com.tortatia.aithesiter.activity.ReportActivity
import com.tortatia.aithesiter.activity.SettingActivity
import com.tortatia.aithesiter.activity.VipActivity
import com.tortatia.aithesiter.activity.WebUrlActivity
import com.tortatia.aithesiter.activity.result.ThesisTopicResultActivity
import com.tortatia.aithesiter.base.App
import com.tortatia.aithesiter.fragment.FileLibraryFragment
import com.tortatia.aithesiter.fragment.MineFragment
import com.tortatia.aithesiter.shell.open
import com.tortatia.aithesiter.shell.started
import com.tortatia.aithesiter.shell.toastAfter
import com.tortatia.aithesiter.utils.SPUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import paperapi.PaperApi
import java.io.File
import java.time.Duration

/** The device's pictures, as the media store would list them to the picker. */
class Pictures : ContentProvider() {
    /**
     * Returns true; there is nothing to open.
     */
    override fun onCreate() = true
    /**
     * Every query, whatever its uri, projection, selection or order, returns one _data row per
     * path, in list order.
     */
    override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) =
        MatrixCursor(arrayOf("_data")).apply { paths.forEach { addRow(arrayOf(it)) } }
    /**
     * The provider is read-only: insert returns null, and delete and update change 0 rows.
     */
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
    override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0

    /**
     * paths is static and outlives each test, so it must be set before the provider is registered
     * and the picker queries it.
     */
    companion object { var paths = listOf<String>() }
}

/**
 * The fixed w360dp-h780dp screen decides how many rows the lists lay out, which row() depends on.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp")
class LibraryTest {
    private fun row(list: RecyclerView, position: Int): View {
        // One second of looper time lets pending layout and adapter updates finish; a position
        // that is not laid out gives a null holder, and the !! throws.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Waits up to 10 s of real time for the latest toast to equal text.
     */
    private fun toast(text: String) = TestSupport.waitUntil { ShadowToast.getTextOfLatestToast() == text }

    /** The main screen on [tab] (the tab bar's view id). */
    private fun main(tab: Int) = open(MainActivity::class.java).apply {
        // Clicking the tab view switches the main screen's fragment; waitUntil { true } runs the
        // looper once.
        findViewById<View>(tab).performClick()
        TestSupport.waitUntil { true }
    }

    /** J22: saved documents come 10 a page to the last page; a row opens its screen; delete asks first; rows keep their own titles. */
    @Test
    fun fileLibraryPagesOpensAndDeletes() {
        TestSupport.startServer()
        val user = TestSupport.loginAs()
        // Each record is added at index 0, so ids run from 12 down to 1; records 1 and 2 are runse
        // and the rest thanks. Page 1 holds ids 12 to 3, and page 2 holds ids 2 and 1.
        for (i in 1..12) PaperApi.records.add(0, mutableMapOf("id" to "$i", "uid" to user.id, "type" to if (i <= 2) "runse" else "thanks", "question_id" to "q$i",
            "question" to "致谢", "response" to "谢谢$i", "created_at" to "2024-05-0$i", "paper_lists" to listOf<Any>(),
            "question_preg" to mapOf("thesis_title" to "题目$i", "major" to "", "education_level" to "")))
        val main = main(R.id.rl_tab_file_library)
        val files = main.fragmentsList[1] as FileLibraryFragment
        val list = files.binding.swiperRecyclerView
        TestSupport.waitUntil { files.adapter.data.size == 10 }
        // loadMore asks for page 2, which brings the two remaining rows.
        list.loadMore()
        TestSupport.waitUntil { files.adapter.data.size == 12 }
        // A third load finds nothing after 12 rows, so currentPage stays at 2 and no row is added.
        list.loadMore()
        TestSupport.waitUntil { true }
        assertEquals(2, list.currentPage)
        assertEquals(12, files.adapter.data.size)

        // Row 0 is record 12, so the opened result gets questionId q12.
        row(list.recyclerView, 0).performClick()
        val opened = started(main)
        assertEquals(ThesisTopicResultActivity::class.java.name, opened.component!!.className)
        assertEquals("FILE_LIBRARY_FRAGMENT", opened.getStringExtra("jumpSource"))
        assertEquals("q12", opened.getStringExtra("questionId"))

        row(list.recyclerView, 0).findViewById<View>(R.id.iv_delete).performClick()
        // Cancel leaves all 12 records on the server.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_cancel).performClick()
        TestSupport.waitUntil { true }
        assertEquals(12, PaperApi.records.size)
        row(list.recyclerView, 0).findViewById<View>(R.id.iv_delete).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_confirm).performClick()
        // After confirm the row disappears, q11 moves to the top and record 12 is gone from the
        // server.
        TestSupport.waitUntil { files.adapter.data.size == 11 }
        assertEquals("q11", files.adapter.data[0].question_id)
        assertNull(PaperApi.records.find { it["id"] == "12" })

        // the last page's rows, bound into recycled rows, show their own titles; deleting them leaves the earlier rows shown
        list.recyclerView.scrollToPosition(10)
        // With 11 rows, q11 down to q1, position 9 is q2, whose title carries the number 2.
        assertEquals("题目2", row(list.recyclerView, 9).findViewById<TextView>(R.id.tv_title).text.toString())
        // Two deletes at position 9: first q2, leaving 10 rows with q1 now at position 9, then q1,
        // leaving 9.
        for (size in listOf(10, 9)) {
            row(list.recyclerView, 9).findViewById<View>(R.id.iv_delete).performClick()
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_confirm).performClick()
            TestSupport.waitUntil { files.adapter.data.size == size }
        }
        // Nine rows remain, so the list stays visible and the empty layout stays hidden.
        assertEquals(View.VISIBLE, files.binding.recyclerViewFile.visibility)
        assertEquals(View.GONE, files.binding.noDataLayout.visibility)
    }

    /** J23: plans, privileges and agreement from the config; the order is paid through the stand-ins, which answer unpaid. */
    @Test
    fun vipPurchaseStaysUnpaid() {
        TestSupport.startServer()
        val user = TestSupport.loginAs()
        val page = open(VipActivity::class.java)
        val vip = page.vipFragment!!
        val b = vip.binding
        // The server's config supplies three plans and four privileges; the list order fixes which
        // plan each row orders.
        TestSupport.waitUntil { vip.vipTypeAdapter.data.size == 3 }
        assertEquals(listOf("永久会员", "年度会员", "月度会员"), vip.vipTypeAdapter.data.map { it.name })
        assertEquals(4, vip.vipPrivilegeAdapter.data.size)
        val agreement = b.agreementText.text as Spanned
        // The agreement's first clickable span opens the web screen with the agreement's address.
        agreement.getSpans(0, agreement.length, ClickableSpan::class.java)[0].onClick(b.agreementText)
        assertEquals("https://static.example/agreement/vip.html", started(page).getStringExtra("WEB_URL"))

        // The agreement box starts checked; unchecking it makes the pay button refuse with a
        // toast.
        assertTrue(b.cbAgree.isChecked)
        b.cbAgree.performClick()
        assertEquals("请先阅读同意会员服务协议", toastAfter(b.btnOpenVip))
        b.cbAgree.performClick()
        // Row 1, the yearly plan, is paid with Alipay: the server records the order as year and
        // ali, the payment is not completed, and App.isVip stays false.
        row(b.recyclerViewVipTypes, 1).performClick()
        b.aliPayLayout.performClick()
        b.btnOpenVip.performClick()
        toast("支付未完成")
        assertEquals(listOf("year" to "ali"), PaperApi.orders.map { it["type"] to it["pay_type"] })
        assertFalse(App.isVip)

        // Leaving as a non-VIP offers the membership again; its pay button orders through the page.
        b.wechatPayLayout.performClick()
        // Going back as a non-VIP opens the membership tip dialog instead of leaving.
        page.onBackPressed()
        val tip = ShadowDialog.getLatestDialog()
        // The dialog's pay button orders the lifetime plan by WeChat rather than the yearly plan
        // picked earlier; WeChat is not installed here, so the app shows that toast.
        tip.findViewById<View>(R.id.text_vip_pay).performClick()
        toast(page.getString(R.string.wechat_not_install))
        assertEquals("lifetime" to "wx", PaperApi.orders[1].let { it["type"] to it["pay_type"] })
        // A second back shows the dialog again; closing it finishes the page with result code 206.
        page.onBackPressed()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.iv_close).performClick()
        assertEquals(206, shadowOf(page).resultCode)
        assertTrue(page.isFinishing)

        // Marked paid (by the test): the flag comes back with the user info, and VIP users leave freely.
        user.vip = true
        open(MainActivity::class.java)
        TestSupport.waitUntil { App.isVip }
        val again = open(VipActivity::class.java)
        // A VIP's back press finishes the page with no dialog.
        again.onBackPressed()
        assertTrue(again.isFinishing)
    }

    /** J24: the user's name and id (copied on tap), "成为会员", and each menu row's screen. */
    @Test
    fun mineShowsUserAndRoutesMenu() {
        TestSupport.startServer()
        val user = TestSupport.loginAs()
        val main = main(R.id.rl_tab_my)
        val mine = main.fragmentsList[3] as MineFragment
        // The id appears once the user info has been fetched.
        TestSupport.waitUntil { mine.binding.userId.text.toString() == user.id }
        // Tapping the id copies it, and the clipboard then holds exactly that id.
        assertEquals("复制成功", toastAfter(mine.binding.userId))
        val clipboard = RuntimeEnvironment.getApplication().getSystemService(ClipboardManager::class.java)
        assertEquals(user.id, clipboard.primaryClip!!.getItemAt(0).text.toString())
        mine.binding.btnBecomeVip.performClick()
        assertEquals(VipActivity::class.java.name, started(main).component!!.className)

        // Menu rows 0 to 4 in order: contact service, two web pages, settings and report.
        val screens = listOf(ContactServiceActivity::class.java, WebUrlActivity::class.java, WebUrlActivity::class.java,
            SettingActivity::class.java, ReportActivity::class.java)
        screens.forEachIndexed { i, screen ->
            row(mine.binding.rvMy, i).performClick()
            val intent = started(main)
            assertEquals(screen.name, intent.component!!.className)
            // Each web row passes its own text as the page title.
            if (screen == WebUrlActivity::class.java) assertEquals(mine.adapter.data[i].text, intent.getStringExtra("TITLE_TEXT"))
        }
    }

    /** J26 rules: content, contact and one image are each required, in that order. */
    @Test
    fun complaintNeedsContentContactAndImage() {
        TestSupport.startServer()
        TestSupport.loginAs()
        val report = open(ReportActivity::class.java)
        val send = report.findViewById<View>(R.id.btn_report)
        // Content is checked first, then contact, then images.
        assertEquals("举报内容不能为空", toastAfter(send))
        report.viewBinding.etContent.setText("抄袭")
        Thread.sleep(1600) // a second tap within 1.5 s is ignored
        assertEquals("联系人不能为空", toastAfter(send))
        report.viewBinding.etContact.setText("13800000000")
        Thread.sleep(1600)
        assertEquals("上传的图片不能为空", toastAfter(send))
        // Since the images check failed, nothing reached the server.
        assertTrue(PaperApi.complaints.isEmpty())
    }

    /** J26 + J30: the "add" cell opens the picker, the picked picture comes back and goes out with the complaint. */
    @Test
    fun complaintWithPickedPicture() {
        TestSupport.startServer()
        TestSupport.loginAs()
        val app = RuntimeEnvironment.getApplication()
        // Two 3-byte files are listed as the device's pictures.
        val pictures = listOf("a.jpg", "b.jpg").map { File(app.filesDir, it).apply { writeBytes(byteArrayOf(1, 2, 3)) } }
        Pictures.paths = pictures.map { it.path }
        // media is the MediaStore authority, so the picker's media queries reach Pictures.
        Robolectric.setupContentProvider(Pictures::class.java, "media")
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED)
        val report = open(ReportActivity::class.java)
        report.viewBinding.etContent.setText("抄袭")
        report.viewBinding.etContact.setText("13800000000")
        // Row 0 is the add cell; it starts the picker with TITLE_TYPE 0.
        row(report.viewBinding.recyclerViewReport, 0).performClick()
        val pick = started(report)
        assertEquals(0, pick.getIntExtra("TITLE_TYPE", -1))

        // Robolectric only records started intents, so the picker is built here from the report
        // screen's intent.
        val picker = Robolectric.buildActivity(PictureSelectorActivity::class.java, pick).setup().get()
        TestSupport.waitUntil { picker.adapter.data.size == 2 }
        val grid = picker.binding.rvFiles
        // Tapping row 0 and then row 1 leaves only row 1 selected, so the picker keeps a single
        // selection.
        row(grid, 0).performClick()
        row(grid, 1).performClick()
        assertEquals(listOf(false, true), picker.adapter.data.map { it.select })
        // baseRight confirms, returning RESULT_OK with the chosen path in SELECT_IMAGE_BACK.
        picker.baseRight.performClick()
        val result = shadowOf(picker).resultIntent
        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
        assertTrue(result.getStringExtra("SELECT_IMAGE_BACK")!!.contains(pictures[1].path))

        // Delivering the result for the pick intent adds the picture in front of the add cell,
        // giving 2 items.
        shadowOf(report).receiveResult(pick, Activity.RESULT_OK, result)
        TestSupport.waitUntil { report.imageAdapter.data.size == 2 }
        report.findViewById<View>(R.id.btn_report).performClick()
        toast("举报成功")
        // The complaint carries content, contact and only the file name b.jpg; afterwards the form
        // resets to the add cell alone and empty content.
        val sent = PaperApi.complaints.single()
        assertEquals(listOf("抄袭", "13800000000", listOf("b.jpg")), listOf(sent["content"], sent["contact"], sent["images"]))
        assertEquals(listOf("add"), report.imageAdapter.data)
        assertEquals("", report.viewBinding.etContent.text.toString())
    }

    /** J02: the first start reports install event 1 and remembers it; later starts report 4. */
    @Test
    fun installAttributionReportedOnce() {
        TestSupport.startServer()
        TestSupport.loginAs()
        // Clearing the flag makes this start count as the first.
        SPUtil.putIsHasUpLoadAdZZ(false)
        open(MainActivity::class.java)
        // The flag is set once event 1 has been reported.
        TestSupport.waitUntil { SPUtil.hasUploadADZZ }
        open(MainActivity::class.java)
        // The second start reports again, so the events are 1 and then 4.
        TestSupport.waitUntil { PaperApi.events.size == 2 }
        assertEquals(listOf("1", "4"), PaperApi.events.map { it["type"] })
    }
}
