/*
 * Holds the int IDs that code passes to drawable lookups such as ContextCompat.getDrawable,
 * ImageView.setImageResource or View.setBackgroundResource. IDs rise with field order, but callers
 * depend only on each field keeping its own value and on no two fields sharing one. A field is an
 * ID, not a Drawable object.
 */
package com.tortatia.aithesiter;

public final class R$drawable {
    /**
     * The value rises by one per field from 0x7f07008f here up to corner_two_coloreff1f5 at
     * 0x7f0700b2. drawable_edit_cursor then jumps to 0x7f0700b8.
     */
    public static int circle_color_266dff = 0x7f07008f;
    public static int circle_color_eff1f5 = 0x7f070090;
    public static int circle_color_fafafa = 0x7f070091;
    public static int close_thumb = 0x7f070092;
    public static int close_track = 0x7f070093;
    public static int copy_bottom = 0x7f070094;
    public static int copy_top = 0x7f070095;
    public static int corner_eight_colorf0f7ff = 0x7f070096;
    public static int corner_eight_colorf7f9ff = 0x7f070097;
    public static int corner_eight_colorfafafa = 0x7f070098;
    public static int corner_eight_colorffffff = 0x7f070099;
    public static int corner_eight_gradient_266dff_269dff = 0x7f07009a;
    public static int corner_eight_solid_ffffff_stroke_266dff = 0x7f07009b;
    public static int corner_eight_solid_ffffff_stroke_e6e9f0 = 0x7f07009c;
    public static int corner_fifteen_gradient_266dff_269dff = 0x7f07009d;
    public static int corner_fifteen_solid_ffffff_stroke_266dff = 0x7f07009e;
    public static int corner_five_color342e44 = 0x7f07009f;
    public static int corner_fourteen_coloreffffff = 0x7f0700a0;
    public static int corner_left_six_gradient_266dff_269dff = 0x7f0700a1;
    public static int corner_right_six_gradient_266dff_269dff = 0x7f0700a2;
    public static int corner_six_color0a266dff = 0x7f0700a3;
    public static int corner_six_coloreef4ff = 0x7f0700a4;
    public static int corner_six_colorfafafa = 0x7f0700a5;
    public static int corner_sixteen_coloreffffff = 0x7f0700a6;
    public static int corner_ten_color266dff = 0x7f0700a7;
    public static int corner_ten_gradient_266dff_269dff = 0x7f0700a8;
    public static int corner_ten_gradient_72b6ff_266dff = 0x7f0700a9;
    public static int corner_top_twenty_colore0a266dff = 0x7f0700aa;
    public static int corner_top_twenty_coloreffffff = 0x7f0700ab;
    public static int corner_top_twenty_solid_ffffff = 0x7f0700ac;
    public static int corner_twelve_color_fff = 0x7f0700ad;
    public static int corner_twelve_colorf2f7ff = 0x7f0700ae;
    public static int corner_twelve_gradient_f3c87b_fbe8c3 = 0x7f0700af;
    public static int corner_twelve_solid_ffffff_stroke_266dff = 0x7f0700b0;
    public static int corner_two_colore091143 = 0x7f0700b1;
    public static int corner_two_coloreff1f5 = 0x7f0700b2;
    public static int drawable_edit_cursor = 0x7f0700b8;
    public static int drawable_seek_bar_thumb = 0x7f0700b9;
    public static int file_library_gradient_0be1eb_01c2d6 = 0x7f0700ba;
    public static int file_library_gradient_11e0c5_07be92 = 0x7f0700bb;
    public static int file_library_gradient_72ddfd_3eb8f9 = 0x7f0700bc;
    public static int file_library_gradient_8fbbff_0875fc = 0x7f0700bd;
    public static int file_library_gradient_b2b4fa_a046fb = 0x7f0700be;
    public static int file_library_gradient_fdd877_f48a38 = 0x7f0700bf;
    public static int file_library_gradient_ffa1a1_fa4c79 = 0x7f0700c0;
    public static int file_library_gradient_ffa48d_ec5822 = 0x7f0700c1;
    public static int gradient_269dff_abeffc = 0x7f0700c2;
    public static int gradient_bg_yellow_c12 = 0x7f0700c3;
    public static int gradient_ff2423_ff8b54 = 0x7f0700c4;
    /**
     * isb_indicator_rounded_corners and isb_indicator_square_corners share the isb_ prefix with
     * the IndicatorSeekBar attributes in R$attr. They are drawable IDs, so they must not be passed
     * where an attribute ID or a styleable index is expected.
     */
    public static int isb_indicator_rounded_corners = 0x7f0700d7;
    public static int isb_indicator_square_corners = 0x7f0700d8;
    public static int login_protocol = 0x7f0700d9;
    public static int open_thumb = 0x7f070123;
    public static int open_track = 0x7f070124;
    /**
     * Code loads the selector_* IDs the same way as every other field here; nothing in the ID
     * value sets them apart.
     */
    public static int selector_background_radio_button_thesis_optimize = 0x7f070125;
    public static int selector_pay_type = 0x7f070126;
    public static int selector_text_color_radio_button_thesis_optimize = 0x7f070127;
    public static int selector_thesis_continue_write = 0x7f070128;
    public static int selector_tick_marks_drawable = 0x7f070129;
    public static int selector_vip_pay_type_selected = 0x7f07012a;
    public static int selector_vip_pay_type_unselected = 0x7f07012b;
    public static int selector_vip_type_selected = 0x7f07012c;
    public static int selector_vip_type_unselected = 0x7f07012d;
    /**
     * switch_thumb and switch_track come last, at 0x7f07012e and 0x7f07012f, ending the run that
     * open_thumb begins at 0x7f070123.
     */
    public static int switch_thumb = 0x7f07012e;
    public static int switch_track = 0x7f07012f;

    /**
     * The private constructor prevents instances of this static holder.
     */
    private R$drawable() {}
}
