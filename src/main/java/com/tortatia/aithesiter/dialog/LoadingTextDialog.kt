/*
 * A loading dialog whose text comes from message, copied into tv_content on each show().
 */
package com.tortatia.aithesiter.dialog

import android.content.Context
import android.widget.TextView
import com.tortatia.aithesiter.R
import com.tortatia.aithesiter.base.BaseDialog

/** A spinner with a line of text, set before show(). */
class LoadingTextDialog(context: Context) : BaseDialog(context) {
    var message = ""
    /**
     * Delegates to message, so both names read and write one value.
     */
    var loadingText by ::message

    override fun getLayoutId() = R.layout.dialog_loading_text

    override fun initData() {}

    override fun initView() {}

    override fun show() {
        super.show()
        findViewById<TextView>(R.id.tv_content).text = message
    }
}
