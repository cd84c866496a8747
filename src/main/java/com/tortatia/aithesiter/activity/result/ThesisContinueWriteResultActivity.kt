/*
 * Shows one AI-written thesis chapter and lets the user regenerate it, save, share or copy it,
 * browse the outline, or go on to the next chapter. initView builds the outline dialog, initData
 * wires the click targets and observes four ViewModel streams, and initListener reads the launch
 * extras, picks a layout from jumpSource and fires a detail request. Generation state lives in
 * public mutable fields such as isGenerating, responseText and delayMillis, and the observer
 * callbacks are all handed this activity. Continuing starts a new instance of this same activity
 * with chapterId plus one, so chapters stack on the back stack.
 */
package com.tortatia.aithesiter.activity.result

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.TimeUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tortatia.aithesiter.R
import com.tortatia.aithesiter.activity.ActivityMessageHandler
import com.tortatia.aithesiter.activity.MainActivity
import com.tortatia.aithesiter.activity.VipActivity
import com.tortatia.aithesiter.base.App
import com.tortatia.aithesiter.base.BaseViewModelActivity
import com.tortatia.aithesiter.base.LiveDataObserver
import com.tortatia.aithesiter.base.ResponseHandler
import com.tortatia.aithesiter.databinding.ActivityThesisContinueWriteResultBinding
import com.tortatia.aithesiter.dialog.ThesisOutlineDialog
import com.tortatia.aithesiter.entity.ThesisOutlineEntity
import com.tortatia.aithesiter.ext.requestData
import com.tortatia.aithesiter.ext.setClickListeners
import com.tortatia.aithesiter.ext.setupRecyclerView
import com.tortatia.aithesiter.ext.showToast
import com.tortatia.aithesiter.utils.AIQuestionUtil
import com.tortatia.aithesiter.utils.GeneralUtil
import com.tortatia.aithesiter.utils.LogUtil
import com.tortatia.aithesiter.viewModel.result.ContinueWriteCallback
import com.tortatia.aithesiter.viewModel.result.fileLibraryDetailRequest
import com.tortatia.aithesiter.viewModel.result.ThesisContinueWriteResultViewModel
import app.thesis.result.ThesisContinueWriteCallback
import io.noties.markwon.Markwon
import textrender.RenderPlugins

