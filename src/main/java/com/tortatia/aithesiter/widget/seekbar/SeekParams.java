package com.tortatia.aithesiter.widget.seekbar;

/**
 * State of an IndicatorSeekBar after its progress changed: the progress rounded and exact, whether
 * the user moved it, the tick the thumb is on and that tick's text.
 */
public class SeekParams {
    public IndicatorSeekBar seekBar;
    public int progress;
    public float progressFloat;
    public boolean fromUser;
    public int thumbPosition;
    public String tickText;

    SeekParams(IndicatorSeekBar seekBar) {
        this.seekBar = seekBar;
    }
}
