package com.tortatia.aithesiter.widget.seekbar

import listener.SwitchChangeListener

/**
 * Shows or hides a form's file tab; a TitleView switch turned on shows it.
 */
interface OnTabVisibilityListener : SwitchChangeListener {
    fun setTabVisible(visible: Boolean)

    override fun onSwitchChanged(isChecked: Boolean) = setTabVisible(isChecked)
}
