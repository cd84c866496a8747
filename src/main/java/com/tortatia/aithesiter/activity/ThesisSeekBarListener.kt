/*
 * Listens to ThesisActivity's two word-count seek bars. Resetting and popup dismissal always act
 * on both bars together. Each progress change writes the integer progress as a string into the
 * activity's wordCount, which ThesisResultHandler later sends as num.
 */
package com.tortatia.aithesiter.activity

import android.util.Log
import com.tortatia.aithesiter.widget.seekbar.IndicatorSeekBar
import com.tortatia.aithesiter.widget.seekbar.OnSeekBarActionListener
import com.tortatia.aithesiter.widget.seekbar.OnSeekBarTrackListener
import com.tortatia.aithesiter.widget.seekbar.OnSeekParamsChangeListener
import com.tortatia.aithesiter.widget.seekbar.SeekParams

class ThesisSeekBarListener(val activity: ThesisActivity) :
    OnSeekBarActionListener, OnSeekBarTrackListener, OnSeekParamsChangeListener {
    override fun resetSeekBars() {
        activity.binding.wordCountSeekBar.resetIndicator()
        activity.binding.wordCountSeekBarSecondary.resetIndicator()
    }

    override fun hideKeyboard() {
        activity.hideSoftKeyboard()
    }

    override fun onTrackingTouch(seekBar: IndicatorSeekBar) {
    }

    override fun onProgressChanged(seekParams: SeekParams) {
        Log.i("Log-App-Project", "seekBar:${seekParams.seekBar}")
        Log.i("Log-App-Project", "progress:${seekParams.progress}")
        Log.i("Log-App-Project", "progressFloat:${seekParams.progressFloat}")
        Log.i("Log-App-Project", "fromUser:${seekParams.fromUser}")
        Log.i("Log-App-Project", "thumbPosition:${seekParams.thumbPosition}")
        Log.i("Log-App-Project", "tickText:${seekParams.tickText}")
        // Stores the numeric progress, not the tick label; for example, progress 3000 becomes
        // "3000". Whichever bar moved last decides the value.
        activity.wordCount = "${seekParams.progress}"
    }

    override fun dismissPopups() {
        activity.binding.wordCountSeekBar.indicator?.mPopupWindow?.dismiss()
        // The ?. chain skips any bar whose indicator or popup window does not exist.
        activity.binding.wordCountSeekBarSecondary.indicator?.mPopupWindow?.dismiss()
    }

}
