package com.tortatia.aithesiter.base

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import com.blankj.utilcode.util.KeyboardUtils

/**
 * Set on the page root by initRootSoftKeyBoard: a touch that no child takes hides the soft
 * keyboard of the window that holds [editText].
 */
class SoftKeyBoardTouchListener(val editText: View, val activity: BaseViewModelActivity<*, *>) :
    View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) KeyboardUtils.hideSoftInput(editText)
        return false
    }
}
