/*
 * Shows the result of a text check: a JSON string is parsed into a TextCheckEntity, the original
 * text is displayed with each flagged word highlighted, and the flagged items are listed in a
 * RecyclerView. The `response` field is the shared input. It is set from the intent, from either
 * view-model result, or from the corrected text, and showCheckResult reads it to render. The
 * `isGenerating` flag is raised while a request or rewrite is pending and blocks regenerate, save,
 * export and copy. Save, export and copy also send non-VIP users to VipActivity.
 */
package com.tortatia.aithesiter.activity.result

import android.text.Spannable
import android.text.SpannableString
import android.view.View
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.TimeUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tortatia.aithesiter.R
import com.tortatia.aithesiter.activity.ActivityMessageHandler
import com.tortatia.aithesiter.activity.VipActivity
import com.tortatia.aithesiter.adapter.TextCheckAdapter
import com.tortatia.aithesiter.base.App
import com.tortatia.aithesiter.base.BaseViewModelActivity
import com.tortatia.aithesiter.databinding.ActivityTextCheckResultBinding
import com.tortatia.aithesiter.entity.TextCheckEntity
import com.tortatia.aithesiter.ext.observe
import com.tortatia.aithesiter.ext.setupRecyclerView
import com.tortatia.aithesiter.ext.setupTitleBar
import com.tortatia.aithesiter.ext.showToast
import com.tortatia.aithesiter.utils.AIQuestionUtil
import com.tortatia.aithesiter.utils.GeneralUtil
import com.tortatia.aithesiter.viewModel.result.TextCheckResultViewModel
import callback.DataCache
import app.thesis.result.HighlightSpan

class TextCheckResultActivity : BaseViewModelActivity<TextCheckResultViewModel, ActivityTextCheckResultBinding>() {

    companion object {
        /**
         * The requestType intent extra takes one of these modes, and the mode picks how
         * tv_regenerate asks again.
         */
        private const val DEFAULT_MODE = 0
        private const val FILE_MODE = 1
        /**
         * Message code posted to `handler` when the corrected text is to be shown.
         */
        private const val REQ_MSG_WHAT = 1001
    }

    /**
     * Starts with no data; showCheckResult fills it with the parsed children.
     */
    private val adapter = TextCheckAdapter(R.layout.adapter_thesis_text_check, null)

    /**
     * Most recent parsed result; stays null until the first parse, and its fields are read again
     * by start-modify and default-mode regenerate.
     */
    private var checkResult: TextCheckEntity? = null

    /**
     * Set while a request or rewrite is in flight, and cleared by both result observers and the
     * error observer.
     */
    var isGenerating = false

    private var requestType = 0

    /**
     * Reset to zero before each new result is rendered.
     */
    var shownCount = 0

    private var questionId = ""

    override fun initView() {
        applyLightStatusBar()
        setTitle("文本校对")
    }

    override fun initData() {
        setupTitleBar(binding.btnStartModify)
        binding.titleBar.setClickListeners(this)
        binding.btnStartModify.setOnClickListener(this)
        // Clearing the flag on error lets the user press regenerate again instead of being stuck
        // behind the "generating" toast.
        viewModel.errorResult.observe {
            isGenerating = false
            dismissProgressDialog()
        }
        // Both observers do the same work: they swap in the new response text and render it.
        viewModel.textCheckResult.observe { result ->
            dismissProgressDialog()
            shownCount = 0
            response = result.response
            isGenerating = false
            showCheckResult()
        }
        viewModel.secondaryResult.observe { result ->
            dismissProgressDialog()
            shownCount = 0
            response = result.response
            isGenerating = false
            showCheckResult()
        }
    }

    override fun initListener() {
        binding.recyclerViewTextCheck.setupRecyclerView(adapter)
        // A missing extra becomes the literal string "null" through Kotlin's nullable toString, so
        // the when below falls through.
        val jumpSource = intent.getStringExtra("jumpSource").toString()
        requestType = intent.getIntExtra("requestType", DEFAULT_MODE)
        questionId = intent.getStringExtra("questionId").toString()
        binding.titleBar.setButtonsVisible(false, true, true, true)
        binding.bottomTabLayout.visibility = View.GONE
        // Only FILE_LIBRARY_FRAGMENT changes state here; other sources leave isGenerating at its
        // default of false.
        when (jumpSource) {
            "FILE_LIBRARY_FRAGMENT" -> {
                isGenerating = false
            }

            "TEXT_CHECK_ACTIVITY" -> {

            }
        }
        setTitle("文本校对")
        // Renders the response passed in by the launching screen.
        response = intent.getStringExtra("response").toString()
        showCheckResult()
    }

