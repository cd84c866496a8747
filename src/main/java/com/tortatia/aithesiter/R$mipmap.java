/*
 * Names the int IDs of mipmap images, which code passes to image calls such as
 * ImageView.setImageResource or ContextCompat.getDrawable. Most names carry the ath_ prefix
 * followed by a group word such as file_library, icon, main_tab or mine, but that grouping exists
 * only in the names. Every value rises by one in field order from 0x7f0d0000 to 0x7f0d005d, with
 * no gaps.
 */
package com.tortatia.aithesiter;

public final class R$mipmap {
    public static int arr_left_black = 0x7f0d0000;
    public static int arr_right_gray_2 = 0x7f0d0001;
    public static int ath_base_title_background = 0x7f0d0002;
    /**
     * The 18 ath_file_library_* IDs (0x7f0d0003 to 0x7f0d0014) form one run. Nothing in the values
     * encodes which image is which, so code that picks one per kind of entry must map each kind to
     * its own field.
     */
    public static int ath_file_library_assignment = 0x7f0d0003;
    public static int ath_file_library_text_check = 0x7f0d0004;
    public static int ath_file_library_thesis_abbr = 0x7f0d0005;
    public static int ath_file_library_thesis_acknowledgments = 0x7f0d0006;
    public static int ath_file_library_thesis_bachelor = 0x7f0d0007;
    public static int ath_file_library_thesis_continue_write = 0x7f0d0008;
    public static int ath_file_library_thesis_defense = 0x7f0d0009;
    public static int ath_file_library_thesis_degree = 0x7f0d000a;
    public static int ath_file_library_thesis_doctorate = 0x7f0d000b;
    public static int ath_file_library_thesis_expansion = 0x7f0d000c;
    public static int ath_file_library_thesis_master = 0x7f0d000d;
    public static int ath_file_library_thesis_outline = 0x7f0d000e;
    public static int ath_file_library_thesis_plagiarism = 0x7f0d000f;
    public static int ath_file_library_thesis_polish = 0x7f0d0010;
    public static int ath_file_library_thesis_proposal = 0x7f0d0011;
    public static int ath_file_library_thesis_reduce_repeat = 0x7f0d0012;
    public static int ath_file_library_thesis_rewrite = 0x7f0d0013;
    public static int ath_file_library_thesis_topic = 0x7f0d0014;
    public static int ath_icon_add_chapter = 0x7f0d0015;
    public static int ath_icon_ai_topic = 0x7f0d0016;
    public static int ath_icon_back_previous_chapter = 0x7f0d0017;
    public static int ath_icon_black_back = 0x7f0d0018;
    public static int ath_icon_catalogue = 0x7f0d0019;
    /**
     * ath_icon_check_default and ath_icon_check_selected are adjacent (0x7f0d001a, 0x7f0d001b).
     * Code that swaps between the two images must name both fields.
     */
    public static int ath_icon_check_default = 0x7f0d001a;
    public static int ath_icon_check_selected = 0x7f0d001b;
    public static int ath_icon_copy = 0x7f0d001c;
    public static int ath_icon_delete_chapter = 0x7f0d001d;
    public static int ath_icon_detection = 0x7f0d001e;
    public static int ath_icon_edit_chapter = 0x7f0d001f;
    public static int ath_icon_educational_checked = 0x7f0d0020;
    public static int ath_icon_equal = 0x7f0d0021;
    public static int ath_icon_export = 0x7f0d0022;
    public static int ath_icon_file_library_delete = 0x7f0d0023;
    public static int ath_icon_file_pdf = 0x7f0d0024;
    public static int ath_icon_file_txt = 0x7f0d0025;
    public static int ath_icon_file_word = 0x7f0d0026;
    public static int ath_icon_gray_down_arrow = 0x7f0d0027;
    public static int ath_icon_login_code = 0x7f0d0028;
    public static int ath_icon_login_phone = 0x7f0d0029;
    public static int ath_icon_login_wechat = 0x7f0d002a;
    public static int ath_icon_more = 0x7f0d002b;
    public static int ath_icon_plus = 0x7f0d002c;
    public static int ath_icon_qq = 0x7f0d002d;
    public static int ath_icon_regenerate = 0x7f0d002e;
    public static int ath_icon_robot = 0x7f0d002f;
    public static int ath_icon_save = 0x7f0d0030;
    /**
     * ath_icon_switch_off sorts before ath_icon_switch_on, so off is 0x7f0d0031 and on is
     * 0x7f0d0032. The order comes from the names, not from what the images show.
     */
    public static int ath_icon_switch_off = 0x7f0d0031;
    public static int ath_icon_switch_on = 0x7f0d0032;
    public static int ath_icon_text_label = 0x7f0d0033;
    public static int ath_icon_thesis_total_num = 0x7f0d0034;
    public static int ath_icon_upload_file = 0x7f0d0035;
    public static int ath_icon_vip = 0x7f0d0036;
    public static int ath_icon_wechat_trans = 0x7f0d0037;
    /**
     * Each of the four ath_main_tab names has a checked and an unchecked variant, and checked
     * sorts first. For tab1, checked is 0x7f0d0038 and unchecked is 0x7f0d0039; tab4 unchecked
     * ends the run at 0x7f0d003f.
     */
    public static int ath_main_tab1_checked = 0x7f0d0038;
    public static int ath_main_tab1_unchecked = 0x7f0d0039;
    public static int ath_main_tab2_checked = 0x7f0d003a;
    public static int ath_main_tab2_unchecked = 0x7f0d003b;
    public static int ath_main_tab3_checked = 0x7f0d003c;
    public static int ath_main_tab3_unchecked = 0x7f0d003d;
    public static int ath_main_tab4_checked = 0x7f0d003e;
    public static int ath_main_tab4_unchecked = 0x7f0d003f;
    public static int ath_mine_become_vip_tips = 0x7f0d0040;
    public static int ath_mine_feedback = 0x7f0d0041;
    public static int ath_mine_notification = 0x7f0d0042;
    public static int ath_mine_privacy = 0x7f0d0043;
    public static int ath_mine_protocol = 0x7f0d0044;
    public static int ath_mine_service = 0x7f0d0045;
    public static int ath_mine_setting = 0x7f0d0046;
    public static int ath_mine_vip = 0x7f0d0047;
    public static int ath_no_data_file_library = 0x7f0d0048;
    public static int ath_report_add_image = 0x7f0d0049;
    public static int ath_report_delete_image = 0x7f0d004a;
    public static int ath_splash_background = 0x7f0d004b;
    public static int ath_thesis_continue_write_checked = 0x7f0d004c;
    public static int ath_thesis_continue_write_normal = 0x7f0d004d;
    public static int ath_thesis_topic_dialog_close = 0x7f0d004e;
    public static int ath_user_avatar = 0x7f0d004f;
    public static int ath_vip_close_dialog = 0x7f0d0050;
    public static int ath_vip_title_background = 0x7f0d0051;
    public static int dialog_vip_back = 0x7f0d0052;
    public static int empty_video_fv2 = 0x7f0d0053;
    /**
     * ic_launcher and ic_launcher_round are mipmap IDs like the rest. A drawable lookup with
     * either resolves the image for the current screen density.
     */
    public static int ic_launcher = 0x7f0d0054;
    public static int ic_launcher_round = 0x7f0d0055;
    public static int ic_pay_check_selected = 0x7f0d0056;
    public static int icon_ali_pay_trans = 0x7f0d0057;
    public static int icon_phone_message = 0x7f0d0058;
    public static int icon_share_white = 0x7f0d0059;
    public static int icon_wechat_round = 0x7f0d005a;
    public static int icon_wxchat_pay_trans = 0x7f0d005b;
    /**
     * vi_nselect and vi_select close the class at 0x7f0d005c and 0x7f0d005d.
     */
    public static int vi_nselect = 0x7f0d005c;
    public static int vi_select = 0x7f0d005d;

    /**
     * The private constructor prevents instances of this static holder.
     */
    private R$mipmap() {}
}
