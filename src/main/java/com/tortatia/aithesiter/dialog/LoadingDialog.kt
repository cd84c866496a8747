package com.tortatia.aithesiter.dialog

import android.content.Context
import com.tortatia.aithesiter.R
import com.tortatia.aithesiter.base.BaseDialog

/** A spinner shown while a request runs. */
class LoadingDialog(context: Context) : BaseDialog(context) {
    override fun getLayoutId() = R.layout.dialog_loading

    override fun initData() {}

    override fun initView() {}
}
