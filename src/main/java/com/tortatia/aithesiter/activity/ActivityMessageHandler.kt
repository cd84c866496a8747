/*
 * Runs the timed work of several screens through one Android Handler. The constructor fixes which
 * kind of target it holds, and handleMessage casts the target to that activity or dialog and reads
 * and writes its fields directly. Poll messages send a question_id request through the screen's
 * view model: kinds 0 and 3 repeat every second, and kinds 2 and 4 use a pending flag. Reveal
 * messages grow a shown-character count by 1 to 4 per tick, render that prefix and queue another
 * tick until the whole text is shown. Each loop goes on only by sending to a handler field on the
 * target.
 */
package com.tortatia.aithesiter.activity

import android.os.Handler
import android.os.Looper
import android.os.Message
import com.tortatia.aithesiter.activity.result.TextCheckResultActivity
import com.tortatia.aithesiter.activity.result.ThesisContinueWriteResultActivity
import com.tortatia.aithesiter.activity.result.ThesisDefenseResultActivity
import com.tortatia.aithesiter.activity.result.ThesisTopicResultActivity
import com.tortatia.aithesiter.dialog.ProgressDialog
import com.tortatia.aithesiter.ext.request
import com.tortatia.aithesiter.utils.LogUtil
import com.tortatia.aithesiter.viewModel.articleResponse
import com.tortatia.aithesiter.viewModel.ThesisProposalCallback
import com.tortatia.aithesiter.viewModel.result.articleResponseRequest
import com.tortatia.aithesiter.viewModel.result.ContinueWriteCallback
import com.tortatia.aithesiter.base.ResponseHandler
import textrender.RenderPlugins
import java.util.LinkedHashMap
import kotlin.random.Random

// kind selects the screen this handler drives; message 1000 polls for a result, 1001 reveals text step by step
class ActivityMessageHandler : Handler {
    /**
     * Fixed at construction. Values 0 to 4 and 6 have branches, and any other value falls through
     * to the default Handler behaviour.
     */
    val kind: Int
    /**
     * Held as Any and cast inside handleMessage by kind, so a target that does not match its kind
     * throws ClassCastException on the first message.
     */
    val target: Any

    /**
     * The no-argument Handler constructor binds to the Looper of the thread that builds it, so
     * this must be created on a thread that has one, such as the main thread.
     */
    constructor(target: Any, kind: Int) : super() {
        this.kind = kind
        this.target = target
    }

