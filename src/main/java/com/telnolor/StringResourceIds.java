/*
 * Named integer ids for string resources, kept in an abstract class so they are only reached
 * statically.
 */
package com.telnolor;

public abstract class StringResourceIds {

    /**
     * As static final int fields with constant initializers, these are compile-time constants that
     * javac copies into every class using them, so a changed value only takes effect once those
     * classes are recompiled.
     */
    public static final int md_presets_label = 2131820803;
    public static final int abc_action_bar_home_description = 2131820545;
    public static final int abc_action_bar_up_description = 2131820546;
    public static final int abc_action_menu_overflow_description = 2131820547;
    public static final int abc_action_mode_done = 2131820548;
    public static final int abc_activity_chooser_view_see_all = 2131820549;
    public static final int abc_activitychooserview_choose_application = 2131820550;
    public static final int abc_capital_off = 2131820551;
    public static final int abc_capital_on = 2131820552;
    /**
     * Values are not contiguous, for example abc_capital_on is 2131820552 and abc_search_hint is
     * 2131820563, so no id can be worked out from a neighbour by adding an offset.
     */
    public static final int abc_search_hint = 2131820563;
    public static final int abc_searchview_description_clear = 2131820564;
    public static final int abc_searchview_description_query = 2131820565;
    public static final int abc_searchview_description_search = 2131820566;
    public static final int abc_searchview_description_submit = 2131820567;
    public static final int abc_searchview_description_voice = 2131820568;
    public static final int abc_shareactionprovider_share_with = 2131820569;
    public static final int abc_shareactionprovider_share_with_application = 2131820570;
    public static final int abc_toolbar_collapse_description = 2131820571;
    public static final int md_back_label = 2131820797;
    public static final int md_cancel_label = 2131820798;
    public static final int md_choose_label = 2131820799;
    public static final int md_custom_label = 2131820800;
    public static final int md_done_label = 2131820801;
    public static final int md_error_label = 2131820802;
    public static final int new_folder = 2131820845;
    public static final int md_storage_perm_error = 2131820804;
    public static final int search_menu_title = 2131820884;
    public static final int status_bar_notification_info_overflow = 2131820886;
}
