/*
 * Names every view ID, plus a few other IDs, for code to pass to findViewById when it needs a
 * specific view inside an inflated tree. An ID picks out a view only within the hierarchy being
 * searched, and different layouts may reuse the same ID, so the result depends on which root is
 * searched. findViewById returns null when the searched tree holds no view with the ID. A call
 * with an ID from another screen therefore fails where the result is first used, not at the
 * lookup. Values rise with field order and must stay unique within the class.
 */
package com.tortatia.aithesiter;

public final class R$id {
    /**
     * BUTT, ROUND and SQUARE hold ordinary ID values (0x7f080003, 0x7f08000c, 0x7f080011), not
     * small ordinals. Code that matches them against 0, 1 or 2 would never succeed.
     */
    public static int BUTT = 0x7f080003;
    public static int ROUND = 0x7f08000c;
    public static int SQUARE = 0x7f080011;
    /**
     * add_chapter_layout and add_volume_layout differ by one (0x7f08004b, 0x7f08004c). Adjacent
     * values say nothing about where the views sit on screen.
     */
    public static int add_chapter_layout = 0x7f08004b;
    public static int add_volume_layout = 0x7f08004c;
    public static int ali_pay_layout = 0x7f08004e;
    /**
     * arcseekbar is a view ID in lowercase, while the attribute set is R$styleable.ArcSeekBar.
     * They live in different classes with different values, so this ID cannot index the styleable
     * array.
     */
    public static int arcseekbar = 0x7f080056;
    /**
     * The base_* IDs run consecutively from 0x7f080070 to 0x7f080075. If a searched tree holds two
     * views with one of these IDs, findViewById returns only one of them.
     */
    public static int base_nav = 0x7f080070;
    public static int base_parent = 0x7f080071;
    public static int base_right = 0x7f080072;
    public static int base_title = 0x7f080073;
    public static int base_title_background = 0x7f080074;
    public static int base_title_bar = 0x7f080075;
    public static int bottom_tab_layout = 0x7f08007b;
    public static int bottom_tab_view = 0x7f08007c;
    /**
     * The 31 btn_* IDs run from 0x7f08007e to 0x7f08009c, one per field with no gap. A click
     * listener that branches on the view's ID must compare against these fields. Because they are
     * not final, it has to use if/else chains rather than switch case labels.
     */
    public static int btn_add_chapter = 0x7f08007e;
    public static int btn_agree = 0x7f08007f;
    public static int btn_ai_create = 0x7f080080;
    public static int btn_ai_topic = 0x7f080081;
    public static int btn_become_vip = 0x7f080082;
    public static int btn_chapter_after = 0x7f080083;
    public static int btn_chapter_before = 0x7f080084;
    public static int btn_confirm = 0x7f080085;
    public static int btn_delete_chapter = 0x7f080086;
    public static int btn_disagree = 0x7f080087;
    public static int btn_edit_chapter = 0x7f080088;
    public static int btn_layout = 0x7f080089;
    public static int btn_login = 0x7f08008a;
    public static int btn_login_out = 0x7f08008b;
    public static int btn_open_vip = 0x7f08008c;
    public static int btn_pay = 0x7f08008d;
    public static int btn_quit = 0x7f08008e;
    public static int btn_re_load = 0x7f08008f;
    public static int btn_reduce_repeat = 0x7f080090;
    public static int btn_report = 0x7f080091;
    public static int btn_show_diff = 0x7f080092;
    public static int btn_start_check = 0x7f080093;
    public static int btn_start_continue_write_next = 0x7f080094;
    public static int btn_start_create = 0x7f080095;
    public static int btn_start_create_defense_ppt = 0x7f080096;
    public static int btn_start_create_defense_txt = 0x7f080097;
    public static int btn_start_generate_assignment = 0x7f080098;
    public static int btn_start_modify = 0x7f080099;
    public static int btn_start_plagiarism = 0x7f08009a;
    public static int btn_start_reduce_repeat = 0x7f08009b;
    public static int btn_start_topic = 0x7f08009c;
    /**
     * checkBox and its four prefixed variants run from 0x7f0800a6 to 0x7f0800aa. checkBox is a
     * separate ID from checkBox_chapter, so a lookup for one never returns a view that carries the
     * other.
     */
    public static int checkBox = 0x7f0800a6;
    public static int checkBox_ali_pay = 0x7f0800a7;
    public static int checkBox_chapter = 0x7f0800a8;
    public static int checkBox_subsection = 0x7f0800a9;
    public static int checkBox_wx_pay = 0x7f0800aa;
    public static int circular_bubble = 0x7f0800af;
    public static int cl_main_view = 0x7f0800b0;
    public static int condition_layout = 0x7f0800b8;
    public static int content_layout = 0x7f0800be;
    public static int continue_write_layout = 0x7f0800c0;
    public static int custom = 0x7f0800c5;
    public static int divider = 0x7f0800db;
    /**
     * The ed_* IDs span 0x7f0800e6 to 0x7f0800f7. ed_volume, ed_volume1, ed_volume2 and ed_volume3
     * are four separate IDs (0x7f0800f4 to 0x7f0800f7). The digit is part of the name, not an
     * index, so code that handles all four must name each field.
     */
    public static int ed_author_name = 0x7f0800e6;
    public static int ed_chapter = 0x7f0800e7;
    public static int ed_company_name = 0x7f0800e8;
    public static int ed_highlight_content = 0x7f0800e9;
    public static int ed_input_text = 0x7f0800ea;
    public static int ed_major_name = 0x7f0800eb;
    public static int ed_other_require = 0x7f0800ec;
    public static int ed_report_contact = 0x7f0800ed;
    public static int ed_report_content = 0x7f0800ee;
    public static int ed_style = 0x7f0800ef;
    public static int ed_teacher_name = 0x7f0800f0;
    public static int ed_thanks_person = 0x7f0800f1;
    public static int ed_thesis_name = 0x7f0800f2;
    public static int ed_topic_background = 0x7f0800f3;
    public static int ed_volume = 0x7f0800f4;
    public static int ed_volume1 = 0x7f0800f5;
    public static int ed_volume2 = 0x7f0800f6;
    public static int ed_volume3 = 0x7f0800f7;
    public static int edit_chapter_name = 0x7f0800f9;
    public static int educational_list = 0x7f0800fc;
    /**
     * empty_base and empty_base_fm are distinct IDs (0x7f0800ff, 0x7f080100), so a lookup with one
     * will not find a view that carries the other.
     */
    public static int empty_base = 0x7f0800ff;
    public static int empty_base_fm = 0x7f080100;
    /**
     * et_login_identify_code and et_login_phone use the et_ prefix rather than ed_. Nothing maps
     * one prefix to the other, so code must use each field exactly as named.
     */
    public static int et_login_identify_code = 0x7f080105;
    public static int et_login_phone = 0x7f080106;
    public static int filter_layout = 0x7f08010f;
    public static int fl_container = 0x7f080116;
    public static int fmVip = 0x7f080119;
    public static int group_normal = 0x7f080124;
    public static int group_plagiarism = 0x7f080125;
    public static int group_wechat = 0x7f080126;
    public static int home_background = 0x7f08012f;
    public static int home_banner = 0x7f080130;
    public static int home_grid_recyclerView = 0x7f080131;
    public static int home_recyclerView = 0x7f080132;
    public static int home_title = 0x7f080133;
    /**
     * Numbered names such as imageView11, imageView7 and imageView8 sort as text, not by number.
     * That is why imageView7 (0x7f080140) comes after imageView61 (0x7f08013f).
     */
    public static int imageView11 = 0x7f08013b;
    public static int imageView34 = 0x7f08013c;
    public static int imageView39 = 0x7f08013d;
    public static int imageView55 = 0x7f08013e;
    public static int imageView61 = 0x7f08013f;
    public static int imageView7 = 0x7f080140;
    public static int imageView8 = 0x7f080141;
    public static int image_wechat = 0x7f080142;
    public static int indicator_arrow = 0x7f080144;
    public static int indicator_container = 0x7f080145;
    /**
     * This isb_progress is a view ID, 0x7f08014b. R$attr.isb_progress is 0x7f030252, and
     * R$styleable.IndicatorSeekBar_isb_progress is index 9. The same name in three classes gives
     * three unrelated numbers.
     */
    public static int isb_progress = 0x7f08014b;
    public static int item_view = 0x7f08014e;
    /**
     * ivCover through ivShow use camel case, while iv_arr onward use underscores. Both sort
     * together in plain character order, where upper-case letters come before the underscore.
     */
    public static int ivCover = 0x7f08014f;
    public static int ivDeleteIcon = 0x7f080150;
    public static int ivLeftBtnIcon = 0x7f080151;
    public static int ivSelect = 0x7f080152;
    public static int ivShow = 0x7f080153;
    public static int iv_arr = 0x7f080154;
    public static int iv_back = 0x7f080155;
    public static int iv_background = 0x7f080156;
    public static int iv_close = 0x7f080157;
    public static int iv_delete = 0x7f080158;
    public static int iv_detection_num = 0x7f080159;
    public static int iv_equal_icon = 0x7f08015a;
    public static int iv_file = 0x7f08015b;
    public static int iv_icon = 0x7f08015c;
    public static int iv_left_image = 0x7f08015d;
    public static int iv_more = 0x7f08015e;
    public static int iv_no_data = 0x7f08015f;
    public static int iv_plus_icon = 0x7f080160;
    public static int iv_qq = 0x7f080161;
    public static int iv_selected = 0x7f080162;
    /**
     * Each tab suffix appears under iv_tab_, rl_tab_ and tv_tab_, giving three distinct IDs per
     * tab name. For home these are 0x7f080164, 0x7f080220 and 0x7f0802fc.
     */
    public static int iv_tab_file_library = 0x7f080163;
    public static int iv_tab_home = 0x7f080164;
    public static int iv_tab_my = 0x7f080165;
    public static int iv_tab_vip = 0x7f080166;
    public static int iv_thesis_total_num = 0x7f080167;
    public static int iv_title = 0x7f080168;
    public static int iv_title_label = 0x7f080169;
    public static int iv_triangle = 0x7f08016a;
    public static int iv_type = 0x7f08016b;
    public static int iv_vip = 0x7f08016c;
    public static int language_layout = 0x7f080170;
    public static int left_icon_layout = 0x7f080174;
    public static int linearLayout = 0x7f080179;
    public static int ll_item_root = 0x7f08017c;
    public static int mainViewPager = 0x7f080184;
    /**
     * monospace, none, normal, sans and serif sit among the view IDs with ordinary values. none is
     * 0x7f0801cd, not zero or -1, so comparing a view's ID with it does not test whether an ID was
     * ever set.
     */
    public static int monospace = 0x7f0801a3;
    public static int no_data_layout = 0x7f0801cc;
    public static int none = 0x7f0801cd;
    public static int normal = 0x7f0801ce;
    /**
     * oval, rectangle, rounded_rectangle and square are likewise plain IDs spread across the
     * alphabetical run (0x7f0801e6, 0x7f08020b, 0x7f080225, 0x7f08025a).
     */
    public static int oval = 0x7f0801e6;
    public static int pay_type_layout = 0x7f0801f0;
    public static int price_layout = 0x7f0801fd;
    /**
     * progressBar and progress_bar are two separate IDs one step apart (0x7f0801fe, 0x7f0801ff).
     * Using one in place of the other finds a different view or none.
     */
    public static int progressBar = 0x7f0801fe;
    public static int progress_bar = 0x7f0801ff;
    /**
     * If the view with radio_group_optimize_type is a RadioGroup, getCheckedRadioButtonId returns
     * the checked button's ID, which must be compared with these radio_button_* fields. It returns
     * -1 when no button is checked.
     */
    public static int radio_button_abbr = 0x7f080203;
    public static int radio_button_continue_write = 0x7f080204;
    public static int radio_button_expansion = 0x7f080205;
    public static int radio_button_polish = 0x7f080206;
    public static int radio_button_rewrite = 0x7f080207;
    public static int radio_group_optimize_type = 0x7f080208;
    public static int reason_layout = 0x7f08020a;
    public static int rectangle = 0x7f08020b;
    /**
     * recyclerView is the bare ID. The nine recyclerView_* variants (0x7f08020e to 0x7f080216) are
     * separate IDs, so a lookup must name the exact variant.
     */
    public static int recyclerView = 0x7f08020d;
    public static int recyclerView_educational = 0x7f08020e;
    public static int recyclerView_file = 0x7f08020f;
    public static int recyclerView_language = 0x7f080210;
    public static int recyclerView_report = 0x7f080211;
    public static int recyclerView_style = 0x7f080212;
    public static int recyclerView_text_check = 0x7f080213;
    public static int recyclerView_thesis_outline = 0x7f080214;
    public static int recyclerView_vip_privileges = 0x7f080215;
    public static int recyclerView_vip_types = 0x7f080216;
    /**
     * rlLeftBack sorts ahead of rl_root_view for the same reason the ivCover group comes before
     * iv_arr: in character order, capitals come before the underscore.
     */
    public static int rlLeftBack = 0x7f08021d;
    public static int rl_root_view = 0x7f08021e;
    public static int rl_tab_file_library = 0x7f08021f;
    public static int rl_tab_home = 0x7f080220;
    public static int rl_tab_my = 0x7f080221;
    public static int rl_tab_vip = 0x7f080222;
    public static int root_view = 0x7f080223;
    public static int rounded_rectangle = 0x7f080225;
    /**
     * rvFiles and rvMy (0x7f080227, 0x7f080228) are separate from every recyclerView_* ID above.
     */
    public static int rvFiles = 0x7f080227;
    public static int rvMy = 0x7f080228;
    public static int sans = 0x7f080229;
    public static int scroll_view = 0x7f080233;
    public static int scroll_view_item = 0x7f080234;
    /**
     * The four seek_bar_* IDs run from 0x7f080240 to 0x7f080243. A listener shared among those
     * views can tell them apart only by comparing the view's ID with each field.
     */
    public static int seek_bar_optimize = 0x7f080240;
    public static int seek_bar_repetitive_ratio = 0x7f080241;
    public static int seek_bar_time_limit = 0x7f080242;
    public static int seek_bar_word = 0x7f080243;
    public static int serif = 0x7f080247;
    public static int show_file_layout = 0x7f08024c;
    public static int square = 0x7f08025a;
    public static int style_layout = 0x7f080267;
    public static int swipe_refresh_layout = 0x7f08026a;
    public static int switch_tip = 0x7f08026b;
    public static int tab_view_outline_draft = 0x7f08026d;
    public static int tab_view_proposal_outline = 0x7f08026e;
    public static int tab_view_text = 0x7f08026f;
    /**
     * textView, textView29 and the rest again follow text order, so textView7 (0x7f08028c) is last
     * in the group despite its low number.
     */
    public static int textView = 0x7f080284;
    public static int textView29 = 0x7f080285;
    public static int textView30 = 0x7f080286;
    public static int textView31 = 0x7f080287;
    public static int textView32 = 0x7f080288;
    public static int textView51 = 0x7f080289;
    public static int textView53 = 0x7f08028a;
    public static int textView61 = 0x7f08028b;
    public static int textView7 = 0x7f08028c;
    public static int text_progress_layout = 0x7f080291;
    public static int thesis_file_tab_view = 0x7f080298;
    public static int thesis_name_layout = 0x7f080299;
    public static int thesis_name_repeat_rate_layout = 0x7f08029a;
    /**
     * title_teacher_name (0x7f0802a7) is followed by title_thanks_person (0x7f0802a9), a step of
     * two. Callers rely only on each field's own value.
     */
    public static int title_company_name = 0x7f08029e;
    public static int title_educational_level = 0x7f08029f;
    public static int title_highlight_content = 0x7f0802a0;
    public static int title_major_name = 0x7f0802a1;
    public static int title_other_require = 0x7f0802a2;
    public static int title_outline_draft = 0x7f0802a3;
    public static int title_proposal_outline = 0x7f0802a4;
    public static int title_repetitive_ratio = 0x7f0802a5;
    public static int title_style = 0x7f0802a6;
    public static int title_teacher_name = 0x7f0802a7;
    public static int title_thanks_person = 0x7f0802a9;
    public static int title_thesis_name = 0x7f0802aa;
    public static int title_time_limit = 0x7f0802ab;
    public static int title_topic_background = 0x7f0802ac;
    public static int title_word_count = 0x7f0802ad;
    public static int top_divider = 0x7f0802b1;
    public static int total_repeat_rate_layout = 0x7f0802b2;
    /**
     * tvDuration, tvLeftBtmText and tvRightBtmText sort ahead of the tv_ names, again because
     * capitals come before the underscore.
     */
    public static int tvDuration = 0x7f0802bc;
    public static int tvLeftBtmText = 0x7f0802bd;
    public static int tvRightBtmText = 0x7f0802be;
    public static int tv_agree = 0x7f0802bf;
    public static int tv_app_intro = 0x7f0802c0;
    public static int tv_app_version = 0x7f0802c1;
    public static int tv_author_name = 0x7f0802c2;
    public static int tv_author_title = 0x7f0802c3;
    public static int tv_back_previous_chapter = 0x7f0802c4;
    public static int tv_cancel = 0x7f0802c5;
    public static int tv_catalogue = 0x7f0802c6;
    public static int tv_chapter = 0x7f0802c7;
    public static int tv_chapter_parent_title = 0x7f0802c8;
    public static int tv_citation_rate = 0x7f0802c9;
    public static int tv_citation_rate_title = 0x7f0802ca;
    public static int tv_clear = 0x7f0802cb;
    public static int tv_condition = 0x7f0802cc;
    public static int tv_confirm = 0x7f0802cd;
    public static int tv_contact_type = 0x7f0802ce;
    public static int tv_content = 0x7f0802cf;
    public static int tv_copy = 0x7f0802d0;
    public static int tv_current_name = 0x7f0802d1;
    /**
     * tv_day_Price keeps a capital P. Java field names are case-sensitive, so a reference to
     * tv_day_price would not compile against this class.
     */
    public static int tv_day_Price = 0x7f0802d2;
    public static int tv_describe = 0x7f0802d3;
    public static int tv_detection_num = 0x7f0802d4;
    public static int tv_detection_num_title = 0x7f0802d5;
    public static int tv_detection_time = 0x7f0802d6;
    public static int tv_detection_time_title = 0x7f0802d7;
    public static int tv_detection_title = 0x7f0802d8;
    public static int tv_disagree = 0x7f0802d9;
    public static int tv_empty_text = 0x7f0802da;
    public static int tv_export = 0x7f0802db;
    public static int tv_file_name = 0x7f0802dc;
    public static int tv_file_size = 0x7f0802dd;
    public static int tv_getcode = 0x7f0802de;
    public static int tv_icon_recommend_pay = 0x7f0802df;
    public static int tv_input_text = 0x7f0802e0;
    public static int tv_intro = 0x7f0802e1;
    public static int tv_left_text = 0x7f0802e2;
    public static int tv_name = 0x7f0802e3;
    public static int tv_origin_price = 0x7f0802e4;
    public static int tv_other_indicator_title = 0x7f0802e5;
    public static int tv_other_login = 0x7f0802e6;
    public static int tv_position = 0x7f0802e7;
    public static int tv_price = 0x7f0802e8;
    public static int tv_privileges = 0x7f0802e9;
    public static int tv_progress = 0x7f0802ea;
    public static int tv_progress_type = 0x7f0802eb;
    public static int tv_qq = 0x7f0802ed;
    public static int tv_rate = 0x7f0802ee;
    public static int tv_re_upload = 0x7f0802ef;
    public static int tv_reason = 0x7f0802f0;
    public static int tv_regenerate = 0x7f0802f1;
    public static int tv_replication_rate = 0x7f0802f2;
    public static int tv_replication_rate_title = 0x7f0802f3;
    public static int tv_report_content = 0x7f0802f4;
    public static int tv_result = 0x7f0802f5;
    public static int tv_right_text = 0x7f0802f6;
    public static int tv_save = 0x7f0802f7;
    public static int tv_self_rate = 0x7f0802f8;
    public static int tv_self_rate_title = 0x7f0802f9;
    public static int tv_subsection = 0x7f0802fa;
    public static int tv_tab_file_library = 0x7f0802fb;
    public static int tv_tab_home = 0x7f0802fc;
    public static int tv_tab_my = 0x7f0802fd;
    public static int tv_tab_vip = 0x7f0802fe;
    public static int tv_thesis_detection_scope_title = 0x7f0802ff;
    public static int tv_thesis_detection_time = 0x7f080300;
    public static int tv_thesis_detection_time_title = 0x7f080301;
    public static int tv_thesis_name = 0x7f080302;
    public static int tv_thesis_name_repeat_rate_title = 0x7f080303;
    public static int tv_thesis_name_title = 0x7f080304;
    /**
     * tv_thesis_scope1 to tv_thesis_scope5 are five consecutive IDs, 0x7f080305 to 0x7f080309. The
     * suffix digit is part of each name, so each view is reached through its own field.
     */
    public static int tv_thesis_scope1 = 0x7f080305;
    public static int tv_thesis_scope2 = 0x7f080306;
    public static int tv_thesis_scope3 = 0x7f080307;
    public static int tv_thesis_scope4 = 0x7f080308;
    public static int tv_thesis_scope5 = 0x7f080309;
    public static int tv_thesis_total_num = 0x7f08030a;
    public static int tv_thesis_total_num_title = 0x7f08030b;
    public static int tv_time = 0x7f08030c;
    public static int tv_tips = 0x7f08030d;
    public static int tv_title = 0x7f08030e;
    public static int tv_total_repeat_rate = 0x7f08030f;
    public static int tv_total_repeat_rate_title = 0x7f080310;
    public static int tv_total_words = 0x7f080311;
    public static int tv_upload_file = 0x7f080312;
    public static int tv_upload_image = 0x7f080313;
    public static int tv_vip_protocol = 0x7f080314;
    public static int tv_vip_type = 0x7f080315;
    public static int tv_volume_title = 0x7f080316;
    public static int upload_file_layout = 0x7f08031b;
    public static int user_avatar = 0x7f08031d;
    public static int user_id = 0x7f08031e;
    public static int user_name = 0x7f08031f;
    /**
     * view10 through view13 and view33 hold the consecutive values 0x7f080324 to 0x7f080328, even
     * though the names jump from 13 to 33.
     */
    public static int view10 = 0x7f080324;
    public static int view11 = 0x7f080325;
    public static int view12 = 0x7f080326;
    public static int view13 = 0x7f080327;
    public static int view33 = 0x7f080328;
    public static int view_background = 0x7f080329;
    public static int view_bg = 0x7f08032a;
    public static int view_btm_line = 0x7f08032b;
    /**
     * Both spellings occur, view_click_* and view_*_click. view_click_phone_login (0x7f08032c) and
     * view_phone_login_click (0x7f080331) are two different IDs.
     */
    public static int view_click_phone_login = 0x7f08032c;
    public static int view_click_wechat_login = 0x7f08032d;
    public static int view_input_text = 0x7f08032e;
    public static int view_login_click = 0x7f08032f;
    public static int view_phone_login_click = 0x7f080331;
    public static int view_space = 0x7f080332;
    public static int view_upload_file = 0x7f080337;
    public static int view_user_agreement_click = 0x7f080338;
    public static int view_user_privacy_policy_click = 0x7f080339;
    public static int view_wechat_login_click = 0x7f08033a;
    public static int vip_time = 0x7f08033b;
    public static int vip_tips_layout = 0x7f08033c;
    public static int web = 0x7f08033f;
    /**
     * wechat_pay_layout ends the class. It is unrelated in value to ali_pay_layout (0x7f08004e)
     * despite the similar name.
     */
    public static int wechat_pay_layout = 0x7f080340;

    /**
     * The private constructor prevents instances of this static holder.
     */
    private R$id() {}
}