    override fun handleMessage(msg: Message) {
        when (kind) {
            0 -> {
                val target = this.target as ThesisProposalActivity
                if (msg.what == ThesisProposalActivity.MSG_POLL_TOPIC) {
                    // The insertion-ordered map carries a single parameter, question_id.
                    val map: MutableMap<String, Any?> = LinkedHashMap<String, Any?>()
                    map["question_id"] = target.topicBackgroundQuestionId
                    val model = target.viewModel
                    model.request({ articleResponse(map) }, ThesisProposalCallback(model,
                        2), ResponseHandler(10))
                    // This reschedules every time it runs, every 1000 ms, so polling goes on until
                    // something removes MSG_POLL_TOPIC from uiHandler.
                    target.uiHandler.sendEmptyMessageDelayed(ThesisProposalActivity.MSG_POLL_TOPIC, 1000L)
                } else if (msg.what == 1001) {
                    // nextInt(1, 5) excludes its upper bound, so the step is 1 to 4. For example,
                    // with a length of 10, shown 8 and a step of 4, the count becomes 12 and is
                    // clamped to 10 below, which keeps substring in range.
                    target.shownLength = target.shownLength + Random.Default.nextInt(1, 5)
                    if (target.shownLength > target.resultContent.length) {
                        target.shownLength = target.resultContent.length
                    }
                    // A new Markwon instance is built on every tick and renders the whole prefix
                    // again as markdown into etContent.
                    io.noties.markwon.Markwon.builder(target).usePlugin(RenderPlugins.create(target)).build().setMarkdown(target.viewBinding.etContent, target.resultContent.substring(0, target.shownLength))
                    // While text remains, the next tick comes after 100 ms. Once the full text is
                    // shown, any queued 1001 is removed and the reveal stops.
                    if (target.shownLength < target.resultContent.length) {
                        target.uiHandler.sendEmptyMessageDelayed(1001, 100L)
                    } else {
                        target.uiHandler.removeMessages(1001)
                    }
                    // Moves the cursor to the end of the rendered text so the newest characters
                    // stay in view.
                    target.viewBinding.etContent.setSelection(target.viewBinding.etContent.text.length)
                }
                super.handleMessage(msg)
            }
            1 -> {
                val target = this.target as TextCheckResultActivity
                if (msg.what == 1001) {
                    target.shownCount = target.shownCount + Random.Default.nextInt(1, 5)
                    if (target.shownCount > target.response.length) {
                        target.shownCount = target.response.length
                    }
                    // Same random step and clamp as the proposal reveal, but here the prefix is
                    // set as plain text with no markdown rendering.
                    target.viewBinding.tvContent.text = target.response.substring(0, target.shownCount)

                    if (target.shownCount < target.response.length) {
                        target.handler.sendEmptyMessageDelayed(1001, 100L)
                    } else {
                        target.handler.removeMessages(1001)
                        // isGenerating turns false only after the last character is shown.
                        target.isGenerating = false
                    }
                    // Scrolls to the content height so the view follows the growing text.
                    target.viewBinding.scrollView.scrollY = target.viewBinding.tvContent.height
                    if (target.viewBinding.scrollView.scrollY < target.viewBinding.tvContent.height) {
                        target.viewBinding.tvContent.height
                    } else {
                        target.viewBinding.scrollView.scrollY
                    }
                }
                super.handleMessage(msg)
            }
            2 -> {
                val target = this.target as ThesisContinueWriteResultActivity
                if (msg.what == 1000) {
                    // The flag blocks a second request while one is pending. This branch neither
                    // clears the flag nor sends 1000 again, so the next poll relies on code that
                    // does both.
                    if (!target.isPollPending) {
                        LogUtil.d("测试一下,我调用了轮循接口")
                        target.isPollPending = true
                        val map: MutableMap<String, Any?> = LinkedHashMap<String, Any?>()
                        map["question_id"] = target.questionId
                        val model = target.viewModel
                        model.request({ articleResponseRequest(map) }, ContinueWriteCallback(model, 0), ContinueWriteCallback(model,
                            1))
                    }
                } else if (msg.what == 1001) {
                    target.shownCount = target.shownCount + Random.Default.nextInt(1, 5)
                    if (target.shownCount > target.responseText.length) {
                        target.shownCount = target.responseText.length
                    }
                    io.noties.markwon.Markwon.builder(target).usePlugin(RenderPlugins.create(target)).build().setMarkdown(target.viewBinding.tvContent, target.responseText.substring(0, target.shownCount))
                    if (target.shownCount < target.responseText.length) {
                        // Tick spacing comes from the activity's delayMillis rather than a fixed
                        // 100 ms.
                        target.handler.sendEmptyMessageDelayed(1001, target.delayMillis)
                    } else {
                        target.handler.removeMessages(1001)
                    }
                    // The count shown is the length of the rendered text, not of the raw markdown
                    // prefix.
                    val length = target.viewBinding.tvContent.text.length
                    target.viewBinding.tvWordCount.text = length.toString()
                    target.viewBinding.scrollView.scrollY = target.viewBinding.tvContent.height
                    if (target.viewBinding.scrollView.scrollY < target.viewBinding.tvContent.height) {
                        target.viewBinding.tvContent.height
                    } else {
                        target.viewBinding.scrollView.scrollY
                    }
                }
                super.handleMessage(msg)
            }
            3 -> {
                val target = this.target as ThesisDefenseResultActivity
                if (msg.what == 1000) {
                    val map: MutableMap<String, Any?> = LinkedHashMap<String, Any?>()
                    map["question_id"] = target.questionId
                    // Unlike kinds 2 and 4, this poll has no pending flag. It reschedules every
                    // 1000 ms whether or not the previous fetch has returned.
                    target.viewModel.fetchTopic(map)
                    target.handler.sendEmptyMessageDelayed(1000, 1000L)
                } else if (msg.what == 1001) {
                    target.shownCount = target.shownCount + Random.Default.nextInt(1, 5)
                    if (target.shownCount > target.responseText.length) {
                        target.shownCount = target.responseText.length
                    }
                    io.noties.markwon.Markwon.builder(target).usePlugin(RenderPlugins.create(target)).build().setMarkdown(target.viewBinding.tvContent, target.responseText.substring(0, target.shownCount))

                    if (target.shownCount < target.responseText.length) {
                        target.handler.sendEmptyMessageDelayed(1001, 100L)
                    } else {
                        target.handler.removeMessages(1001)
                    }
                    target.viewBinding.scrollView.scrollY = target.viewBinding.tvContent.height
                    if (target.viewBinding.scrollView.scrollY < target.viewBinding.tvContent.height) {
                        target.viewBinding.tvContent.height
                    } else {
                        target.viewBinding.scrollView.scrollY
                    }
                }
                super.handleMessage(msg)
            }
            4 -> {
                val target = this.target as ThesisTopicResultActivity
                if (msg.what == 1000) {
                    // Gated by pollPending in the same way as kind 2, and it also sends no
                    // follow-up poll itself.
                    if (!target.pollPending) {
                        LogUtil.d("测试一下,我调用了轮循接口")
                        target.pollPending = true
                        val map: MutableMap<String, Any?> = LinkedHashMap<String, Any?>()
                        map["question_id"] = target.questionId
                        target.viewModel.fetchTopic(map)
                    }
                } else if (msg.what == 1001) {
                    target.shownCount = target.shownCount + Random.Default.nextInt(1, 5)
                    if (target.shownCount > target.responseText.length) {
                        target.shownCount = target.responseText.length
                    }
                    io.noties.markwon.Markwon.builder(target).usePlugin(RenderPlugins.create(target)).build().setMarkdown(target.viewBinding.tvContent, target.responseText.substring(0, target.shownCount))

                    if (target.shownCount < target.responseText.length) {
                        // The next tick is queued only while shownCount is short of the full text,
                        // using delayMillis converted to Long.
                        target.uiHandler.sendEmptyMessageDelayed(1001, target.delayMillis.toLong())
                    }
                    // The stop check compares the rendered text length with the raw text length
                    // rather than using shownCount.
                    if (target.viewBinding.tvContent.text.length == target.responseText.length) {
                        target.uiHandler.removeMessages(1001)
                    }
                    target.viewBinding.scrollView.scrollY = target.viewBinding.tvContent.height
                    if (target.viewBinding.scrollView.scrollY < target.viewBinding.tvContent.height) {
                        target.viewBinding.tvContent.height
                    } else {
                        target.viewBinding.scrollView.scrollY
                    }
                }
                super.handleMessage(msg)
            }
            6 -> {
                val target = this.target as ProgressDialog
                // Message 100 draws the current value and then advances it by 1 to 4. The cap is
                // applied before drawing, so 98 + 4 = 102 is drawn as 100 on the next tick.
                if (msg.what == 100) {
                    if (target.progress > 100) {
                        target.progress = 100
                    }
                    target.progressView.setProgress(target.progress)
                    target.percentView.text = "${target.progress}%"

                    target.progress += Random.Default.nextInt(1, 5)
                    // The hint appears once progress passes 50 and is blank otherwise.
                    if (target.progress > 50) target.hintView.text = "不满意可重新生成" else target.hintView.text = ""
                }
                // Ticks on until the capped value has been drawn, so the dialog reaches 100%.
                if (target.percentView.text.toString() != "100%") {
                    target.handler.sendEmptyMessageDelayed(100, 1000L)
                }
            }
            else -> super.handleMessage(msg)
        }
    }
}
