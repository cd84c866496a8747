/*
 * Connects the custom seek bar widget's listener interfaces to ThesisDefenseActivity. Showing or
 * hiding the tab toggles the outline draft tab view. Resetting and popup dismissal act on the
 * single timeSeekBar. Each progress change copies the selected tick's text into the activity's
 * timeLimit.
 */
package com.tortatia.aithesiter.activity

import android.util.Log
import android.view.View
import com.tortatia.aithesiter.widget.seekbar.IndicatorSeekBar
import com.tortatia.aithesiter.widget.seekbar.OnSeekBarActionListener
import com.tortatia.aithesiter.widget.seekbar.OnSeekBarTrackListener
import com.tortatia.aithesiter.widget.seekbar.OnSeekParamsChangeListener
import com.tortatia.aithesiter.widget.seekbar.OnTabVisibilityListener
import com.tortatia.aithesiter.widget.seekbar.OnPopupDismissListener
import com.tortatia.aithesiter.widget.seekbar.SeekParams

class ThesisDefenseCallback(val activity: ThesisDefenseActivity, val type: Int) :
OnTabVisibilityListener, OnSeekBarActionListener, OnSeekBarTrackListener, OnSeekParamsChangeListener,
OnPopupDismissListener {
    /**
     * Hiding uses GONE rather than INVISIBLE, so the tab view also stops taking layout space.
     */
    override fun setTabVisible(visible: Boolean) {
        if (visible) {
            activity.binding.tabViewOutlineDraft.visibility = View.VISIBLE
        } else {
            activity.binding.tabViewOutlineDraft.visibility = View.GONE
        }
    }

    override fun resetSeekBars() {
        activity.binding.timeSeekBar.resetIndicator()
    }

    override fun hideKeyboard() {
        activity.hideSoftKeyboard()
    }

    /**
     * Touch tracking is ignored on this screen; only progress changes update activity state.
     */
    override fun onTrackingTouch(seekBar: IndicatorSeekBar) {
    }

    override fun onProgressChanged(seekParams: SeekParams) {
        Log.i("Log-App-Project", "seekBar:${seekParams.seekBar}")
        Log.i("Log-App-Project", "progress:${seekParams.progress}")
        Log.i("Log-App-Project", "progressFloat:${seekParams.progressFloat}")
        Log.i("Log-App-Project", "fromUser:${seekParams.fromUser}")
        Log.i("Log-App-Project", "thumbPosition:${seekParams.thumbPosition}")
        Log.i("Log-App-Project", "tickText:${seekParams.tickText}")
        // timeLimit takes the tick label rather than the numeric progress, so it holds exactly the
        // text shown under the thumb's tick.
        activity.timeLimit = seekParams.tickText
    }

    override fun dismissPopups() {
        // The ?. chain makes this a no-op when the indicator or its popup window has not been
        // created.
        activity.binding.timeSeekBar.indicator?.mPopupWindow?.dismiss()
    }
}
