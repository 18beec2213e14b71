/*
 * Maps names to fixed int identifiers through public static fields that other code reads by name,
 * such as DrawableIds3.icon_add. The fields hold no logic; they appear sorted by name, and their
 * values rise in the same order, mostly one apart but with gaps. None is final, so none is a
 * constant variable: each read happens at run time, none can serve as a switch case label, and any
 * code that assigns one changes the value every later reader sees.
 */
package unnamed;

/**
 * Abstract and holding only static fields, so it is read through the class name; being abstract,
 * it cannot be instantiated directly.
 */
public abstract class DrawableIds3 {
    /**
     * Inside a run each value is one greater than the one before: abc_ab_share_pack_mtrl_alpha is
     * 2131230787 and the next name, abc_action_bar_item_background_material, is 2131230788.
     * Callers should still name the field rather than add offsets to a neighbour, because the runs
     * break at gaps further down.
     */
    public static int abc_ab_share_pack_mtrl_alpha = 2131230787;
    public static int abc_action_bar_item_background_material = 2131230788;
    public static int abc_btn_borderless_material = 2131230789;
    public static int abc_btn_check_material = 2131230790;
    public static int abc_btn_check_material_anim = 2131230791;
    /**
     * The _000 and _015 suffixes belong to the names and do not match the value step:
     * abc_btn_check_to_on_mtrl_000 is 2131230792 and the _015 entry is 2131230793, one apart.
     */
    public static int abc_btn_check_to_on_mtrl_000 = 2131230792;
    public static int abc_btn_check_to_on_mtrl_015 = 2131230793;
    public static int abc_btn_colored_material = 2131230794;
    public static int abc_btn_default_mtrl_shape = 2131230795;
    public static int abc_btn_radio_material = 2131230796;
    public static int abc_btn_radio_material_anim = 2131230797;
    public static int abc_btn_radio_to_on_mtrl_000 = 2131230798;
    public static int abc_btn_radio_to_on_mtrl_015 = 2131230799;
    public static int abc_btn_switch_to_on_mtrl_00001 = 2131230800;
    public static int abc_btn_switch_to_on_mtrl_00012 = 2131230801;
    public static int abc_cab_background_internal_bg = 2131230802;
    public static int abc_cab_background_top_material = 2131230803;
    public static int abc_cab_background_top_mtrl_alpha = 2131230804;
    public static int abc_control_background_material = 2131230805;
    public static int abc_dialog_material_background = 2131230806;
    public static int abc_edit_text_material = 2131230807;
    public static int abc_ic_ab_back_material = 2131230808;
    public static int abc_ic_arrow_drop_right_black_24dp = 2131230809;
    public static int abc_ic_clear_material = 2131230810;
    public static int abc_ic_commit_search_api_mtrl_alpha = 2131230811;
    public static int abc_ic_go_search_api_material = 2131230812;
    public static int abc_ic_menu_copy_mtrl_am_alpha = 2131230813;
    public static int abc_ic_menu_cut_mtrl_alpha = 2131230814;
    public static int abc_ic_menu_overflow_material = 2131230815;
    public static int abc_ic_menu_paste_mtrl_am_alpha = 2131230816;
    public static int abc_ic_menu_selectall_mtrl_alpha = 2131230817;
    public static int abc_ic_menu_share_mtrl_alpha = 2131230818;
    public static int abc_ic_search_api_material = 2131230819;
    public static int abc_ic_voice_search_api_material = 2131230820;
    public static int abc_item_background_holo_dark = 2131230821;
    public static int abc_item_background_holo_light = 2131230822;
    public static int abc_list_divider_material = 2131230823;
    public static int abc_list_divider_mtrl_alpha = 2131230824;
    public static int abc_list_focused_holo = 2131230825;
    public static int abc_list_longpressed_holo = 2131230826;
    public static int abc_list_pressed_holo_dark = 2131230827;
    public static int abc_list_pressed_holo_light = 2131230828;
    public static int abc_list_selector_background_transition_holo_dark = 2131230829;
    public static int abc_list_selector_background_transition_holo_light = 2131230830;
    public static int abc_list_selector_disabled_holo_dark = 2131230831;
    public static int abc_list_selector_disabled_holo_light = 2131230832;
    public static int abc_list_selector_holo_dark = 2131230833;
    public static int abc_list_selector_holo_light = 2131230834;
    public static int abc_menu_hardkey_panel_mtrl_mult = 2131230835;
    public static int abc_popup_background_mtrl_mult = 2131230836;
    public static int abc_ratingbar_indicator_material = 2131230837;
    public static int abc_ratingbar_material = 2131230838;
    public static int abc_ratingbar_small_material = 2131230839;
    public static int abc_scrubber_control_off_mtrl_alpha = 2131230840;
    public static int abc_scrubber_control_to_pressed_mtrl_000 = 2131230841;
    public static int abc_scrubber_control_to_pressed_mtrl_005 = 2131230842;
    public static int abc_scrubber_primary_mtrl_alpha = 2131230843;
    public static int abc_scrubber_track_mtrl_alpha = 2131230844;
    public static int abc_seekbar_thumb_material = 2131230845;
    public static int abc_seekbar_tick_mark_material = 2131230846;
    public static int abc_seekbar_track_material = 2131230847;
    public static int abc_spinner_mtrl_am_alpha = 2131230848;
    public static int abc_spinner_textfield_background_material = 2131230849;
    /**
     * The run jumps by three here, from 2131230849 on the line above to 2131230852, so no field in
     * this class holds 2131230850 or 2131230851, and a lookup by value for those numbers finds
     * nothing here.
     */
    public static int abc_switch_thumb_material = 2131230852;
    public static int abc_switch_track_mtrl_alpha = 2131230853;
    public static int abc_tab_indicator_material = 2131230854;
    public static int abc_tab_indicator_mtrl_alpha = 2131230855;
    public static int abc_text_cursor_material = 2131230856;
    /**
     * Another gap: abc_text_cursor_material is 2131230856 and this field is 2131230860, skipping
     * three values.
     */
    public static int abc_textfield_activated_mtrl_alpha = 2131230860;
    public static int abc_textfield_default_mtrl_alpha = 2131230861;
    public static int abc_textfield_search_activated_mtrl_alpha = 2131230862;
    public static int abc_textfield_search_default_mtrl_alpha = 2131230863;
    public static int abc_textfield_search_material = 2131230864;
    public static int abc_vector_test = 2131230865;
    /**
     * The ap_ names are numbered with holes (there is no ap_07, ap_10 or ap_15), yet their values
     * stay consecutive: ap_06 is 2131230910 and ap_08 is 2131230911. A name suffix therefore
     * cannot be turned into a value by arithmetic.
     */
    public static int ap_01 = 2131230905;
    public static int ap_02 = 2131230906;
    public static int ap_03 = 2131230907;
    public static int ap_04 = 2131230908;
    public static int ap_05 = 2131230909;
    public static int ap_06 = 2131230910;
    public static int ap_08 = 2131230911;
    public static int ap_09 = 2131230912;
    public static int ap_11 = 2131230913;
    public static int ap_12 = 2131230914;
    public static int ap_13 = 2131230915;
    public static int ap_14 = 2131230916;
    public static int ap_16 = 2131230917;
    public static int ap_17 = 2131230918;
    /**
     * A jump of 15 separates ap_17 (2131230918) from bar_default (2131230933); no value between
     * them is declared in this class.
     */
    public static int bar_default = 2131230933;
    public static int bar_select = 2131230934;
    public static int bg_guide_pre = 2131230935;
    /**
     * The btn_ group splits into two runs, 2131231016 to 2131231019 and 2131231025 to 2131231029,
     * with 2131231020 to 2131231024 absent.
     */
    public static int btn_checkbox_checked_mtrl = 2131231016;
    public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231017;
    public static int btn_checkbox_unchecked_mtrl = 2131231018;
    public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231019;
    public static int btn_radio_off_mtrl = 2131231025;
    public static int btn_radio_off_to_on_mtrl_animation = 2131231026;
    public static int btn_radio_on_mtrl = 2131231027;
    public static int btn_radio_on_to_off_mtrl_animation = 2131231028;
    public static int btn_reload = 2131231029;
    public static int con_01 = 2131231070;
    public static int con_02 = 2131231071;
    public static int con_03 = 2131231072;
    public static int con_04 = 2131231073;
    public static int con_05 = 2131231074;
    public static int con_06 = 2131231075;
    /**
     * The name eidt_empty_icon is spelled as shown, and callers must use that exact spelling to
     * reach 2131231113.
     */
    public static int eidt_empty_icon = 2131231113;
    public static int emoticon_bg2 = 2131231114;
    public static int emoticon_bg_selector = 2131231115;
    public static int emoticon_bottom = 2131231116;
    public static int emoticon_button_icon = 2131231117;
    public static int emoticon_button_icon_f = 2131231118;
    public static int emoticon_button_icon_n = 2131231119;
    public static int emoticon_button_icon_s = 2131231120;
    public static int emoticon_check_selector = 2131231121;
    public static int emoticon_corner_bg = 2131231122;
    public static int emoticon_corner_black_bg = 2131231123;
    public static int emoticon_corner_popupmenu_bg = 2131231124;
    public static int emoticon_default_bg = 2131231125;
    public static int emoticon_delete_selector = 2131231126;
    public static int emoticon_dialog_check_n = 2131231127;
    public static int emoticon_dialog_check_p = 2131231128;
    public static int emoticon_guide_background = 2131231129;
    /**
     * Between emoticon_guide_background (2131231129) and emoticon_normal, the value 2131231130 is
     * skipped.
     */
    public static int emoticon_normal = 2131231131;
    public static int emoticon_not_found = 2131231132;
    public static int emoticon_not_found_padding = 2131231133;
    public static int emoticon_popup_bg_n = 2131231134;
    public static int emoticon_popup_bg_p = 2131231135;
    public static int emoticon_popup_selector = 2131231136;
    public static int emoticon_preview_close = 2131231137;
    public static int emoticon_setting_menu_edit = 2131231138;
    public static int emoticon_tabmenu_setting = 2131231139;
    public static int emoticon_win_bg = 2131231140;
    /**
     * From here on the groups lie far apart: icon_add at 2131231745 follows emoticon_win_bg at
     * 2131231140, and the icon_ values themselves jump, for example from 2131231746 to 2131231758.
     */
    public static int icon_add = 2131231745;
    public static int icon_add_check = 2131231746;
    public static int icon_dialog_rian = 2131231758;
    public static int icon_emoticon_play = 2131231760;
    public static int icon_emoticon_share = 2131231761;
    public static int icon_emoticon_transparent = 2131231762;
    public static int icon_setting_emoticon_array = 2131231778;
    public static int icon_top_back = 2131231791;
    public static int icon_trash = 2131231792;
    public static int img_kte = 2131231815;
    public static int img_rian = 2131231839;
    public static int item_bg_gray_rounded_1 = 2131231847;
    public static int item_bg_orange_rounded_3 = 2131231848;
    public static int item_bg_white_line_all_rounded = 2131231849;
    public static int item_bg_white_line_rounded = 2131231850;
    public static int item_bg_white_rounded = 2131231851;
    public static int item_bg_yellow_all_rounded = 2131231852;
    public static int item_bg_yellow_rounded = 2131231853;
    /**
     * loading_active (2131232235) and loading_smile (2131232239) are four apart, while the three
     * store animation entries that follow are consecutive.
     */
    public static int loading_active = 2131232235;
    public static int loading_smile = 2131232239;
    public static int loading_store_apeach_anim = 2131232240;
    public static int loading_store_con_anim = 2131232241;
    public static int loading_store_tube_anim = 2131232242;
    public static int notification_action_background = 2131232391;
    public static int notification_bg = 2131232392;
    public static int notification_bg_low = 2131232393;
    public static int notification_bg_low_normal = 2131232394;
    public static int notification_bg_low_pressed = 2131232395;
    public static int notification_bg_normal = 2131232396;
    public static int notification_bg_normal_pressed = 2131232397;
    public static int notification_icon_background = 2131232398;
    /**
     * notification_template_icon_bg is 2131232400, skipping 2131232399 after
     * notification_icon_background.
     */
    public static int notification_template_icon_bg = 2131232400;
    public static int notification_template_icon_low_bg = 2131232401;
    public static int notification_tile_bg = 2131232402;
    public static int notify_panel_notification_icon_bg = 2131232403;
    public static int store_tabmenu = 2131232597;
    public static int tab_menu_select = 2131232618;
    public static int tabmenu_login_off = 2131232624;
    public static int tabmenu_login_on = 2131232625;
    public static int tooltip_frame_dark = 2131232633;
    public static int tooltip_frame_light = 2131232634;
    /**
     * As in the ap_ group, tu_02 is missing by name, but tu_01 (2131232639) and tu_03 (2131232640)
     * are adjacent values.
     */
    public static int tu_01 = 2131232639;
    public static int tu_03 = 2131232640;
    public static int tu_04 = 2131232641;
}
