/*
 * A circular progress dialog whose percentage is driven by handler messages with what 100, started
 * in show() and removed in dismiss().
 */
package com.tortatia.aithesiter.dialog

import android.content.Context
import android.widget.TextView
import com.tortatia.aithesiter.R
import com.tortatia.aithesiter.activity.ActivityMessageHandler
import com.tortatia.aithesiter.base.BaseDialog
import com.tortatia.aithesiter.widget.CircleProgressView

/**
 * The generation progress: while shown, a ticker (ActivityMessageHandler kind 6) moves the
 * percentage up by a few points a second, up to 100.
 */
class ProgressDialog(context: Context) : BaseDialog(context) {
    var progress = 0
    val handler = ActivityMessageHandler(this, 6)

    /**
     * Looked up on each read, not cached.
     */
    val progressView: CircleProgressView get() = findViewById(R.id.progress_bar)
    val percentView: TextView get() = findViewById(R.id.tv_progress)
    val hintView: TextView get() = findViewById(R.id.tv_tips)

    fun messageView(): TextView = findViewById(R.id.tv_content)

    override fun getLayoutId() = R.layout.dialog_progress

    override fun initData() {}

    override fun initView() {}

    override fun show() {
        super.show()
        // Clearing pending 100 messages first keeps a repeated show() from running two tick chains
        // at once.
        handler.removeMessages(100)
        handler.sendEmptyMessage(100)
    }

    override fun dismiss() {
        // Removed before super.dismiss() so no tick is handled once the dialog is gone.
        handler.removeMessages(100)
        super.dismiss()
    }
}
