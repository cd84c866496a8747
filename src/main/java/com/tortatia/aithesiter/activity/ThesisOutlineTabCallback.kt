/*
 * Lets the outline form's tab and keyboard helpers act on ThesisOutlineActivity: they show or hide
 * its outline file tab and hide its soft keyboard.
 */
package com.tortatia.aithesiter.activity

import android.view.View
import com.tortatia.aithesiter.widget.seekbar.OnPopupDismissListener
import com.tortatia.aithesiter.widget.seekbar.OnSeekBarActionListener
import com.tortatia.aithesiter.widget.seekbar.OnTabVisibilityListener

class ThesisOutlineTabCallback(val activity: ThesisOutlineActivity, val type: Int) :
    OnTabVisibilityListener, OnPopupDismissListener,
    OnSeekBarActionListener {
    override fun setTabVisible(visible: Boolean) {
        if (visible) {
            activity.binding.tabViewProposalOutline.visibility = View.VISIBLE
        } else {
            activity.binding.tabViewProposalOutline.visibility = View.GONE
        }
    }

    override fun hideKeyboard() {
        activity.hideSoftKeyboard()
    }

}
