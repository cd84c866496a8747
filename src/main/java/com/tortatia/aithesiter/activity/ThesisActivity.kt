/*
 * Builds a dissertation request from a form and sends it through `ThesisViewModel`, then handles
 * the reply through observers. `initData` wires the buttons and keyboard handling, and subscribes
 * `ThesisResultHandler` instances to the view model's `error` and `result` values. `initListener`
 * takes the page title from the intent, preselects the matching style item, and configures two
 * seek bars: one for the repeat rate and one for the word count. On a start tap, `singeClick`
 * validates the input, requires a login, shows a progress dialog and sends an ordered map. That
 * map holds `type`, a fresh `question_id`, the word count digits and the generated question.
 * `questionId`, `question` and `wordCount` are public mutable fields that keep the values of the
 * latest request.
 */
package com.tortatia.aithesiter.activity

import android.text.TextUtils
import android.view.View
import com.tortatia.aithesiter.R
import com.tortatia.aithesiter.base.App
import com.tortatia.aithesiter.base.BaseViewModelActivity
import com.tortatia.aithesiter.databinding.ActivityThesisBinding
import com.tortatia.aithesiter.dialog.ThesisTopicDialog
import com.tortatia.aithesiter.ext.initTitleBar
import com.tortatia.aithesiter.ext.observeValue
import com.tortatia.aithesiter.ext.setClickListeners
import com.tortatia.aithesiter.utils.AIQuestionUtil
import com.tortatia.aithesiter.utils.GeneralUtil
import com.tortatia.aithesiter.utils.ToastUtils
import com.tortatia.aithesiter.viewModel.ThesisViewModel
import constants.SeekBarTicks
import keyboard.SoftKeyBoardListener
import manager.AppManager

class ThesisActivity : BaseViewModelActivity<ThesisViewModel, ActivityThesisBinding>() {

    /**
     * Both fields are overwritten on every start request, so they always describe the most recent
     * submission.
     */
    var questionId = ""
    var question = ""
    private val topicDialog by lazy {
        ThesisTopicDialog(this)
    }

    /**
     * The field starts with its unit suffix, and the start handler strips that suffix in place.
     * After the first request it holds only digits, and the `contains` check then makes later
     * strips no-ops.
     */
    var wordCount = "8000字"

    override fun initView() {
        applyLightStatusBar()

    }



    override fun getLayoutId(): Int {
        return R.layout.activity_thesis
    }

    override fun normalClick(view: View?) {
    }

    /**
     * Hides the keyboard only for whichever of the three fields currently has focus. Unfocused
     * fields are left alone.
     */
    private fun hideKeyboards() {
        if (binding.edThesisName.isFocused) {
            GeneralUtil.hideSoftKeyBoard(this, binding.edThesisName)
        }
        if (binding.edMajorName.isFocused) {
            GeneralUtil.hideSoftKeyBoard(this, binding.edMajorName)
        }
        if (binding.edOtherRequire.isFocused) {
            GeneralUtil.hideSoftKeyBoard(this, binding.edOtherRequire)
        }
    }

    /**
     * The validation order matches the acknowledgments screen: title, major, then login, each
     * returning early. The progress dialog appears only after all three checks pass.
     */
    override fun singeClick(view: View?) {
        when(view?.id){
            R.id.btn_ai_topic -> {
                hideKeyboards()
                topicDialog.show()
            }
            R.id.btn_start_create->{
                if (TextUtils.isEmpty(binding.edThesisName.text)) {
                    ToastUtils.showToast(this, "请输入论文题目")
                    return
                }
                if (TextUtils.isEmpty(binding.edMajorName.text)) {
                    ToastUtils.showToast(this, "请输入专业名称")
                    return
                }
                if (!App.isLogin){
                    AppManager.getInstance().oneKeyLogin()
                    return
                }

                showProgressDialog()

                // `linkedMapOf` keeps insertion order, so the map iterates as `type`,
                // `question_id`, `num`, then `question`.
                val questionMap = linkedMapOf<String, String>()
                questionMap["type"] = "dissertation"
                // A new random UUID is generated on every tap, so repeated submissions never share
                // an id.
                questionId = GeneralUtil.getRandomUUID()
                questionMap["question_id"] = questionId
                // keep only the number, e.g. "8000字" -> "8000"
                if (wordCount.contains("字")) {
                    // `indexOf` finds the first suffix, and `substring(0, index)` keeps everything
                    // before it, so "12000字" becomes "12000".
                    val indexOfFirst = wordCount.indexOf("字")
                    wordCount =wordCount.substring(0, indexOfFirst)
                }
                questionMap["num"] = wordCount

                // The style argument comes from the current `articleStyleSeekBar` selection. The
                // final flag is passed as a fixed `false`.
                question = AIQuestionUtil().thesisOutline(
                    binding.edThesisName.text.toString(),
                    binding.edMajorName.text.toString(),
                    binding.articleStyleSeekBar.getCurrentSelect(),
                    binding.edOtherRequire.text.toString(),
                    false
                )
                questionMap["question"] = question

                // No reply is read here. The outcome arrives through the `error` and `result`
                // observers registered in `initData`.
                viewModel.fetchArticleList(questionMap)
            }
        }
    }

