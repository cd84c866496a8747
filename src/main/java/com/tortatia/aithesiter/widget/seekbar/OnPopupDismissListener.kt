package com.tortatia.aithesiter.widget.seekbar

/**
 * Dismisses the indicator popups of a form's seek bars.
 */
interface OnPopupDismissListener {
    fun dismissPopups() {}
}