class ThesisContinueWriteResultActivity :
    BaseViewModelActivity<ThesisContinueWriteResultViewModel, ActivityThesisContinueWriteResultBinding>() {
    var num: String = ""
    var questionId: String = ""
    var outlineId: String = ""
    /**
     * The initial 1 is overwritten in initListener, where a missing "chapterId" extra becomes 0.
     */
    var chapterId = 1
    var jumpSource: String = ""
    var thesisOutlineJson: String = ""
    var responseText = ""
    var majorName = ""
    var thesisName = ""
    var education = ""
    /**
     * Starts true, so regenerate, save, export, copy and continue all refuse with a toast until it
     * is cleared; only the file-library branch clears it at launch.
     */
    var isGenerating = true
    var progress = ""
    var outlineRecordId = ""
    /**
     * Created in initView, so the catalogue click must not happen before initView has run.
     */
    lateinit var thesisOutlineDialog: ThesisOutlineDialog

    override fun initView() {
        applyLightStatusBar()
        setTitle("毕业论文")
        thesisOutlineDialog = ThesisOutlineDialog(this)      //目录的实例化
    }

    override fun initData() {
        viewBinding.run {
            setClickListeners(
                this@ThesisContinueWriteResultActivity,
                btnStartContinueWriteNext,
                tvBackPreviousChapter,
                tvCatalogue,
                ivBack
            )
            llBottomOperate.setClickListeners(this@ThesisContinueWriteResultActivity)
        }
        // Each stream gets its own ThesisContinueWriteCallback, told apart by the index 0 to 3,
        // and every callback receives this activity.
        viewModel.statusEvent.observe(this, LiveDataObserver(ThesisContinueWriteCallback(this, 0), 2))
        viewModel.continueText.observe(
            this,
            LiveDataObserver(ThesisContinueWriteCallback(this, 1), 2)
        )
        viewModel.endResult.observe(
            this,
            LiveDataObserver(ThesisContinueWriteCallback(this, 2), 2)
        )
        viewModel.dataBean.observe(this, LiveDataObserver(ThesisContinueWriteCallback(this, 3), 2))
    }

    /**
     * Created with the activity instance; onDestroy clears its queue.
     */
    val handler = ActivityMessageHandler(this, 2)
    override fun initListener() {

        // getStringExtra returns null for a missing extra, and toString turns that into the text
        // "null" rather than an empty string.
        questionId = intent.getStringExtra("questionId").toString()
        outlineId = intent.getStringExtra("outlineId").toString()
        chapterId = intent.getIntExtra("chapterId", 0)
        num = intent.getStringExtra("num").toString()
        responseText = intent.getStringExtra("response").toString()
        majorName = intent.getStringExtra("majorName").toString()
        thesisName = intent.getStringExtra("thesisName").toString()
        education = intent.getStringExtra("education").toString()
        // Falls back to the same "null" text explicitly, matching the toString behaviour of the
        // other extras.
        progress = intent.getStringExtra("progress") ?: "null"
        viewBinding.tvThesisName.text = thesisName
        viewBinding.btnStartContinueWriteNext.text = "续写下一章"
        jumpSource = intent.getStringExtra("jumpSource").toString()

        // Three launch paths: from the file library the finished text is shown at once and
        // regenerate is hidden; from a previous chapter the back button replaces the catalogue;
        // any other source shows the catalogue and waits for generation behind a progress dialog.
        if (jumpSource == "FILE_LIBRARY_FRAGMENT") {
            showLoadingDialog()
            isGenerating = false
            // Renders responseText as markdown through the RenderPlugins set instead of assigning
            // plain text.
            Markwon.builder(this).usePlugin(RenderPlugins.create(this))
                .build().setMarkdown(viewBinding.tvResultContent, responseText)
            // Counts characters of the raw text, markdown symbols included, so "# Title" gives
            // "7字".
            viewBinding.tvWordCount.text = responseText.length.toString() + "字"
            viewBinding.tvBackPreviousChapter.visibility = View.GONE
            viewBinding.tvCatalogue.visibility = View.VISIBLE
            viewBinding.llBottomOperate.setButtonsVisible(
                regenerateVisible = false,
                saveVisible = true,
                exportVisible = true,
                copyVisible = true
            )
        } else if (jumpSource == "THESIS_CONTINUE_WRITE_RESULT_ACTIVITY") {
            showProgressDialog()
            viewBinding.tvBackPreviousChapter.visibility = View.VISIBLE
            viewBinding.tvCatalogue.visibility = View.GONE
            viewBinding.llBottomOperate.setButtonsVisible(
                regenerateVisible = true,
                saveVisible = true,
                exportVisible = true,
                copyVisible = true
            )

        } else {
            showProgressDialog()
            viewBinding.tvBackPreviousChapter.visibility = View.GONE
            viewBinding.tvCatalogue.visibility = View.VISIBLE
            viewBinding.llBottomOperate.setButtonsVisible(
                regenerateVisible = true,
                saveVisible = true,
                exportVisible = true,
                copyVisible = true
            )

        }

        // The outline id is sent under the "question_id" key; the reply is routed through
        // ContinueWriteCallback with the ViewModel.
        val paramsMap = mutableMapOf<String, String>()
        paramsMap["question_id"] = outlineId
        requestData(
            viewModel,
            { fileLibraryDetailRequest(paramsMap) },
            ContinueWriteCallback(viewModel, 2),
            ResponseHandler(14)
        )
    }

    override fun getLayoutId(): Int = R.layout.activity_thesis_continue_write_result

    override fun bindViewModel(
        viewBinding: ActivityThesisContinueWriteResultBinding,
        viewModel: ThesisContinueWriteResultViewModel
    ) {
    }

    override fun onDestroy() {
        // The handler is cleared after super.onDestroy, and the flag is set last so later checks
        // see the activity as gone.
        super.onDestroy()
        // 在活动销毁时移除所有消息，防止内存泄漏
        handler.removeCallbacksAndMessages(null)
        isDestroyed = true
    }


    /**
     * Reset to 300 before each regenerate and each next-chapter launch.
     */
    var delayMillis = 300L
    var shownCount = 0
    var isResultEnded = false
    var hasUnwrittenChapter = false
    var isPollPending = false
    var isPaused = false

    // Exposed as a plain field so it does not clash with Activity.isDestroyed()
    @JvmField
    var isDestroyed = false


    override fun onPause() {
        super.onPause()
        // Set after the framework call, so isPaused is true only between onPause and the next
        // onResume.
        isPaused = true
    }

    override fun onResume() {
        super.onResume()
        isPaused = false
    }

    /**
     * Every action except catalogue and back is refused while isGenerating is true; save, export
     * and copy also send non-VIP users to VipActivity instead of acting.
     */
    override fun singeClick(v: View?) {
        when (v?.id) {
            R.id.tv_regenerate -> {
                if (isGenerating) {
                    showToast("内容生成中，请稍后...")
                    return
                }
                //重新生成需要所有状态充置
                delayMillis = 300L
                // Clears the shown text and the accumulated responseText and sets isGenerating
                // before the request, so a second tap during generation is refused.
                viewBinding.tvResultContent.text = ""
                responseText = ""
                isGenerating = true
                showProgressDialog()
                isResultEnded = false
                // The map holds Any? because chapterId is an Int while the other values are
                // strings.
                val requestMap: MutableMap<String, Any?> = mutableMapOf()
                requestMap["question_id"] = questionId
                requestMap["outline_id"] = outlineId
                requestMap["chapter_id"] = chapterId
                // Reuses the prompt this activity was launched with, so regeneration asks the same
                // question for the same chapter.
                requestMap["question"] = intent.getStringExtra("question").toString()
                LogUtil.d(
                    "测试一下:重新生成调用续写接口，当前章节ID为" + chapterId + "===需要续写的章节==>" + intent.getStringExtra(
                        "question"
                    )
                )
                viewModel.continueWrite(requestMap)
            }

            R.id.tv_save -> {
                if (isGenerating) {
                    showToast("内容生成中，请稍后...")
                    return
                }
                if (!App.isVip) {
                    navigateTo(VipActivity::class.java)
                } else {
                    // The file name carries the current time in milliseconds, so each save gets a
                    // new name; the content is the displayed text, not responseText.
                    GeneralUtil.saveFile(
                        this@ThesisContinueWriteResultActivity,
                        "毕业论文-${TimeUtils.getNowMills()}.txt",
                        viewBinding.tvResultContent.text.toString()
                    )
                }
            }

            R.id.tv_export -> {
                if (isGenerating) {
                    showToast("内容生成中，请稍后...")
                    return
                }
                if (!App.isVip) {
                    navigateTo(VipActivity::class.java)
                } else {
                    GeneralUtil.shareFile(
                        this@ThesisContinueWriteResultActivity,
                        "毕业论文-${TimeUtils.getNowMills()}.txt",
                        viewBinding.tvResultContent.text.toString()
                    )
                }
            }

            R.id.tv_copy -> {
                if (isGenerating) {
                    showToast("内容生成中，请稍后...")
                    return
                }
                if (!App.isVip) {
                    navigateTo(VipActivity::class.java)
                } else {
                    ClipboardUtils.copyText(viewBinding.tvResultContent.text)
                    showToast("复制成功")
                }
            }

            R.id.btn_start_continue_write_next -> {
                if (isGenerating) {
                    showToast("内容生成中，请稍后...")
                    return
                }
                // The button's label picks the action: "续写下一章" opens the next chapter, "完成" goes
                // to MainActivity, and any other label does nothing.
                val buttonText = viewBinding.btnStartContinueWriteNext.text.toString()
                if (buttonText == "续写下一章") {
                    delayMillis = 300L
                    var outlineText = ""
                    var chapterList = ""
                    val type = ThesisOutlineTypeToken().type
                    // The outline JSON is passed through GeneralUtil.regularFilter before Gson
                    // parses it into the tree.
                    val thesisOutlineEntity = Gson().fromJson<ThesisOutlineEntity>(
                        GeneralUtil.regularFilter(thesisOutlineJson),
                        type
                    )
                    // A null parse result or a null root name throws here. Names are then joined
                    // depth first, so root A with chapter B (sections b1, b2) and chapter C gives
                    // "A,B,b1,b2,C".
                    outlineText = thesisOutlineEntity?.name!!
                    thesisOutlineEntity.children.let {
                        it?.forEachIndexed { index, chapter ->
                            outlineText += "," + chapter?.name
                            chapter.children?.forEachIndexed { index, section ->
                                outlineText += "," + section?.name
                            }
                        }
                    }
                    thesisOutlineEntity.children.let {
                        // Finds the chapter whose 1-based position equals chapterId + 1, which is
                        // index chapterId: with chapterId 1 this picks children[1] and lists its
                        // name and its section names. A null children list throws here.
                        for (index in it?.indices!!) {
                            val chapterIndex = index + 1
                            if (chapterIndex == chapterId + 1) {
                                chapterList = thesisOutlineEntity.children!![index]?.name.toString()
                                thesisOutlineEntity.children!![index]?.children.let { sections ->
                                    sections?.indices?.forEach { sectionIndex ->
                                        chapterList += "," + sections?.get(sectionIndex)?.name
                                    }
                                }
                                break
                            }
                        }
                    }
                    LogUtil.d("测试一下:续写下一章准备跳转页面，当前章节ID为" + (chapterId + 1) + "===需要续写的章节==>" + chapterList)
                    // Builds the next chapter's launch extras: a new prompt from the outline and
                    // chapter list, chapterId + 1, the current progress label and an empty
                    // response.
                    val bundle = Bundle().apply {
                        putString(
                            "question",
                            AIQuestionUtil().thesisContinueWrite(
                                majorName,
                                viewBinding.tvThesisName.text.toString(),
                                outlineText,
                                chapterList,
                                education,
                                num
                            )
                        )
                        // This source makes the new instance show the back button and hide the
                        // catalogue.
                        putString("jumpSource", "THESIS_CONTINUE_WRITE_RESULT_ACTIVITY")
                        putString("questionId", questionId)
                        putString("outlineId", outlineId)
                        putInt("chapterId", chapterId + 1)
                        putString("majorName", majorName)
                        putString("thesisName", viewBinding.tvThesisName.text.toString())
                        putString("education", education)
                        putString("progress", viewBinding.tvProgress.text.toString())
                        putString("num", num)
                        putString("response", "")
                    }
                    // Opens a new instance of this activity on top, so the current chapter stays
                    // on the back stack.
                    navigateTo(ThesisContinueWriteResultActivity::class.java, bundle)
                } else if (buttonText == "完成") {
                    navigateTo(MainActivity::class.java)
                }
            }
            //以下是底部操作
            //目录
            R.id.tv_catalogue -> {
                // 弹出选择对话框
                thesisOutlineDialog.outlineTitle = thesisOutlineJson
                // The dialog is shown before its list is filled.
                thesisOutlineDialog.show()
                // outlineRecyclerView is read after show() and may be null. In that case only the
                // adapter is filled.
                val outlineRecyclerView = thesisOutlineDialog.outlineRecyclerView
                val adapter = thesisOutlineDialog.resultAdapter
                if (outlineRecyclerView != null) {
                    outlineRecyclerView.setupRecyclerView(adapter, LinearLayoutManager(thesisOutlineDialog.context))
                }
                // Parses the same filtered outline JSON again; only the top-level chapters go into
                // the adapter, shown with checkboxes and without the more button.
                val type = object : TypeToken<ThesisOutlineEntity>() {}.type
                val thesisOutlineEntity = Gson().fromJson<ThesisOutlineEntity>(
                    GeneralUtil.regularFilter(thesisOutlineDialog.outlineTitle),
                    type
                )
                adapter.setList(thesisOutlineEntity?.children)
                adapter.showCheckBox = true
                adapter.showMoreButton = false
            }

            R.id.tv_back_previous_chapter -> {
                // Closes only this instance, revealing the previous chapter's instance beneath it.
                finish()
            }
        }
    }

    override fun normalClick(v: View?) {}

    /**
     * A named TypeToken subclass keeps the ThesisOutlineEntity type argument so Gson can parse
     * into it.
     */
    class ThesisOutlineTypeToken : TypeToken<ThesisOutlineEntity>()
}
