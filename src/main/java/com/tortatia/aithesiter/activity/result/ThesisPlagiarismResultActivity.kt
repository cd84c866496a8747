/*
 * Builds the plagiarism report from its Intent extras. The checked text and the suspect passages,
 * parsed from JSON, give the repeat, copied, cited and self-written rates and the character counts
 * shown. The show-diff button passes the same extras on to the comparison screen.
 */
package com.tortatia.aithesiter.activity.result

import android.view.View
import app.thesis.result.PlagiarismResultTypeToken
import com.google.gson.Gson
import com.tortatia.aithesiter.R
import com.tortatia.aithesiter.base.BaseViewModelActivity
import com.tortatia.aithesiter.databinding.ActivityThesisPlagiarismResultBinding
import com.tortatia.aithesiter.entity.PlagiarismEntity
import com.tortatia.aithesiter.ext.setClickListeners
import com.tortatia.aithesiter.utils.GeneralUtil
import com.tortatia.aithesiter.viewModel.result.ThesisPlagiarismResultViewModel

/**
 * The plagiarism report. Extras: thesisName, thesisNameRate (the title's repeat rate), author,
 * question (the checked text), response (the suspect passages, PlagiarismEntity[]) and time.
 * Total repeat rate = characters of the suspect passages / all characters; of it, each passage's
 * similarity counts as copied and the rest as cited; the remainder of the text is self-written.
 */
class ThesisPlagiarismResultActivity :
    BaseViewModelActivity<ThesisPlagiarismResultViewModel, ActivityThesisPlagiarismResultBinding>() {

    override fun getLayoutId() = R.layout.activity_thesis_plagiarism_result

    override fun initView() {
        applyLightStatusBar()
        setTitle("查重报告")
    }

    override fun initListener() = setClickListeners(this, binding.btnShowDiff)

    override fun initData() {
        val text = intent.getStringExtra("question").orEmpty()
        val passages: Array<PlagiarismEntity> = Gson().fromJson(GeneralUtil.regularFilter(intent.getStringExtra("response")), PlagiarismResultTypeToken().type)
        // Only passages found somewhere in the text count. A passage listed twice counts twice,
        // and an empty passage adds no length.
        val found = passages.filter { it.plagiarismTxt in text }
        // Held at 1 or more, so an empty text gives a repeat rate of 0 instead of dividing by
        // zero.
        val length = text.length.coerceAtLeast(1)
        // Example: a 200-character text with found passages of 30 and 20 characters gives 50 * 100
        // / 200 = 25.0%, and the self-written rate below becomes 75.0%.
        val repeat = found.sumOf { it.plagiarismTxt.length } * 100f / length
        // Each found passage's length is weighted by its probability and the sum is divided by the
        // text length. A probability that does not parse as a number counts as 0.
        val copied = found.sumOf { it.plagiarismTxt.length * (it.probability.toDoubleOrNull() ?: 0.0) }.toFloat() / length
        val rate = intent.getStringExtra("thesisNameRate").orEmpty()
        binding.tvThesisName.text = intent.getStringExtra("thesisName") + if (rate.isEmpty()) "" else "（题目重复率$rate%）"
        binding.tvAuthorName.text = intent.getStringExtra("author").orEmpty()
        binding.tvDetectionTime.text = intent.getStringExtra("time")
        binding.tvThesisDetectionTime.text = intent.getStringExtra("time")
        binding.tvTotalRepeatRate.text = "%.1f%%".format(repeat)
        binding.tvReplicationRate.text = "%.1f%%".format(copied)
        binding.tvCitationRate.text = "%.1f%%".format(repeat - copied)
        binding.tvSelfRate.text = "%.1f%%".format(100 - repeat)
        // The total counts every character; the detection count below counts only characters that
        // are not whitespace.
        binding.tvThesisTotalNum.text = text.length.toString()
        binding.tvDetectionNum.text = text.count { !it.isWhitespace() }.toString()
        // Truncated, so a rate of 25.9 puts the arc at 25.
        binding.arcSeekBar.progress = repeat.toInt()
    }

    /**
     * Only btnShowDiff is registered, so every click here opens the comparison. The launching
     * Intent must carry extras, or the non-null assertion throws.
     */
    override fun singeClick(view: View?) = navigateTo(ThesisPlagiarismDiffActivity::class.java, intent.extras!!)

    override fun normalClick(view: View?) {}
}
