/*
 * A bottom-anchored, full-width, non-cancelable dialog that holds an outline list and a close
 * icon. Its constructor accepts only a ThesisContinueWriteResultActivity as its context. initData
 * looks up the list and the icon, and the icon is wired to dismiss the dialog.
 */
package com.tortatia.aithesiter.dialog

import android.view.Gravity
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.tortatia.aithesiter.R
import com.tortatia.aithesiter.activity.result.ThesisContinueWriteResultActivity
import com.tortatia.aithesiter.adapter.ThesisResultAdapter
import com.tortatia.aithesiter.base.BaseDialog

class ThesisOutlineDialog(mContext: ThesisContinueWriteResultActivity) : BaseDialog(mContext) {
    var closeButton: AppCompatImageView? = null
    var outlineRecyclerView: RecyclerView? = null
    val resultAdapter = ThesisResultAdapter()

    var outlineTitle = ""

    override fun getLayoutId(): Int {
        return R.layout.dialog_thesis_outline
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
        closeButton = findViewById(R.id.iv_close)
        outlineRecyclerView = findViewById(R.id.recyclerView_thesis_outline)
        // Because cancelable is off, this close icon is the in-dialog way to dismiss; back presses
        // and outside taps do not.
        closeButton?.setOnClickListener({
            dismiss()
        })

    }
}
