package com.tortatia.aithesiter.dialog

import android.content.Context
import android.view.View
import app.handlers.ActionHandler
import com.tortatia.aithesiter.R
import com.tortatia.aithesiter.base.BaseDialog

/**
 * Asks to agree to the user agreement and privacy policy before logging in. Agree closes it and
 * tells callback (its onChange, as for a ticked agreement box).
 */
class LoginTipDialog(context: Context) : BaseDialog(context) {
    var callback: ActionHandler? = null

    override fun getLayoutId() = R.layout.dialog_login_tip

    override fun initData() {}

    override fun initView() {
        findViewById<View>(R.id.tv_disagree).setOnClickListener { dismiss() }
        findViewById<View>(R.id.tv_agree).setOnClickListener {
            dismiss()
            callback?.onChange()
        }
    }
}
