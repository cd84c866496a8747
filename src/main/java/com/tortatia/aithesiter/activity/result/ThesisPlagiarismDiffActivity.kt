package com.tortatia.aithesiter.activity.result

import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.PopupWindow
import app.result.TouchPointHolder
import app.thesis.result.PlagiarismClickSpan
import app.thesis.result.PlagiarismTypeToken
import app.thesis.result.TouchPositionListener
import com.google.gson.Gson
import com.tortatia.aithesiter.R
import com.tortatia.aithesiter.base.BaseViewModelActivity
import com.tortatia.aithesiter.databinding.ActivityThesisPlagiarismDiffBinding
import com.tortatia.aithesiter.entity.PlagiarismEntity
import com.tortatia.aithesiter.utils.GeneralUtil
import com.tortatia.aithesiter.viewModel.result.ThesisPlagiarismDiffViewModel

/**
 * The checked text with its suspect passages in red: a tap on one shows its similarity in a popup
 * at the touch point (PlagiarismClickSpan), a tap beside the popup closes it (DispatchClickListener
 * kind 3). Extras as the report has them: question (the text) and response (the passages).
 */
class ThesisPlagiarismDiffActivity :
    BaseViewModelActivity<ThesisPlagiarismDiffViewModel, ActivityThesisPlagiarismDiffBinding>(), TouchPointHolder {
    override var touchX = 0
    override var touchY = 0
    @JvmField var popupWindow: PopupWindow? = null
    @JvmField var contentText = ""
    @JvmField var contentSpannable = SpannableString("")

    override fun getLayoutId() = R.layout.activity_thesis_plagiarism_diff

    override fun initView() {
        applyLightStatusBar()
        setTitle("查看对比")
    }

    override fun initListener() {}

    override fun initData() {
        contentText = intent.getStringExtra("question").orEmpty()
        contentSpannable = SpannableString(contentText)
        val passages: Array<PlagiarismEntity> = Gson().fromJson(GeneralUtil.regularFilter(intent.getStringExtra("response")), PlagiarismTypeToken().type)
        passages.filter { it.plagiarismTxt.isNotEmpty() && it.plagiarismTxt in contentText }.forEach {
            val start = contentText.indexOf(it.plagiarismTxt)
            contentSpannable.setSpan(PlagiarismClickSpan(this, it), start, start + it.plagiarismTxt.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        binding.tvResult.text = contentSpannable
        binding.tvResult.movementMethod = LinkMovementMethod.getInstance()
        binding.tvResult.setOnTouchListener(TouchPositionListener(this, 0))
    }

    override fun singeClick(view: View?) {}

    override fun normalClick(view: View?) {}
}
