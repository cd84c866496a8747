/*
 * The first-start consent dialog: two phrases in its text become spans for the agreement and the
 * policy, and both buttons go to SplashClickListener with their own code, 0 for agree and 1 for
 * disagree.
 */
package com.tortatia.aithesiter.dialog

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import app.handlers.ActionHandler
import app.ui.dialog.PrivacyPolicySpan
import app.ui.dialog.SplashClickListener
import app.ui.dialog.UserAgreementSpan
import com.tortatia.aithesiter.R
import com.tortatia.aithesiter.base.BaseDialog

/**
 * The consent asked on a first start: the user agreement and privacy policy links, agree or leave.
 * The target of actionHandler is the SplashActivity that shows it.
 */
class SplashDialog(context: Context) : BaseDialog(context) {
    @JvmField
    var actionHandler: ActionHandler? = null

    override fun getLayoutId() = R.layout.dialog_splash

    override fun initData() {
        // Back and outside taps do not close it.
        setCancelable(false)
    }

    override fun initView() {
        val content = findViewById<TextView>(R.id.tv_content)
        val text = SpannableString(content.text)
        // The layout text must contain both bracketed phrases; each span covers the 6 characters
        // of its phrase, brackets included.
        val agreement = text.indexOf("《用户协议》")
        val privacy = text.indexOf("《隐私政策》")
        text.setSpan(UserAgreementSpan(this), agreement, agreement + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        text.setSpan(PrivacyPolicySpan(this), privacy, privacy + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        content.text = text
        // LinkMovementMethod is what delivers taps on the text to clickable spans.
        content.movementMethod = LinkMovementMethod.getInstance()
        findViewById<View>(R.id.btn_agree).setOnClickListener(SplashClickListener(this, 0))
        findViewById<View>(R.id.btn_disagree).setOnClickListener(SplashClickListener(this, 1))
    }
}
