/*
 * Shows a thesis defense script in one of two modes, chosen by the "jumpSource" intent extra. From
 * the file library it renders a stored response as Markdown. From the defense input screen it asks
 * the view model to generate a script and posts delayed message 1000 to the handler. Results come
 * back through three observers registered in initData, each built with this activity and an index
 * from 0 to 2. The public JVM fields are reachable from those callbacks and from the handler built
 * with this activity, and isGenerating gates every title-bar action.
 */
package com.tortatia.aithesiter.activity.result

import android.view.View
import callback.DataCache
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.TimeUtils
import com.tortatia.aithesiter.R
import com.tortatia.aithesiter.activity.ActivityMessageHandler
import com.tortatia.aithesiter.activity.VipActivity
import com.tortatia.aithesiter.base.App
import com.tortatia.aithesiter.base.BaseViewModelActivity
import com.tortatia.aithesiter.base.LiveDataObserver
import com.tortatia.aithesiter.databinding.ActivityThesisDefenseResultBinding
import com.tortatia.aithesiter.ext.observeEvent
import com.tortatia.aithesiter.ext.showToast
import com.tortatia.aithesiter.utils.GeneralUtil
import com.tortatia.aithesiter.viewModel.result.ThesisTopicResultViewModel
import textrender.RenderPlugins
import app.thesis.result.ThesisDefenseResultCallback
import androidx.compose.ui.graphics.concatLong
import io.noties.markwon.Markwon

class ThesisDefenseResultActivity :
    BaseViewModelActivity<ThesisTopicResultViewModel, ActivityThesisDefenseResultBinding>() {
    @JvmField
    var shownCount = 0
    @JvmField
    var isResultShown = false
    @JvmField
    var isPaused = false
    @JvmField
    var isDestroyed = false
    @JvmField
    var questionId = ""
    @JvmField
    var responseText = ""
    /**
     * Starts true, so regenerate, copy, save and export are all refused until something sets it
     * false; the file-library path does this at once.
     */
    @JvmField
    var isGenerating: Boolean = true

    override fun initView() {
        applyLightStatusBar()
    }

    /**
     * Built with this activity and the argument 3; the generation paths post message 1000 to it.
     */
    @JvmField
    val handler: ActivityMessageHandler =
        ActivityMessageHandler(this, 3)

    override fun initData() {
        viewBinding.titleBar.setClickListeners(this)
        // The three observers differ only in the index passed to ThesisDefenseResultCallback: 0
        // for status, 1 for messages, and 2 for the one-shot result event.
        viewModel.topicStatus.observe(this, LiveDataObserver(ThesisDefenseResultCallback(this, 0), 3))
        viewModel.topicMessage.observe(this, LiveDataObserver(ThesisDefenseResultCallback(this, 1), 3))
        viewModel.topicResult.observeEvent(ThesisDefenseResultCallback(this, 2))
    }

    override fun initListener() {
        // A missing extra becomes the string "null" through toString(), so it matches neither
        // branch and the screen starts no request.
        val jumpSource = intent.getStringExtra("jumpSource").toString()
        if (jumpSource == "FILE_LIBRARY_FRAGMENT") {
            isGenerating = false
            responseText = intent.getStringExtra("response").toString()
            setTitleText("论文答辩稿")
            // Renders responseText as Markdown into contentText, with the plugins from
            // RenderPlugins.
            val markwonBuilder= Markwon.builder(this);
            markwonBuilder.usePlugin(RenderPlugins.create(this))
            markwonBuilder.build().setMarkdown(viewBinding.contentText, responseText)
            // The first flag is false here but true in the generation path, so one title-bar
            // button is shown only for newly generated scripts.
            viewBinding.titleBar.setButtonsVisible(false, true, true, true)
            return
        }
        if (jumpSource == "THESIS_DEFENSE_ACTIVITY") {
            setTitleText("论文答辩稿")
            viewBinding.titleBar.setButtonsVisible(true, true, true, true)
            val map = mutableMapOf<String, String>()
            map["type"] = "defense"
            // A new random id is made once per screen, and regenerate sends the same questionId
            // again.
            questionId = GeneralUtil.getRandomUUID()
            map["question_id"] = questionId
            map["question"] = intent.getStringExtra("question").toString()
            // When the "hasFile" extra is true, the request also carries the files held in
            // DataCache.files.
            if (!intent.getBooleanExtra("hasFile", false)) viewModel.generateTopic(map)
            else viewModel.generateTopicFromFile(map, DataCache.files)
            handler.sendEmptyMessageDelayed(1000, 1000L)
        }
    }

    override fun bindViewModel(
        viewBinding: ActivityThesisDefenseResultBinding,
        viewModel: ThesisTopicResultViewModel
    ) {

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_thesis_defense_result
    }

    override fun normalClick(v: View?) {} // 没有普通点击事件

    override fun onDestroy() {
        super.onDestroy()
        // Drops pending messages, including any delayed message 1000, so none is handled after the
        // activity is destroyed.
        handler.removeCallbacksAndMessages(null);
        isDestroyed = true
    }

    override fun onPause() {
        super.onPause()
        isPaused = true
    }

    override fun onResume() {
        super.onResume()
        isPaused = false
    }

    override fun singeClick(v: View?) {
        when (v?.id) {
            R.id.tv_regenerate -> {     // 重新生成
                if (isGenerating) {
                    showToast("内容生成中，请稍后...")
                    return
                }
                // Clears the shown text and the stored response and resets isResultShown, so the
                // next result starts from empty rather than adding to the old one.
                viewBinding.contentText.text = ""
                responseText = ""
                isGenerating = true
                showProgressDialog()
                isResultShown = false
                val map = mutableMapOf<String, String>()
                map["type"] = "defense"
                map["question_id"] = questionId
                map["question"] = intent.getStringExtra("question").toString()
                if (!intent.getBooleanExtra("hasFile", false)) viewModel.generateTopic(map)
                else viewModel.generateTopicFromFile(map, DataCache.files)
                handler.sendEmptyMessageDelayed(1000, 1000L)
            }

            R.id.tv_copy -> {   // 复制
                if (isGenerating) {
                    showToast("内容生成中，请稍后...")
                    return
                }
                if (!App.isVip) {
                    navigateTo(VipActivity::class.java)
                    return
                }
                // Copies the rendered text from contentText, not the raw Markdown held in
                // responseText.
                ClipboardUtils.copyText(viewBinding.contentText.text)
                showToast("复制成功")
            }

            R.id.tv_save -> {   // 保存
                if (isGenerating) {
                    showToast("内容生成中，请稍后...")
                    return
                }
                if (!App.isVip) {
                    navigateTo(VipActivity::class.java)
                    return
                }
                // The name joins the prefix and the ".txt" suffix with the current time in
                // milliseconds from TimeUtils.
                val fileName = "论文答辩稿-".concatLong(".txt", TimeUtils.getNowMills())
                GeneralUtil.saveFile(this, fileName, viewBinding.contentText.text.toString())
            }

            R.id.tv_export -> {  // 导出
                if (isGenerating) {
                    showToast("内容生成中，请稍后...")
                    return
                }
                if (!App.isVip) {
                    navigateTo(VipActivity::class.java)
                    return
                }
                val fileName = "论文答辩稿-".concatLong(".txt", TimeUtils.getNowMills())
                // Export builds its file name the same way as save, but passes it to shareFile
                // instead of saveFile.
                GeneralUtil.shareFile(this, fileName,viewBinding.contentText.text.toString())
            }
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
