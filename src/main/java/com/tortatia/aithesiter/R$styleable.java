/*
 * Pairs each custom view's attribute set with the position of each attribute, for use with
 * obtainStyledAttributes and the TypedArray getters. Each int[] lists attribute IDs from R$attr,
 * and the index fields after it give each attribute's slot in that array. For example,
 * getColor(ArcSeekBar_arcProgressColor, ...) reads slot 17, whose entry is
 * R$attr.arcProgressColor, 0x7f03004d. The index fields stay correct only while each array keeps
 * its order; inserting or reordering an entry shifts every later index.
 */
package com.tortatia.aithesiter;

public final class R$styleable {
    /**
     * 35 entries, the arc* IDs in R$attr order. The step from 0x7f030048 to 0x7f03004a between
     * slots 13 and 14 matches the values of arcMax and arcNormalColor.
     */
    public static int[] ArcSeekBar = {
            0x7f03003b, 0x7f03003c, 0x7f03003d, 0x7f03003e,
            0x7f03003f, 0x7f030040, 0x7f030041, 0x7f030042,
            0x7f030043, 0x7f030044, 0x7f030045, 0x7f030046,
            0x7f030047, 0x7f030048, 0x7f03004a, 0x7f03004b,
            0x7f03004c, 0x7f03004d, 0x7f03004e, 0x7f03004f,
            0x7f030050, 0x7f030051, 0x7f030052, 0x7f030053,
            0x7f030054, 0x7f030055, 0x7f030056, 0x7f030057,
            0x7f030058, 0x7f030059, 0x7f03005a, 0x7f03005b,
            0x7f03005c, 0x7f03005d, 0x7f03005e
    };
    /**
     * Index 0 reads the first array entry, 0x7f03003b, which is R$attr.arcAllowableOffsets. Each
     * later index adds one, up to 34 for arcTickStrokeWidth at 0x7f03005e.
     */
    public static int ArcSeekBar_arcAllowableOffsets = 0;
    public static int ArcSeekBar_arcBlockAngle = 1;
    public static int ArcSeekBar_arcDuration = 2;
    public static int ArcSeekBar_arcEnabledDrag = 3;
    public static int ArcSeekBar_arcEnabledSingle = 4;
    public static int ArcSeekBar_arcLabelPaddingBottom = 5;
    public static int ArcSeekBar_arcLabelPaddingLeft = 6;
    public static int ArcSeekBar_arcLabelPaddingRight = 7;
    public static int ArcSeekBar_arcLabelPaddingTop = 8;
    public static int ArcSeekBar_arcLabelText = 9;
    public static int ArcSeekBar_arcLabelTextBold = 10;
    public static int ArcSeekBar_arcLabelTextColor = 11;
    public static int ArcSeekBar_arcLabelTextSize = 12;
    public static int ArcSeekBar_arcMax = 13;
    public static int ArcSeekBar_arcNormalColor = 14;
    public static int ArcSeekBar_arcNormalStrokeWidth = 15;
    public static int ArcSeekBar_arcProgress = 16;
    public static int ArcSeekBar_arcProgressColor = 17;
    public static int ArcSeekBar_arcProgressStrokeWidth = 18;
    public static int ArcSeekBar_arcShowLabel = 19;
    public static int ArcSeekBar_arcShowThumb = 20;
    public static int ArcSeekBar_arcShowTick = 21;
    public static int ArcSeekBar_arcStartAngle = 22;
    public static int ArcSeekBar_arcStrokeCap = 23;
    public static int ArcSeekBar_arcStrokeWidth = 24;
    public static int ArcSeekBar_arcSweepAngle = 25;
    public static int ArcSeekBar_arcThumbColor = 26;
    public static int ArcSeekBar_arcThumbDrawable = 27;
    public static int ArcSeekBar_arcThumbRadius = 28;
    public static int ArcSeekBar_arcThumbRadiusEnlarges = 29;
    public static int ArcSeekBar_arcThumbStrokeWidth = 30;
    public static int ArcSeekBar_arcTickOffsetAngle = 31;
    public static int ArcSeekBar_arcTickPadding = 32;
    public static int ArcSeekBar_arcTickSplitAngle = 33;
    public static int ArcSeekBar_arcTickStrokeWidth = 34;

    /**
     * Six entries in R$attr order, from 0x7f030000 to 0x7f030005.
     */
    public static int[] CircleProgressView = {
            0x7f030000, 0x7f030001, 0x7f030002, 0x7f030003,
            0x7f030004, 0x7f030005
    };
    /**
     * Each index name is the array name, an underscore, then the attribute name, so the prefix
     * appears twice. CircleProgressView_CircleProgressView_start_angle is index 5, the slot that
     * holds R$attr.CircleProgressView_start_angle.
     */
    public static int CircleProgressView_CircleProgressView_circle_color = 0;
    public static int CircleProgressView_CircleProgressView_circle_width = 1;
    public static int CircleProgressView_CircleProgressView_max = 2;
    public static int CircleProgressView_CircleProgressView_progress = 3;
    public static int CircleProgressView_CircleProgressView_progress_color = 4;
    public static int CircleProgressView_CircleProgressView_start_angle = 5;

