package com.tortatia.aithesiter.widget.seekbar

/**
 * Told when the user starts dragging a seek bar.
 */
interface OnSeekBarTrackListener {
    fun onTrackingTouch(seekBar: IndicatorSeekBar)
}
