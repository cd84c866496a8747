/*
 * Names the int IDs of layout resources, which code passes to setContentView or
 * LayoutInflater.inflate to build a view tree. The prefixes activity_, adapter_, dialog_,
 * fragment_, popup_window_ and widget_ group the names but mean nothing to the lookup; only the
 * value is used. The IDs of views inside an inflated tree come from R$id. A value from this class
 * is not a view ID, so it must not be given to findViewById.
 */
package com.tortatia.aithesiter;

public final class R$layout {
    /**
     * Values rise by one from 0x7f0b001c through adapter_vip_type at 0x7f0b0049. The one exception
     * is a step of two between activity_splash (0x7f0b0027) and activity_text_check (0x7f0b0029).
     */
    public static int activity_about = 0x7f0b001c;
    public static int activity_assignment = 0x7f0b001d;
    public static int activity_base_view_model = 0x7f0b001e;
    public static int activity_contact_service = 0x7f0b001f;
    public static int activity_login_code = 0x7f0b0020;
    public static int activity_login_phone = 0x7f0b0021;
    public static int activity_login_wechat = 0x7f0b0022;
    public static int activity_main = 0x7f0b0023;
    public static int activity_picture_selector = 0x7f0b0024;
    public static int activity_report = 0x7f0b0025;
    public static int activity_setting = 0x7f0b0026;
    public static int activity_splash = 0x7f0b0027;
    public static int activity_text_check = 0x7f0b0029;
    public static int activity_text_check_result = 0x7f0b002a;
    public static int activity_thesis = 0x7f0b002b;
    public static int activity_thesis_acknowledgment = 0x7f0b002c;
    public static int activity_thesis_continue_write_result = 0x7f0b002d;
    public static int activity_thesis_defense = 0x7f0b002e;
    public static int activity_thesis_defense_result = 0x7f0b002f;
    public static int activity_thesis_optimize = 0x7f0b0030;
    public static int activity_thesis_outline = 0x7f0b0031;
    public static int activity_thesis_outline_result = 0x7f0b0032;
    public static int activity_thesis_plagiarism = 0x7f0b0033;
    public static int activity_thesis_plagiarism_diff = 0x7f0b0034;
    public static int activity_thesis_plagiarism_result = 0x7f0b0035;
    public static int activity_thesis_proposal = 0x7f0b0036;
    public static int activity_thesis_reduce_repeat = 0x7f0b0037;
    public static int activity_thesis_topic = 0x7f0b0038;
    public static int activity_thesis_topic_result = 0x7f0b0039;
    public static int activity_vip = 0x7f0b003a;
    public static int activity_web_url = 0x7f0b003b;
    public static int adapter_educational_level = 0x7f0b003c;
    public static int adapter_file_library = 0x7f0b003d;
    public static int adapter_home = 0x7f0b003e;
    public static int adapter_home_item = 0x7f0b003f;
    public static int adapter_language = 0x7f0b0040;
    public static int adapter_mine_list = 0x7f0b0041;
    public static int adapter_picture_selector = 0x7f0b0042;
    public static int adapter_report_image = 0x7f0b0043;
    public static int adapter_setting = 0x7f0b0044;
    public static int adapter_thesis_outline = 0x7f0b0045;
    public static int adapter_thesis_outline_item = 0x7f0b0046;
    public static int adapter_thesis_text_check = 0x7f0b0047;
    public static int adapter_vip_privilege = 0x7f0b0048;
    public static int adapter_vip_type = 0x7f0b0049;
    /**
     * The dialog_* IDs start at 0x7f0b005d, well past adapter_vip_type. Callers depend only on
     * each field's value, not on the spacing.
     */
    public static int dialog_loading = 0x7f0b005d;
    public static int dialog_loading_text = 0x7f0b005e;
    public static int dialog_login_tip = 0x7f0b005f;
    public static int dialog_progress = 0x7f0b0060;
    public static int dialog_splash = 0x7f0b0061;
    public static int dialog_text = 0x7f0b0062;
    public static int dialog_thesis_optimize = 0x7f0b0063;
    public static int dialog_thesis_outline = 0x7f0b0064;
    public static int dialog_thesis_outline_add = 0x7f0b0065;
    public static int dialog_thesis_outline_edit = 0x7f0b0066;
    public static int dialog_thesis_topic = 0x7f0b0067;
    public static int dialog_vip_pressback = 0x7f0b0068;
    public static int empty_view = 0x7f0b0069;

    /**
     * fragment_base_view_model and activity_base_view_model are separate layouts with separate IDs
     * (0x7f0b006a, 0x7f0b001e). Inflating one in place of the other builds a different tree.
     */
    public static int fragment_base_view_model = 0x7f0b006a;
    public static int fragment_file_library = 0x7f0b006b;
    public static int fragment_home = 0x7f0b006c;
    public static int fragment_mine = 0x7f0b006d;
    public static int fragment_vip = 0x7f0b006e;


    /**
     * isb_indicator is a layout ID. It is distinct from the isb_ attributes in R$attr and from the
     * isb_indicator_* drawables in R$drawable.
     */
    public static int isb_indicator = 0x7f0b0071;

    /**
     * popup_window_more and popup_window_rate (0x7f0b00ab, 0x7f0b00ac) are layout IDs like the
     * rest. A popup built from either is inflated the same way as any other layout here.
     */
    public static int popup_window_more = 0x7f0b00ab;
    public static int popup_window_rate = 0x7f0b00ac;

    public static int widget_common_title = 0x7f0b00b2;
    public static int widget_educational_level_list = 0x7f0b00b3;

    public static int widget_main_bottom_tab_view = 0x7f0b00b4;
    /**
     * widget_selectable_text_helper jumps from widget_main_bottom_tab_view's 0x7f0b00b4 to
     * 0x7f0b00b8.
     */
    public static int widget_selectable_text_helper = 0x7f0b00b8;
    public static int widget_swiper_recyclerview = 0x7f0b00b9;
    public static int widget_thesis_bottom_tab_view = 0x7f0b00ba;
    /**
     * widget_thesis_file_tab_view, widget_thesis_file_tab_view2 and widget_thesis_file_tab_view3
     * are three separate IDs (0x7f0b00bb to 0x7f0b00bd). The trailing digit is part of the name.
     */
    public static int widget_thesis_file_tab_view = 0x7f0b00bb;
    public static int widget_thesis_file_tab_view2 = 0x7f0b00bc;
    public static int widget_thesis_file_tab_view3 = 0x7f0b00bd;

    /**
     * The private constructor prevents instances of this static holder.
     */
    private R$layout() {}
}
