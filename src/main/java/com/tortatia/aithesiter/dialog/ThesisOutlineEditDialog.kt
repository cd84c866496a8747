/*
 * A bottom-anchored, full-width, non-cancelable dialog for entering a chapter name. initData looks
 * up the close icon, the name field and the confirm button, and wires both buttons to
 * OutlineEditClickListener with index 0 for close and 1 for confirm. The callback and chapterName
 * fields are stored here for that listener side to read.
 */
package com.tortatia.aithesiter.dialog

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import com.blankj.utilcode.util.ScreenUtils
import com.tortatia.aithesiter.R
import com.tortatia.aithesiter.base.BaseDialog
import app.ui.dialog.OutlineEditClickListener
import app.thesis.result.OutlineEditCallback

class ThesisOutlineEditDialog(mContext: Context) : BaseDialog(mContext) {

    var callback: OutlineEditCallback? = null
    var closeButton: AppCompatImageView? = null
    var nameEditText: AppCompatEditText? = null
    var confirmButton: TextView? = null
    var chapterName: String? = null
    /**
     * content is delegated to chapterName, so both names read and write the same value.
     */
    var content by ::chapterName
    /**
     * Returns null until initData has looked up the edit field.
     */
    val inputView get() = nameEditText
    override fun getLayoutId(): Int {
        return R.layout.dialog_thesis_outline_edit
    }

    override fun initView() {
        window?.apply {
            setGravity(Gravity.BOTTOM)
            val layoutParams: ViewGroup.LayoutParams = attributes
            val displayWidth = ScreenUtils.getScreenWidth()

            layoutParams.width = displayWidth
        }
        setCancelable(false)
    }

    override fun initData() {
        closeButton  = findViewById(R.id.iv_close)
        nameEditText = findViewById(R.id.edit_chapter_name)
        confirmButton = findViewById(R.id.btn_confirm)

        // The index lets one listener class tell the close tap (0) apart from the confirm tap (1).
        closeButton?.setOnClickListener(OutlineEditClickListener(this, 0))
        confirmButton?.setOnClickListener(OutlineEditClickListener(this, 1))
    }
}