    /**
     * 38 entries matching the isb_* fields of R$attr one for one, from 0x7f030249 to 0x7f03026e.
     */
    public static int[] IndicatorSeekBar = {
            0x7f030249, 0x7f03024a, 0x7f03024b, 0x7f03024c,
            0x7f03024d, 0x7f03024e, 0x7f03024f, 0x7f030250,
            0x7f030251, 0x7f030252, 0x7f030253, 0x7f030254,
            0x7f030255, 0x7f030256, 0x7f030257, 0x7f030258,
            0x7f030259, 0x7f03025a, 0x7f03025b, 0x7f03025c,
            0x7f03025d, 0x7f03025e, 0x7f03025f, 0x7f030260,
            0x7f030261, 0x7f030262, 0x7f030263, 0x7f030264,
            0x7f030265, 0x7f030266, 0x7f030267, 0x7f030268,
            0x7f030269, 0x7f03026a, 0x7f03026b, 0x7f03026c,
            0x7f03026d, 0x7f03026e
    };
    /**
     * TypedArray getters take these indices. For example, IndicatorSeekBar_isb_max is 6, and slot
     * 6 of the array is 0x7f03024f, which is R$attr.isb_max.
     */
    public static int IndicatorSeekBar_isb_clear_default_padding = 0;
    public static int IndicatorSeekBar_isb_indicator_color = 1;
    public static int IndicatorSeekBar_isb_indicator_content_layout = 2;
    public static int IndicatorSeekBar_isb_indicator_text_color = 3;
    public static int IndicatorSeekBar_isb_indicator_text_size = 4;
    public static int IndicatorSeekBar_isb_indicator_top_content_layout = 5;
    public static int IndicatorSeekBar_isb_max = 6;
    public static int IndicatorSeekBar_isb_min = 7;
    public static int IndicatorSeekBar_isb_only_thumb_draggable = 8;
    public static int IndicatorSeekBar_isb_progress = 9;
    public static int IndicatorSeekBar_isb_progress_value_float = 10;
    public static int IndicatorSeekBar_isb_r2l = 11;
    public static int IndicatorSeekBar_isb_seek_smoothly = 12;
    public static int IndicatorSeekBar_isb_show_indicator = 13;
    public static int IndicatorSeekBar_isb_show_thumb_text = 14;
    public static int IndicatorSeekBar_isb_show_tick_marks_type = 15;
    public static int IndicatorSeekBar_isb_show_tick_texts = 16;
    public static int IndicatorSeekBar_isb_thumb_adjust_auto = 17;
    public static int IndicatorSeekBar_isb_thumb_color = 18;
    public static int IndicatorSeekBar_isb_thumb_drawable = 19;
    public static int IndicatorSeekBar_isb_thumb_size = 20;
    public static int IndicatorSeekBar_isb_thumb_text_color = 21;
    public static int IndicatorSeekBar_isb_tick_marks_color = 22;
    public static int IndicatorSeekBar_isb_tick_marks_drawable = 23;
    public static int IndicatorSeekBar_isb_tick_marks_ends_hide = 24;
    public static int IndicatorSeekBar_isb_tick_marks_size = 25;
    public static int IndicatorSeekBar_isb_tick_marks_swept_hide = 26;
    public static int IndicatorSeekBar_isb_tick_texts_array = 27;
    public static int IndicatorSeekBar_isb_tick_texts_color = 28;
    public static int IndicatorSeekBar_isb_tick_texts_size = 29;
    public static int IndicatorSeekBar_isb_tick_texts_typeface = 30;
    public static int IndicatorSeekBar_isb_ticks_count = 31;
    public static int IndicatorSeekBar_isb_track_background_color = 32;
    public static int IndicatorSeekBar_isb_track_background_size = 33;
    public static int IndicatorSeekBar_isb_track_progress_color = 34;
    public static int IndicatorSeekBar_isb_track_progress_size = 35;
    public static int IndicatorSeekBar_isb_track_rounded_corners = 36;
    /**
     * Index 37, the last slot, reads R$attr.isb_user_seekable. Any index above 37 falls outside
     * the 38-entry array.
     */
    public static int IndicatorSeekBar_isb_user_seekable = 37;

    /**
     * Seven entries whose values are not consecutive, listed in the same order as the short-named
     * fields in R$attr: max, progress, progress_color, rect_color, rect_height, rect_width,
     * start_angle.
     */
    public static int[] RectProgressView = {
            0x7f030326, 0x7f0303a1, 0x7f0303a4, 0x7f0303ad,
            0x7f0303ae, 0x7f0303af, 0x7f0303fa
    };
    /**
     * These indices use the plain attribute names. RectProgressView_rect_width is 5 and reads
     * 0x7f0303af, which is R$attr.rect_width.
     */
    public static int RectProgressView_max = 0;
    public static int RectProgressView_progress = 1;
    public static int RectProgressView_progress_color = 2;
    public static int RectProgressView_rect_color = 3;
    public static int RectProgressView_rect_height = 4;
    public static int RectProgressView_rect_width = 5;
    public static int RectProgressView_start_angle = 6;

    /**
     * The private constructor prevents instances; only the static arrays and indices are used.
     */
    private R$styleable() {}
}
