/*
 * Fixed lookup table from layout key strings to generated layout resource ids, filled once by a
 * static initializer when the class loads and read through the public map afterwards.
 */
package app.databinding;

import com.tortatia.aithesiter.R;

import java.util.HashMap;

public abstract class LayoutKeys {
    /**
     * The initial capacity of 35 equals the entry count. With the default 0.75 load factor,
     * HashMap rounds 35 up to a 64-slot table with a threshold of 48, so the 35 puts never resize
     * it. The map is raw-typed, with String keys and boxed Integer ids, and an unknown key yields
     * null. It is public and mutable, so a put or remove by any caller changes it for every
     * reader.
     */
    public static final HashMap layoutIds = new HashMap(35);

    static {
        // Each key is "layout/" plus the resource name plus "_0", and its value is that name's
        // R.layout constant. For example, "layout/activity_about_0" gives R.layout.activity_about,
        // while "layout/activity_about" without the suffix finds nothing.
        layoutIds.put("layout/activity_about_0", Integer.valueOf(R.layout.activity_about));
        layoutIds.put("layout/activity_assignment_0", Integer.valueOf(R.layout.activity_assignment));
        layoutIds.put("layout/activity_base_view_model_0", Integer.valueOf(R.layout.activity_base_view_model));
        layoutIds.put("layout/activity_contact_service_0", Integer.valueOf(R.layout.activity_contact_service));
        layoutIds.put("layout/activity_login_code_0", Integer.valueOf(R.layout.activity_login_code));
        layoutIds.put("layout/activity_login_wechat_0", Integer.valueOf(R.layout.activity_login_wechat));
        layoutIds.put("layout/activity_main_0", Integer.valueOf(R.layout.activity_main));
        layoutIds.put("layout/activity_picture_selector_0", Integer.valueOf(R.layout.activity_picture_selector));
        layoutIds.put("layout/activity_report_0", Integer.valueOf(R.layout.activity_report));
        layoutIds.put("layout/activity_setting_0", Integer.valueOf(R.layout.activity_setting));
        layoutIds.put("layout/activity_splash_0", Integer.valueOf(R.layout.activity_splash));
        layoutIds.put("layout/activity_text_check_0", Integer.valueOf(R.layout.activity_text_check));
        layoutIds.put("layout/activity_text_check_result_0", Integer.valueOf(R.layout.activity_text_check_result));
        layoutIds.put("layout/activity_thesis_0", Integer.valueOf(R.layout.activity_thesis));
        layoutIds.put("layout/activity_thesis_acknowledgment_0", Integer.valueOf(R.layout.activity_thesis_acknowledgment));
        layoutIds.put("layout/activity_thesis_continue_write_result_0", Integer.valueOf(R.layout.activity_thesis_continue_write_result));
        layoutIds.put("layout/activity_thesis_defense_0", Integer.valueOf(R.layout.activity_thesis_defense));
        layoutIds.put("layout/activity_thesis_defense_result_0", Integer.valueOf(R.layout.activity_thesis_defense_result));
        layoutIds.put("layout/activity_thesis_optimize_0", Integer.valueOf(R.layout.activity_thesis_optimize));
        layoutIds.put("layout/activity_thesis_outline_0", Integer.valueOf(R.layout.activity_thesis_outline));
        layoutIds.put("layout/activity_thesis_outline_result_0", Integer.valueOf(R.layout.activity_thesis_outline_result));
        layoutIds.put("layout/activity_thesis_plagiarism_0", Integer.valueOf(R.layout.activity_thesis_plagiarism));
        layoutIds.put("layout/activity_thesis_plagiarism_diff_0", Integer.valueOf(R.layout.activity_thesis_plagiarism_diff));
        layoutIds.put("layout/activity_thesis_plagiarism_result_0", Integer.valueOf(R.layout.activity_thesis_plagiarism_result));
        layoutIds.put("layout/activity_thesis_proposal_0", Integer.valueOf(R.layout.activity_thesis_proposal));
        layoutIds.put("layout/activity_thesis_reduce_repeat_0", Integer.valueOf(R.layout.activity_thesis_reduce_repeat));
        layoutIds.put("layout/activity_thesis_topic_0", Integer.valueOf(R.layout.activity_thesis_topic));
        layoutIds.put("layout/activity_thesis_topic_result_0", Integer.valueOf(R.layout.activity_thesis_topic_result));
        layoutIds.put("layout/activity_vip_0", Integer.valueOf(R.layout.activity_vip));
        layoutIds.put("layout/activity_web_url_0", Integer.valueOf(R.layout.activity_web_url));
        // The 30 entries above are activity layouts and these last five are fragment layouts,
        // alphabetical within each group. A new layout needs its own put here, and raising the
        // capacity with the count keeps the no-resize property.
        layoutIds.put("layout/fragment_base_view_model_0", Integer.valueOf(R.layout.fragment_base_view_model));
        layoutIds.put("layout/fragment_file_library_0", Integer.valueOf(R.layout.fragment_file_library));
        layoutIds.put("layout/fragment_home_0", Integer.valueOf(R.layout.fragment_home));
        layoutIds.put("layout/fragment_mine_0", Integer.valueOf(R.layout.fragment_mine));
        layoutIds.put("layout/fragment_vip_0", Integer.valueOf(R.layout.fragment_vip));
    }
}
