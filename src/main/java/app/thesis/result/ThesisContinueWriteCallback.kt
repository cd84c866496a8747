/*
 * Applies the continue-writing screen's asynchronous results to ThesisContinueWriteResultActivity;
 * kind, fixed at construction, sets how result is cast: 0 an AppException, 1 a streamed text
 * piece, 2 the final AIResponseEntity, anything else a stored DataBean. All state lives in the
 * activity: responseText collects text, message 1001 is queued after each text change, and
 * isResultEnded stops appending and the rescheduling of message 1000. Kind 2 and the stored-record
 * kind parse the outline JSON and mark its first unwritten chapter as written. The stored-record
 * kind may then send a continueWrite request, depending on jumpSource.
 */
package app.thesis.result

import androidx.core.view.isVisible
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.TimeUtils
import com.google.gson.Gson
import com.tortatia.aithesiter.activity.VipActivity
import com.tortatia.aithesiter.activity.result.ThesisContinueWriteResultActivity
import com.tortatia.aithesiter.entity.AIResponseEntity
import com.tortatia.aithesiter.entity.DataBean
import com.tortatia.aithesiter.entity.ThesisOutlineEntity
import com.tortatia.aithesiter.net.AppException
import com.tortatia.aithesiter.utils.GeneralUtil
import com.tortatia.aithesiter.utils.LogUtil
import com.tortatia.aithesiter.ext.showToast
import manager.AppManager
import java.text.DecimalFormat

/**
 * Implements the function type (Any?) -> Any?, so an instance can be passed wherever such a lambda
 * is expected; kind is read on every call.
 */