    override fun bindViewModel(viewBinding: ActivityThesisBinding, viewMode: ThesisViewModel) {

    }

    override fun initData() {
        initTitleBar(binding.includeTitle, binding.rightTextView)
        setClickListeners(this, binding.btnAiTopic, binding.btnStartCreate)
        initRootSoftKeyBoard(binding.edThesisName)
        initRootSoftKeyBoard(binding.edMajorName)
        initRootSoftKeyBoard(binding.edOtherRequire)
        GeneralUtil.initPageSoftKeyBoard(this, binding.scrollView, binding.edThesisName)
        GeneralUtil.initPageSoftKeyBoard(this, binding.scrollView, binding.edMajorName)
        GeneralUtil.initPageSoftKeyBoard(this, binding.scrollView, binding.edOtherRequire)
        binding.articleStyleSeekBar.setClickListener(ThesisSeekBarListener(this))

        // Each observer gets its own `ThesisResultHandler`, both built from this activity.
        viewModel.error.observeValue(ThesisResultHandler(this).errorHandler())
        viewModel.result.observeValue(ThesisResultHandler(this).resultHandler())

        // A third, separate `ThesisSeekBarListener` instance serves as the soft keyboard listener.
        // The same class is also used for both seek bars.
        SoftKeyBoardListener(this).listener = ThesisSeekBarListener(this)
    }

    override fun initListener() {
        // The same extra sets the page title and later selects the matching item in
        // `articleStyleSeekBar`.
        val title = intent.getStringExtra("title").toString()
        setTitleText(title)

        binding.thesisOutlineSecondaryTitle.text = "论文题目"
        binding.thesisOutlineProfession.text = "专业名称"
        binding.thesisOutlineAcademicLevel.text = "学历层次"
        binding.encyclopediaAcademicLevel.text = "其他要求"
        binding.repeatRatioLabel.text = "重复率控制比例"
        binding.textCountLabel.text = "字数选择"

        binding.articleStyleSeekBar.setSelectItem(title)

        // Seven ticks are labelled with the `REPEAT_RATE` texts.
        binding.seekBarIs.customTickTexts(SeekBarTicks.REPEAT_RATE)
        binding.seekBarIs.tickCount = 7

        val unselectColor = getColor(R.color.colorEFF1F5)
        val selectColor = getColor(R.color.color266DFF)
        val seekBar = binding.seekBarIs
        // Unselected track colour first, then the selected progress colour. `invalidate()` redraws
        // the bar with the new colours.
        seekBar.backgroundTrackColor = unselectColor
        seekBar.progressTrackColor = selectColor
        seekBar.invalidate()

        // The dollar sign is escaped, so Kotlin passes the literal `${TICK_TEXT}` placeholder
        // instead of interpolating it. The indicator can then show the tick label.
        binding.seekBarIs.setIndicatorTextFormat("\${TICK_TEXT}")

        // Four evenly spaced ticks from 8000 to 20000 fall at 8000, 12000, 16000 and 20000,
        // labelled by the `WORD_COUNT` texts.
        binding.expandRangeSl.customTickTexts(SeekBarTicks.WORD_COUNT)
        binding.expandRangeSl.tickCount = 4
        binding.expandRangeSl.max = 20000f
        binding.expandRangeSl.min = 8000f
        // Word count changes go to another new `ThesisSeekBarListener`, not to the one used for
        // the style bar.
        binding.expandRangeSl.setOnSeekChangeListener(ThesisSeekBarListener(this))
    }

}
