package com.tortatia.aithesiter.widget.seekbar

import listener.ClickListener
import listener.FileTabListener

/**
 * Actions of a form with seek bars: reset their indicators, dismiss their popups and hide the
 * keyboard. A click on the form's level list or file tabs hides the keyboard.
 */
interface OnSeekBarActionListener : ClickListener, FileTabListener, OnPopupDismissListener {
    fun resetSeekBars() {}

    fun hideKeyboard()

    override fun onClick() = hideKeyboard()

    override fun onTabClick(index: Int) = hideKeyboard()
}