class ThesisContinueWriteCallback(val activity: ThesisContinueWriteResultActivity, val kind: Int) :
    (Any?) -> Any? {
    override fun invoke(result: Any?): Any? {
        when (kind) {
            0 -> {
                val error = result as AppException
                // Code 4031 closes the screen and opens VipActivity; 4003 closes it and hands off
                // to AppManager's auth error handling.
                if (error.errCode == 4031) {
                    activity.dismissProgressDialog()
                    activity.finish()
                    activity.navigateTo(VipActivity::class.java)
                } else if (error.errCode == 4003) {
                    activity.dismissProgressDialog()
                    activity.finish()
                    AppManager.getInstance().handleAuthError()
                } else {
                    // The messages "start" and "end" act as signals around the network request;
                    // only other messages end the result and may be shown.
                    when (error.errorMsg) {
                        "start" -> {
                            LogUtil.d("测试一下开始进行网络请求articleResource传参===时间为${TimeUtils.getNowString()}")
                            activity.isPollPending = false
                            // The first message 1000 is queued 1500 ms after "start"; kind 1 then
                            // keeps rescheduling it.
                            activity.handler.sendEmptyMessageDelayed(1000, 1500)
                        }
                        "end" -> {
                            LogUtil.d("测试一下网络请求结束了===时间为${TimeUtils.getNowString()}")
                            // Only the pending message 1000 is dropped; an already queued 1001
                            // still runs.
                            activity.handler.removeMessages(1000)
                        }
                        else -> {
                            activity.dismissProgressDialog()
                            // Once isResultEnded is set, kind 1 stops appending text and stops
                            // rescheduling message 1000.
                            activity.isResultEnded = true
                            if (!activity.isPaused && activity.isToastEnabled) error.errorMsg.showToast()
                            // Passing null clears every pending message and callback on the
                            // handler, including 1000 and 1001.
                            activity.handler.removeCallbacksAndMessages(null)
                        }
                    }
                }
            }
            1 -> {
                result as String?
                if (!activity.isResultEnded) {
                    // Both a null piece and the literal string "null" are skipped, so nothing is
                    // appended for them.
                    if (result != null && result != "null") {
                        activity.dismissProgressDialog()
                        LogUtil.d("测试一下,结果不为null->$result")
                        activity.responseText = activity.responseText + result
                        // Each piece queues message 1001 after delayMillis, which kind 2 lowers to
                        // 10.
                        activity.handler.sendEmptyMessageDelayed(1001, activity.delayMillis)
                    }
                    // Message 1000 is rescheduled even when no text arrived, so this repeats until
                    // isResultEnded is set.
                    activity.isPollPending = false
                    activity.handler.sendEmptyMessageDelayed(1000, 1500)
                } else LogUtil.d("测试一下,轮循接口结束轮循")
            }
            2 -> {
                result as AIResponseEntity
                activity.dismissProgressDialog()
                // Set before message 1000 is removed, so a later kind 1 call neither appends text
                // nor reschedules 1000.
                activity.isResultEnded = true
                activity.isGenerating = false
                activity.handler.removeMessages(1000)
                // The full response replaces the concatenated pieces. A delayMillis of 10 makes
                // message 1001 follow quickly.
                activity.responseText = result.response
                activity.delayMillis = 10
                activity.handler.sendEmptyMessageDelayed(1001, 10)
                // The outline is parsed from the filtered thesisOutlineJson; its children, and the
                // children of the chapter being marked, must be non-null or the !! below throws.
                val outline = Gson().fromJson<ThesisOutlineEntity>(
                    GeneralUtil.regularFilter(activity.thesisOutlineJson),
                    ThesisOutlineTypeToken().type
                )
                // Mark the first unwritten chapter and its sections as written
                activity.hasUnwrittenChapter = false
                outline.children!!.forEach {
                    // hasUnwrittenChapter also serves as the loop's found flag, so at most one
                    // chapter changes; e.g. with chapters written, unwritten, unwritten, only the
                    // second is marked.
                    if (!activity.hasUnwrittenChapter && !it.isWrite) {
                        it.isWrite = true
                        it.children!!.forEach { section ->
                            section.isWrite = true
                        }
                        activity.hasUnwrittenChapter = true
                    }
                }
                // hasUnwrittenChapter stays true only if an unwritten chapter was found. Otherwise the
                // continue layout is hidden as well.
                if (!activity.hasUnwrittenChapter) {
                    activity.viewBinding.bottomLayout.isVisible = false
                    activity.viewBinding.continueLayout.isVisible = false
                } else {
                    activity.viewBinding.bottomLayout.isVisible = false
                    activity.viewBinding.continueLayout.isVisible = true
                }
                // Progress compares chapterId with the chapter count; e.g. chapterId 1 of 3
                // chapters gives 1 / 3.0 * 100 = 33.333..., shown as "33.33%", while chapterId 3
                // or more shows 100% and the finish label.
                val total = outline.children!!.size.toDouble()
                if (activity.chapterId >= total) {
                    LogUtil.d("测试一下：全部写完了,")
                    activity.viewBinding.tvProgress.text = "100%"
                    activity.viewBinding.tvContinue.text = "完成"
                } else {
                    LogUtil.d("测试一下：当前进度：${activity.chapterId}====总进度:$total")
                    // The pattern #.00 always keeps two decimals, so chapterId 2 of 4 chapters
                    // shows "50.00%".
                    val progress = DecimalFormat("#.00").format((activity.chapterId / total) * 100)
                    activity.viewBinding.tvProgress.text = "$progress%"
                    activity.viewBinding.tvContinue.text = "续写下一章"
                }
                // The marked outline is written back to thesisOutlineJson and sent with
                // outlineRecordId as id, so the stored record carries the chapter just marked.
                activity.thesisOutlineJson = GsonUtils.toJson(outline)
                val requestBody = mutableMapOf<String, Any?>()
                requestBody["id"] = activity.outlineRecordId
                requestBody["response"] = activity.thesisOutlineJson
                activity.viewModel.updateOutline(requestBody)
                activity.viewModel.deleteOutline(activity.outlineRecordId)
            }
            else -> {
                result as DataBean
                // The returned record's id and JSON replace the activity's copies before parsing.
                activity.outlineRecordId = result.id
                activity.thesisOutlineJson = result.response
                val outline = Gson().fromJson<ThesisOutlineEntity>(
                    GeneralUtil.regularFilter(activity.thesisOutlineJson),
                    StoredOutlineTypeToken().type
                )
                // Mark the first unwritten chapter and its sections as written
                activity.hasUnwrittenChapter = false
                // Missing children are tolerated with ?. in this marking pass, though the
                // FILE_LIBRARY_FRAGMENT branch below still needs them non-null.
                outline.children?.forEach {
                    if (!activity.hasUnwrittenChapter && !it.isWrite) {
                        it.isWrite = true
                        it.children?.forEach { section ->
                            section.isWrite = true
                        }
                        activity.hasUnwrittenChapter = true
                    }
                }
                // Unlike kind 2, the marked outline is not written back to thesisOutlineJson; this
                // pass only sets hasUnwrittenChapter and the layouts.
                if (!activity.hasUnwrittenChapter) {
                    activity.viewBinding.bottomLayout.isVisible = false
                    activity.viewBinding.continueLayout.isVisible = false
                } else {
                    activity.viewBinding.bottomLayout.isVisible = false
                    activity.viewBinding.continueLayout.isVisible = true
                }
                // jumpSource picks the follow-up: the file library only shows progress, the two
                // result-activity sources send continueWrite, and any other source just closes
                // both dialogs.
                if (activity.jumpSource == "FILE_LIBRARY_FRAGMENT") {
                    activity.dismissLoadingDialog()
                    val total = outline.children!!.size.toDouble()
                    if (activity.chapterId >= total) activity.viewBinding.tvProgress.text = "100%"
                    else {
                        val progress = DecimalFormat("#.00").format((activity.chapterId / total) * 100)
                        activity.viewBinding.tvProgress.text = "$progress%"
                    }
                } else if (activity.jumpSource == "THESIS_CONTINUE_WRITE_RESULT_ACTIVITY") {
                    // This source shows activity.progress as it is instead of computing it from
                    // the outline.
                    activity.viewBinding.tvProgress.text = activity.progress
                    val requestBody = mutableMapOf<String, Any>().apply {
                        put("question_id", activity.questionId)
                        put("outline_id", activity.outlineId)
                        put("chapter_id", activity.chapterId)
                        // A missing "question" extra is sent as the text "null", since toString is
                        // called on the nullable result.
                        put("question", activity.intent.getStringExtra("question").toString())
                    }
                    LogUtil.d("测试一下:进入页面初始化调用续写接口，当前章节ID为${activity.chapterId}===提问模型==>${activity.intent.getStringExtra("question")}")
                    activity.viewModel.continueWrite(requestBody)
                } else if (activity.jumpSource == "THESIS_OUTLINE_RESULT_ACTIVITY") {
                    val requestBody = mutableMapOf<String, Any>().apply {
                        put("question_id", activity.questionId)
                        put("outline_id", activity.outlineId)
                        put("chapter_id", activity.chapterId)
                        put("question", activity.intent.getStringExtra("question").toString())
                    }
                    LogUtil.d("测试一下:进入页面初始化调用续写接口，当前章节ID为${activity.chapterId}===需要续写的章节==>${activity.intent.getStringExtra("question")}")
                    activity.viewModel.continueWrite(requestBody)
                } else {
                    activity.dismissProgressDialog()
                    activity.dismissLoadingDialog()
                }
            }
        }
        // Every kind returns Unit; callers get no value back.
        return Unit
    }
}
