package com.tortatia.aithesiter.widget.seekbar

/**
 * Seek listener that hears each change of the progress; the start of a drag goes to
 * onTrackingTouch when the listener is also an OnSeekBarTrackListener.
 */
interface OnSeekParamsChangeListener : OnSeekChangeListener {
    fun onProgressChanged(seekParams: SeekParams)

    override fun onSeeking(seekParams: SeekParams) = onProgressChanged(seekParams)

    override fun onStartTrackingTouch(seekBar: IndicatorSeekBar) {
        (this as? OnSeekBarTrackListener)?.onTrackingTouch(seekBar)
    }

    override fun onStopTrackingTouch(seekBar: IndicatorSeekBar) {}
}