    private fun showCheckResult() {
        val gson = Gson()
        val textCheckTypeToken = object : TypeToken<TextCheckEntity>() {}
        val type = textCheckTypeToken.type
        checkResult = gson.fromJson(GeneralUtil.regularFilter(response), type)
        val originalContent = checkResult?.originalTxt
        val spannableString = SpannableString(originalContent)
        // Highlight the first occurrence of each flagged word in the original text
        checkResult?.children?.forEach { child ->
            if (originalContent?.contains(child.originalWords) == true) {
                val startIndex = originalContent.indexOf(child.originalWords)
                spannableString.setSpan(HighlightSpan(), startIndex, startIndex + child.originalWords.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        // Appends rather than replaces, so callers that re-render clear tvContent first, as
        // tv_regenerate does.
        binding.tvContent.append(spannableString)
        adapter.setData(checkResult?.children)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops any pending message, such as the delayed REQ_MSG_WHAT, so nothing is delivered to
        // a destroyed activity.
        handler.removeCallbacksAndMessages(null)
    }

    override fun normalClick(v: View?) {
    }

    /**
     * Dispatches clicks by view id; the four action buttons share the same isGenerating guard.
     */
    override fun singeClick(v: View?) {
        when (v?.id) {
            R.id.btn_start_modify -> {
                // Hides the reason list and this button and shows the bottom tabs, switching the
                // screen from review to corrected-text view.
                binding.tvContent.setText("")
                binding.reasonLayout.visibility = View.GONE
                binding.btnStartModify.visibility = View.GONE
                binding.bottomTabLayout.visibility = View.VISIBLE
                isGenerating = true
                // When checkResult is null, this becomes the string "null".
                response = checkResult?.correctTxt.toString()
                // Posts after 100 ms, and the flag stays set until the message is handled
                // elsewhere.
                handler.sendEmptyMessageDelayed(REQ_MSG_WHAT, 100)
            }
            R.id.tv_regenerate -> {
                if (isGenerating) {
                    showToast("内容生成中，请稍后...")
                    return
                }
                binding.tvContent.setText("")
                // Clears the old items so stale suggestions are not shown while the new request
                // runs.
                adapter.setData(null)
                isGenerating = true
                showProgressDialog()
                val params = mutableMapOf<String, String>()
                params["type"] = "chat"
                params["question_id"] = questionId
                // Any requestType other than these two modes leaves the dialog showing and
                // isGenerating set, because no request is sent.
                when (requestType) {
                    DEFAULT_MODE -> {
                        val aiQuestionUtil = AIQuestionUtil()
                        // Default mode asks again with the original text, while file mode sends
                        // DataCache.files with a fixed prompt.
                        val inputTextData = aiQuestionUtil.textCheck(checkResult?.originalTxt.toString())
                        params["question"] = inputTextData
                        viewModel.textCheck(params)
                    }
                    FILE_MODE -> {
                        params["question"] = "请帮我提取文件内容,直接返回文件内容"
                        viewModel.textCheckWithFile(params, DataCache.files)
                    }
                }
            }
            R.id.tv_save -> {
                if (isGenerating) {
                    showToast("内容生成中，请稍后...")
                    return
                }
                if (!App.isVip) {
                    navigateTo(VipActivity::class.java)
                    return
                }
                // The millisecond timestamp gives each save a distinct file name.
                val fileName = "文本校对-" + TimeUtils.getNowMills() + ".txt"
                GeneralUtil.saveFile(this, fileName, binding.tvContent.text.toString())
            }
            R.id.tv_export -> {
                if (isGenerating) {
                    showToast("内容生成中，请稍后...")
                    return
                }
                if (!App.isVip) {
                    navigateTo(VipActivity::class.java)
                    return
                }
                val fileName = "文本校对-" + TimeUtils.getNowMills() + ".txt"
                GeneralUtil.shareFile(this, fileName, binding.tvContent.text.toString())
            }
            R.id.tv_copy -> {
                if (isGenerating) {
                    showToast("内容生成中，请稍后...")
                    return
                }
                if (!App.isVip) {
                    navigateTo(VipActivity::class.java)
                    return
                }
                // Copies the text currently displayed, so the result depends on whether
                // start-modify has replaced the original text.
                ClipboardUtils.copyText(binding.tvContent.text)
                showToast("复制成功")
            }
        }
    }

    override fun bindViewModel(viewBinding: ActivityTextCheckResultBinding, viewModel: TextCheckResultViewModel) {
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_text_check_result
    }

    /**
     * Built at construction time with this activity; onDestroy clears its queue.
     */
    val handler = ActivityMessageHandler(this, 1)

    /**
     * Raw result text that showCheckResult parses; it is overwritten before every render.
     */
    var response = ""
}
