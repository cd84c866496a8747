/*
 * Maps attribute names to fixed int IDs so Java code can refer to custom view attributes by name
 * instead of by literal numbers. Each field holds one ID. R$styleable repeats these same values in
 * its arrays, in the same order, so the two classes must change together. Android's attribute
 * lookup compares against these values, and beyond that the code needs only that no two fields
 * here share a value. The fields are static but not final, so they are not compile-time constants
 * and cannot serve as switch case labels.
 */
package com.tortatia.aithesiter;

public final class R$attr {
    /**
     * The six CircleProgressView_ IDs run from 0x7f030000 to 0x7f030005 in steps of one, in the
     * order R$styleable.CircleProgressView lists them. CircleProgressView_circle_color is index 0
     * there and resolves to this first value.
     */
    public static int CircleProgressView_circle_color = 0x7f030000;
    public static int CircleProgressView_circle_width = 0x7f030001;
    public static int CircleProgressView_max = 0x7f030002;
    public static int CircleProgressView_progress = 0x7f030003;
    public static int CircleProgressView_progress_color = 0x7f030004;
    public static int CircleProgressView_start_angle = 0x7f030005;
    /**
     * The arc* block starts here at 0x7f03003b and fills R$styleable.ArcSeekBar, where
     * arcAllowableOffsets is index 0.
     */
    public static int arcAllowableOffsets = 0x7f03003b;
    public static int arcBlockAngle = 0x7f03003c;
    public static int arcDuration = 0x7f03003d;
    public static int arcEnabledDrag = 0x7f03003e;
    public static int arcEnabledSingle = 0x7f03003f;
    public static int arcLabelPaddingBottom = 0x7f030040;
    public static int arcLabelPaddingLeft = 0x7f030041;
    public static int arcLabelPaddingRight = 0x7f030042;
    public static int arcLabelPaddingTop = 0x7f030043;
    public static int arcLabelText = 0x7f030044;
    public static int arcLabelTextBold = 0x7f030045;
    public static int arcLabelTextColor = 0x7f030046;
    public static int arcLabelTextSize = 0x7f030047;
    /**
     * arcMax is 0x7f030048 and the next field, arcNormalColor, is 0x7f03004a.
     * R$styleable.ArcSeekBar keeps the same step, so index 13 holds arcMax and index 14 holds
     * arcNormalColor, with nothing between them.
     */
    public static int arcMax = 0x7f030048;
    public static int arcNormalColor = 0x7f03004a;
    public static int arcNormalStrokeWidth = 0x7f03004b;
    public static int arcProgress = 0x7f03004c;
    public static int arcProgressColor = 0x7f03004d;
    public static int arcProgressStrokeWidth = 0x7f03004e;
    public static int arcShowLabel = 0x7f03004f;
    public static int arcShowThumb = 0x7f030050;
    public static int arcShowTick = 0x7f030051;
    public static int arcStartAngle = 0x7f030052;
    public static int arcStrokeCap = 0x7f030053;
    public static int arcStrokeWidth = 0x7f030054;
    public static int arcSweepAngle = 0x7f030055;
    public static int arcThumbColor = 0x7f030056;
    public static int arcThumbDrawable = 0x7f030057;
    public static int arcThumbRadius = 0x7f030058;
    public static int arcThumbRadiusEnlarges = 0x7f030059;
    public static int arcThumbStrokeWidth = 0x7f03005a;
    public static int arcTickOffsetAngle = 0x7f03005b;
    public static int arcTickPadding = 0x7f03005c;
    public static int arcTickSplitAngle = 0x7f03005d;
    public static int arcTickStrokeWidth = 0x7f03005e;
    /**
     * The 38 isb_* IDs, from 0x7f030249 to 0x7f03026e with no gaps, are exactly the contents of
     * R$styleable.IndicatorSeekBar. isb_user_seekable at 0x7f03026e is that array's last entry,
     * index 37.
     */
    public static int isb_clear_default_padding = 0x7f030249;
    public static int isb_indicator_color = 0x7f03024a;
    public static int isb_indicator_content_layout = 0x7f03024b;
    public static int isb_indicator_text_color = 0x7f03024c;
    public static int isb_indicator_text_size = 0x7f03024d;
    public static int isb_indicator_top_content_layout = 0x7f03024e;
    public static int isb_max = 0x7f03024f;
    public static int isb_min = 0x7f030250;
    public static int isb_only_thumb_draggable = 0x7f030251;
    public static int isb_progress = 0x7f030252;
    public static int isb_progress_value_float = 0x7f030253;
    public static int isb_r2l = 0x7f030254;
    public static int isb_seek_smoothly = 0x7f030255;
    public static int isb_show_indicator = 0x7f030256;
    public static int isb_show_thumb_text = 0x7f030257;
    public static int isb_show_tick_marks_type = 0x7f030258;
    public static int isb_show_tick_texts = 0x7f030259;
    public static int isb_thumb_adjust_auto = 0x7f03025a;
    public static int isb_thumb_color = 0x7f03025b;
    public static int isb_thumb_drawable = 0x7f03025c;
    public static int isb_thumb_size = 0x7f03025d;
    public static int isb_thumb_text_color = 0x7f03025e;
    public static int isb_tick_marks_color = 0x7f03025f;
    public static int isb_tick_marks_drawable = 0x7f030260;
    public static int isb_tick_marks_ends_hide = 0x7f030261;
    public static int isb_tick_marks_size = 0x7f030262;
    public static int isb_tick_marks_swept_hide = 0x7f030263;
    public static int isb_tick_texts_array = 0x7f030264;
    public static int isb_tick_texts_color = 0x7f030265;
    public static int isb_tick_texts_size = 0x7f030266;
    public static int isb_tick_texts_typeface = 0x7f030267;
    public static int isb_ticks_count = 0x7f030268;
    public static int isb_track_background_color = 0x7f030269;
    public static int isb_track_background_size = 0x7f03026a;
    public static int isb_track_progress_color = 0x7f03026b;
    public static int isb_track_progress_size = 0x7f03026c;
    public static int isb_track_rounded_corners = 0x7f03026d;
    public static int isb_user_seekable = 0x7f03026e;
    /**
     * These seven short-named IDs do not rise in steps of one. R$styleable.RectProgressView still
     * lists them in this exact field order, so its index 0 (max) is 0x7f030326 and its index 6
     * (start_angle) is 0x7f0303fa.
     */
    public static int max = 0x7f030326;
    public static int progress = 0x7f0303a1;
    public static int progress_color = 0x7f0303a4;
    public static int rect_color = 0x7f0303ad;
    public static int rect_height = 0x7f0303ae;
    public static int rect_width = 0x7f0303af;
    public static int start_angle = 0x7f0303fa;

    /**
     * The private constructor keeps the class a pure holder of static fields; it cannot be
     * instantiated from outside.
     */
    private R$attr() {}
}
