/*
 * A confirm dialog: showTip stores the callback, shows the dialog, then fills in the message;
 * confirm dismisses and calls onConfirm, cancel only dismisses.
 */
package com.tortatia.aithesiter.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import app.ui.dialog.PermissionRequestCallback
import com.tortatia.aithesiter.R
import com.tortatia.aithesiter.base.BaseDialog

/** A message with cancel and confirm; confirm closes the dialog and runs the callback. */
class TextDialog(context: Context) : BaseDialog(context) {
    /**
     * Kept from the last showTip call and null until then, in which case confirm only dismisses.
     */
    private var callback: PermissionRequestCallback? = null

    override fun getLayoutId() = R.layout.dialog_text

    override fun initData() {}

    override fun initView() {
        findViewById<View>(R.id.tv_cancel).setOnClickListener { dismiss() }
        findViewById<View>(R.id.tv_confirm).setOnClickListener {
            dismiss()
            callback?.onConfirm()
        }
    }

    fun showTip(text: String, callback: PermissionRequestCallback) {
        this.callback = callback
        show()
        // Set on every showTip, so one instance can be reused with a new text and callback.
        findViewById<TextView>(R.id.tv_content).text = text
    }

    /**
     * Both names do exactly what showTip does.
     */
    fun showConfirm(text: String, callback: PermissionRequestCallback) = showTip(text, callback)

    fun showContent(text: String, callback: PermissionRequestCallback) = showTip(text, callback)
}
