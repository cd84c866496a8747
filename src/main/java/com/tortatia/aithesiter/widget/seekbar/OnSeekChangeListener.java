package com.tortatia.aithesiter.widget.seekbar;

/**
 * Listener of an IndicatorSeekBar: the start of a drag, each change of the progress and the end of
 * the drag.
 */
public interface OnSeekChangeListener {
    void onSeeking(SeekParams seekParams);

    void onStartTrackingTouch(IndicatorSeekBar seekBar);

    void onStopTrackingTouch(IndicatorSeekBar seekBar);
}
