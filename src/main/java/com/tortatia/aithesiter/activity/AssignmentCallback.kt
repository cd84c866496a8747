/*
 * Relays callback events to an AssignmentActivity: any event hides focused keyboards, and a
 * visibility change also shows or removes the proposal outline tab.
 */
package com.tortatia.aithesiter.activity

import android.view.View
import callback.ActionCallback
import callback.EventCallback
import callback.StateCallback

class AssignmentCallback(val activity: AssignmentActivity, val kind: Int) : ActionCallback, StateCallback, EventCallback {
    override fun onEvent() {
        when (kind) {
            1 -> activity.hideFocusedKeyboards()
            else -> activity.hideFocusedKeyboards()
        }
    }

    override fun onStateChanged(visible: Boolean) {
        activity.hideFocusedKeyboards()
        if (visible) {
            activity.viewBinding.tabViewProposalOutline.visibility = View.VISIBLE
        } else {
            // GONE, unlike INVISIBLE, frees the tab's layout space.
            activity.viewBinding.tabViewProposalOutline.visibility = View.GONE
        }
    }
}
