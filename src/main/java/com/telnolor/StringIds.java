/*
 * Named int ids grouped by prefix, declared only as static final constants, so they are read by
 * name and need no instance. Each value is a literal, which makes it a compile-time constant that
 * the Java compiler inlines into code using it; code compiled against an old value keeps that
 * value until it is recompiled.
 */
package com.telnolor;

public abstract class StringIds {
    /**
     * Values strictly increase down the list and are all distinct, so each name maps to its own
     * number; the abc_ group runs without gaps from 2131820545 to 2131820571.
     */
    public static final int abc_action_bar_home_description = 2131820545;
    public static final int abc_action_bar_up_description = 2131820546;
    public static final int abc_action_menu_overflow_description = 2131820547;
    public static final int abc_action_mode_done = 2131820548;
    public static final int abc_activity_chooser_view_see_all = 2131820549;
    public static final int abc_activitychooserview_choose_application = 2131820550;
    public static final int abc_capital_off = 2131820551;
    public static final int abc_capital_on = 2131820552;
    public static final int abc_menu_alt_shortcut_label = 2131820553;
    public static final int abc_menu_ctrl_shortcut_label = 2131820554;
    public static final int abc_menu_delete_shortcut_label = 2131820555;
    public static final int abc_menu_enter_shortcut_label = 2131820556;
    public static final int abc_menu_function_shortcut_label = 2131820557;
    public static final int abc_menu_meta_shortcut_label = 2131820558;
    public static final int abc_menu_shift_shortcut_label = 2131820559;
    public static final int abc_menu_space_shortcut_label = 2131820560;
    public static final int abc_menu_sym_shortcut_label = 2131820561;
    public static final int abc_prepend_shortcut_label = 2131820562;
    public static final int abc_search_hint = 2131820563;
    public static final int abc_searchview_description_clear = 2131820564;
    public static final int abc_searchview_description_query = 2131820565;
    public static final int abc_searchview_description_search = 2131820566;
    public static final int abc_searchview_description_submit = 2131820567;
    public static final int abc_searchview_description_voice = 2131820568;
    public static final int abc_shareactionprovider_share_with = 2131820569;
    public static final int abc_shareactionprovider_share_with_application = 2131820570;
    public static final int abc_toolbar_collapse_description = 2131820571;
    /**
     * From here the values are no longer consecutive; for example, accept and app_name differ by
     * 3.
     */
    public static final int accept = 2131820572;
    public static final int app_name = 2131820575;
    public static final int appbar_scrolling_view_behavior = 2131820576;
    public static final int bottom_sheet_behavior = 2131820589;
    public static final int bottomsheet_action_expand_halfway = 2131820590;
    /**
     * The entries from character_counter_content_description through the common_ group run without
     * gaps from 2131820604 to 2131820627.
     */
    public static final int character_counter_content_description = 2131820604;
    public static final int character_counter_overflowed_content_description = 2131820605;
    public static final int character_counter_pattern = 2131820606;
    public static final int chip_text = 2131820607;
    public static final int clear_text_end_icon_content_description = 2131820608;
    public static final int close = 2131820609;
    public static final int common_google_play_services_enable_button = 2131820610;
    public static final int common_google_play_services_enable_text = 2131820611;
    public static final int common_google_play_services_enable_title = 2131820612;
    public static final int common_google_play_services_install_button = 2131820613;
    public static final int common_google_play_services_install_text = 2131820614;
    public static final int common_google_play_services_install_title = 2131820615;
    public static final int common_google_play_services_notification_channel_name = 2131820616;
    public static final int common_google_play_services_notification_ticker = 2131820617;
    public static final int common_google_play_services_unknown_issue = 2131820618;
    public static final int common_google_play_services_unsupported_text = 2131820619;
    public static final int common_google_play_services_update_button = 2131820620;
    public static final int common_google_play_services_update_text = 2131820621;
    public static final int common_google_play_services_update_title = 2131820622;
    public static final int common_google_play_services_updating_text = 2131820623;
    public static final int common_google_play_services_wear_update_text = 2131820624;
    public static final int common_open_on_phone = 2131820625;
    public static final int common_signin_button_text = 2131820626;
    public static final int common_signin_button_text_long = 2131820627;
    public static final int dialog_prompt_msg = 2131820647;
    public static final int email_no_installed = 2131820684;
    public static final int error_icon_content_description = 2131820685;
    public static final int exposed_dropdown_menu_content_description = 2131820686;
    public static final int fab_transformation_scrim_behavior = 2131820687;
    public static final int fab_transformation_sheet_behavior = 2131820688;
    public static final int fcm_fallback_notification_channel_label = 2131820692;
    public static final int hide_bottom_view_on_scroll_behavior = 2131820700;
    public static final int icon_content_description = 2131820701;
    public static final int install_google_play = 2131820703;
    public static final int item_view_role_description = 2131820704;
    public static final int label = 2131820705;
    /**
     * The m3_ group runs without gaps from 2131820708 to 2131820722.
     */
    public static final int m3_ref_typeface_brand_medium = 2131820708;
    public static final int m3_ref_typeface_brand_regular = 2131820709;
    public static final int m3_ref_typeface_plain_medium = 2131820710;
    public static final int m3_ref_typeface_plain_regular = 2131820711;
    public static final int m3_sys_motion_easing_emphasized = 2131820712;
    public static final int m3_sys_motion_easing_emphasized_accelerate = 2131820713;
    public static final int m3_sys_motion_easing_emphasized_decelerate = 2131820714;
    public static final int m3_sys_motion_easing_emphasized_path_data = 2131820715;
    public static final int m3_sys_motion_easing_legacy = 2131820716;
    public static final int m3_sys_motion_easing_legacy_accelerate = 2131820717;
    public static final int m3_sys_motion_easing_legacy_decelerate = 2131820718;
    public static final int m3_sys_motion_easing_linear = 2131820719;
    public static final int m3_sys_motion_easing_standard = 2131820720;
    public static final int m3_sys_motion_easing_standard_accelerate = 2131820721;
    public static final int m3_sys_motion_easing_standard_decelerate = 2131820722;
    /**
     * The material_ group runs without gaps from 2131820729 to 2131820748.
     */
    public static final int material_clock_display_divider = 2131820729;
    public static final int material_clock_toggle_content_description = 2131820730;
    public static final int material_hour_selection = 2131820731;
    public static final int material_hour_suffix = 2131820732;
    public static final int material_minute_selection = 2131820733;
    public static final int material_minute_suffix = 2131820734;
    public static final int material_motion_easing_accelerated = 2131820735;
    public static final int material_motion_easing_decelerated = 2131820736;
    public static final int material_motion_easing_emphasized = 2131820737;
    public static final int material_motion_easing_linear = 2131820738;
    public static final int material_motion_easing_standard = 2131820739;
    public static final int material_slider_range_end = 2131820740;
    public static final int material_slider_range_start = 2131820741;
    public static final int material_timepicker_am = 2131820742;
    public static final int material_timepicker_clock_mode_description = 2131820743;
    public static final int material_timepicker_hour = 2131820744;
    public static final int material_timepicker_minute = 2131820745;
    public static final int material_timepicker_pm = 2131820746;
    public static final int material_timepicker_select_time = 2131820747;
    public static final int material_timepicker_text_input_mode_description = 2131820748;
    /**
     * The md_ group runs without gaps from 2131820797 to 2131820804.
     */
    public static final int md_back_label = 2131820797;
    public static final int md_cancel_label = 2131820798;
    public static final int md_choose_label = 2131820799;
    public static final int md_custom_label = 2131820800;
    public static final int md_done_label = 2131820801;
    public static final int md_error_label = 2131820802;
    public static final int md_presets_label = 2131820803;
    public static final int md_storage_perm_error = 2131820804;
    /**
     * The mtrl_ group runs without gaps from 2131820806 to 2131820841.
     */
    public static final int mtrl_badge_numberless_content_description = 2131820806;
    public static final int mtrl_chip_close_icon_content_description = 2131820807;
    public static final int mtrl_exceed_max_badge_number_content_description = 2131820808;
    public static final int mtrl_exceed_max_badge_number_suffix = 2131820809;
    public static final int mtrl_picker_a11y_next_month = 2131820810;
    public static final int mtrl_picker_a11y_prev_month = 2131820811;
    public static final int mtrl_picker_announce_current_selection = 2131820812;
    public static final int mtrl_picker_cancel = 2131820813;
    public static final int mtrl_picker_confirm = 2131820814;
    public static final int mtrl_picker_date_header_selected = 2131820815;
    public static final int mtrl_picker_date_header_title = 2131820816;
    public static final int mtrl_picker_date_header_unselected = 2131820817;
    public static final int mtrl_picker_day_of_week_column_header = 2131820818;
    public static final int mtrl_picker_invalid_format = 2131820819;
    public static final int mtrl_picker_invalid_format_example = 2131820820;
    public static final int mtrl_picker_invalid_format_use = 2131820821;
    public static final int mtrl_picker_invalid_range = 2131820822;
    public static final int mtrl_picker_navigate_to_year_description = 2131820823;
    public static final int mtrl_picker_out_of_range = 2131820824;
    public static final int mtrl_picker_range_header_only_end_selected = 2131820825;
    public static final int mtrl_picker_range_header_only_start_selected = 2131820826;
    public static final int mtrl_picker_range_header_selected = 2131820827;
    public static final int mtrl_picker_range_header_title = 2131820828;
    public static final int mtrl_picker_range_header_unselected = 2131820829;
    public static final int mtrl_picker_save = 2131820830;
    public static final int mtrl_picker_text_input_date_hint = 2131820831;
    public static final int mtrl_picker_text_input_date_range_end_hint = 2131820832;
    public static final int mtrl_picker_text_input_date_range_start_hint = 2131820833;
    public static final int mtrl_picker_text_input_day_abbr = 2131820834;
    public static final int mtrl_picker_text_input_month_abbr = 2131820835;
    public static final int mtrl_picker_text_input_year_abbr = 2131820836;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131820837;
    public static final int mtrl_picker_toggle_to_day_selection = 2131820838;
    public static final int mtrl_picker_toggle_to_text_input_mode = 2131820839;
    public static final int mtrl_picker_toggle_to_year_selection = 2131820840;
    public static final int mtrl_timepicker_confirm = 2131820841;
    public static final int new_folder = 2131820845;
    public static final int no = 2131820846;
    public static final int no_thanks = 2131820848;
    public static final int password_toggle_content_description = 2131820864;
    public static final int path_password_eye = 2131820865;
    public static final int path_password_eye_mask_strike_through = 2131820866;
    public static final int path_password_eye_mask_visible = 2131820867;
    public static final int path_password_strike_through = 2131820868;
    public static final int policy = 2131820869;
    public static final int rate_content = 2131820873;
    public static final int rate_title = 2131820874;
    public static final int ratestars = 2131820875;
    public static final int search_menu_title = 2131820884;
    public static final int status_bar_notification_info_overflow = 2131820886;
    public static final int terms = 2131820888;
    /**
     * welcome and yessure sit well above the rest but keep the ascending order.
     */
    public static final int welcome = 2131821021;
    public static final int yessure = 2131821023;
}
