/*
 * Maps names to int ids through public static fields. None is final, so none is a compile-time
 * constant: callers read the current value from this class at run time rather than having it
 * copied in when compiled, and any code can reassign one.
 */
package unnamed;

/**
 * Abstract with only static members, so it is used without an instance.
 */
public abstract class StringResourceIds {
   /**
    * The 27 abc_ ids run without gaps, one per field in listed order, from 2131952770 here to
    * 2131952796 at the toolbar collapse entry.
    */
   public static int abc_action_bar_home_description = 2131952770;
   public static int abc_action_bar_up_description = 2131952771;
   public static int abc_action_menu_overflow_description = 2131952772;
   public static int abc_action_mode_done = 2131952773;
   public static int abc_activity_chooser_view_see_all = 2131952774;
   public static int abc_activitychooserview_choose_application = 2131952775;
   public static int abc_capital_off = 2131952776;
   public static int abc_capital_on = 2131952777;
   public static int abc_menu_alt_shortcut_label = 2131952778;
   public static int abc_menu_ctrl_shortcut_label = 2131952779;
   public static int abc_menu_delete_shortcut_label = 2131952780;
   public static int abc_menu_enter_shortcut_label = 2131952781;
   public static int abc_menu_function_shortcut_label = 2131952782;
   public static int abc_menu_meta_shortcut_label = 2131952783;
   public static int abc_menu_shift_shortcut_label = 2131952784;
   public static int abc_menu_space_shortcut_label = 2131952785;
   public static int abc_menu_sym_shortcut_label = 2131952786;
   public static int abc_prepend_shortcut_label = 2131952787;
   public static int abc_search_hint = 2131952788;
   public static int abc_searchview_description_clear = 2131952789;
   public static int abc_searchview_description_query = 2131952790;
   public static int abc_searchview_description_search = 2131952791;
   public static int abc_searchview_description_submit = 2131952792;
   public static int abc_searchview_description_voice = 2131952793;
   public static int abc_shareactionprovider_share_with = 2131952794;
   public static int abc_shareactionprovider_share_with_application = 2131952795;
   public static int abc_toolbar_collapse_description = 2131952796;
   /**
    * Ids jump between groups, so neighbouring fields are not always one apart; desc_emoticon and
    * do_start differ by 7.
    */
   public static int desc_emoticon = 2131953727;
   public static int do_start = 2131953734;
   /**
    * The two emoticon_ ids are adjacent, as are guide_text1 and guide_text2 below.
    */
   public static int emoticon_close_btn = 2131953742;
   public static int emoticon_delete = 2131953743;
   public static int guide_text1 = 2131954107;
   public static int guide_text2 = 2131954108;
   /**
    * The 23 label_ ids are consecutive, each one above the previous, from 2131954194 for
    * label_cancel to 2131954216 for label_unlimit.
    */
   public static int label_cancel = 2131954194;
   public static int label_download_guide = 2131954195;
   public static int label_emoticon_all = 2131954196;
   public static int label_emoticon_dialog_error = 2131954197;
   public static int label_emoticon_expired = 2131954198;
   public static int label_emoticon_expired_purchase = 2131954199;
   public static int label_emoticon_load_fail = 2131954200;
   public static int label_emoticon_tab_delete = 2131954201;
   public static int label_empty_edit_list = 2131954202;
   public static int label_featured_more = 2131954203;
   public static int label_for_default_emoticon_title = 2131954204;
   public static int label_for_emoticon_store = 2131954205;
   public static int label_for_login = 2131954206;
   public static int label_for_login_guide = 2131954207;
   public static int label_go_to_store = 2131954208;
   public static int label_load_failed_msg = 2131954209;
   public static int label_my_emoticon = 2131954210;
   public static int label_setting = 2131954211;
   public static int label_store_guide_msg = 2131954212;
   public static int label_store_guide_title = 2131954213;
   public static int label_tutorial_text1 = 2131954214;
   public static int label_tutorial_text2 = 2131954215;
   public static int label_unlimit = 2131954216;
   /**
    * The last two ids stand apart: search_menu_title and status_bar_notification_info_overflow
    * differ by 46.
    */
   public static int search_menu_title = 2131954651;
   public static int status_bar_notification_info_overflow = 2131954697;
}
