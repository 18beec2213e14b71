/*
 * Maps layout resource names to int ids, with one public static field per name. The class is
 * abstract and has no methods, so it serves only as a namespace from which callers read ids by
 * field name.
 */
package unnamed;

public abstract class LayoutIds3 {
    /**
     * The fields are not final, so any code can reassign an id at runtime, and every later read of
     * that field sees the new value. This first run climbs by exactly one per line, from
     * 2131558400 to 2131558427 at abc_tooltip.
     */
    public static int abc_action_bar_title_item = 2131558400;
    public static int abc_action_bar_up_container = 2131558401;
    public static int abc_action_menu_item_layout = 2131558402;
    public static int abc_action_menu_layout = 2131558403;
    public static int abc_action_mode_bar = 2131558404;
    public static int abc_action_mode_close_item_material = 2131558405;
    public static int abc_activity_chooser_view = 2131558406;
    public static int abc_activity_chooser_view_list_item = 2131558407;
    public static int abc_alert_dialog_button_bar_material = 2131558408;
    public static int abc_alert_dialog_material = 2131558409;
    public static int abc_alert_dialog_title_material = 2131558410;
    public static int abc_cascading_menu_item_layout = 2131558411;
    public static int abc_dialog_title_material = 2131558412;
    public static int abc_expanded_menu_layout = 2131558413;
    public static int abc_list_menu_item_checkbox = 2131558414;
    public static int abc_list_menu_item_icon = 2131558415;
    public static int abc_list_menu_item_layout = 2131558416;
    public static int abc_list_menu_item_radio = 2131558417;
    public static int abc_popup_menu_header_item_layout = 2131558418;
    public static int abc_popup_menu_item_layout = 2131558419;
    public static int abc_screen_content_include = 2131558420;
    public static int abc_screen_simple = 2131558421;
    public static int abc_screen_simple_overlay_action_mode = 2131558422;
    public static int abc_screen_toolbar = 2131558423;
    public static int abc_search_dropdown_item_icons_2line = 2131558424;
    public static int abc_search_view = 2131558425;
    public static int abc_select_dialog_material = 2131558426;
    public static int abc_tooltip = 2131558427;
    /**
     * The sequence jumps from 2131558427 to 2131558463 here, so no field in this class holds a
     * value in between. The order stays strictly ascending down to the last field.
     */
    public static int activity_talk_auth_code = 2131558463;
    /**
     * Another gap, from 2131558463 to 2131558682; the two browser_actions entries then take
     * 2131558682 and 2131558683.
     */
    public static int browser_actions_context_menu_page = 2131558682;
    public static int browser_actions_context_menu_row = 2131558683;
    /**
     * Values stop being consecutive in this short group: 2131558784, then 2131558786, then
     * 2131558790.
     */
    public static int custom_dialog = 2131558784;
    public static int daum_login_sdk_js_prompt_view = 2131558786;
    public static int daum_login_web_activity = 2131558790;
    /**
     * The design_ run is consecutive again, from 2131558796 up to 2131558810 at
     * design_text_input_start_icon, fifteen fields in all.
     */
    public static int design_bottom_navigation_item = 2131558796;
    public static int design_bottom_sheet_dialog = 2131558797;
    public static int design_layout_snackbar = 2131558798;
    public static int design_layout_snackbar_include = 2131558799;
    public static int design_layout_tab_icon = 2131558800;
    public static int design_layout_tab_text = 2131558801;
    public static int design_menu_item_action_area = 2131558802;
    public static int design_navigation_item = 2131558803;
    public static int design_navigation_item_header = 2131558804;
    public static int design_navigation_item_separator = 2131558805;
    public static int design_navigation_item_subheader = 2131558806;
    public static int design_navigation_menu = 2131558807;
    public static int design_navigation_menu_item = 2131558808;
    public static int design_text_input_end_icon = 2131558809;
    public static int design_text_input_start_icon = 2131558810;
    /**
     * The two ime_ entries sit far from the design_ run, at 2131559286 and 2131559287.
     */
    public static int ime_base_split_test_activity = 2131559286;
    public static int ime_secondary_split_test_activity = 2131559287;
    /**
     * login_select_bottom_sheet at 2131559527 is followed directly by the m3_ alert dialog ids,
     * 2131559528 through 2131559531.
     */
    public static int login_select_bottom_sheet = 2131559527;
    /**
     * The m3_ prefix appears in this consecutive block of four and again at m3_side_sheet_dialog,
     * so the prefix alone does not give a contiguous range.
     */
    public static int m3_alert_dialog = 2131559528;
    public static int m3_alert_dialog_actions = 2131559529;
    public static int m3_alert_dialog_title = 2131559530;
    public static int m3_auto_complete_simple_item = 2131559531;
    /**
     * m3_side_sheet_dialog skips 2131559532 to 2131559535 and takes 2131559536.
     */
    public static int m3_side_sheet_dialog = 2131559536;
    /**
     * The material_ run is consecutive from 2131559539 to 2131559552, fourteen fields in all.
     */
    public static int material_chip_input_combo = 2131559539;
    public static int material_clock_display = 2131559540;
    public static int material_clock_display_divider = 2131559541;
    public static int material_clock_period_toggle = 2131559542;
    public static int material_clock_period_toggle_land = 2131559543;
    public static int material_clockface_textview = 2131559544;
    public static int material_clockface_view = 2131559545;
    public static int material_radial_view_group = 2131559546;
    public static int material_textinput_timepicker = 2131559547;
    public static int material_time_chip = 2131559548;
    public static int material_time_input = 2131559549;
    public static int material_timepicker = 2131559550;
    public static int material_timepicker_dialog = 2131559551;
    public static int material_timepicker_textinput_display = 2131559552;
    /**
     * The mtrl_ run starts at 2131559555, after skipping 2131559553 and 2131559554, and climbs by
     * one through 2131559586 at mtrl_search_view, thirty-two fields in all.
     */
    public static int mtrl_alert_dialog = 2131559555;
    public static int mtrl_alert_dialog_actions = 2131559556;
    public static int mtrl_alert_dialog_title = 2131559557;
    public static int mtrl_alert_select_dialog_item = 2131559558;
    public static int mtrl_alert_select_dialog_multichoice = 2131559559;
    public static int mtrl_alert_select_dialog_singlechoice = 2131559560;
    public static int mtrl_auto_complete_simple_item = 2131559561;
    public static int mtrl_calendar_day = 2131559562;
    public static int mtrl_calendar_day_of_week = 2131559563;
    public static int mtrl_calendar_days_of_week = 2131559564;
    public static int mtrl_calendar_horizontal = 2131559565;
    public static int mtrl_calendar_month = 2131559566;
    public static int mtrl_calendar_month_labeled = 2131559567;
    public static int mtrl_calendar_month_navigation = 2131559568;
    public static int mtrl_calendar_months = 2131559569;
    public static int mtrl_calendar_vertical = 2131559570;
    public static int mtrl_calendar_year = 2131559571;
    public static int mtrl_layout_snackbar = 2131559572;
    public static int mtrl_layout_snackbar_include = 2131559573;
    public static int mtrl_navigation_rail_item = 2131559574;
    public static int mtrl_picker_actions = 2131559575;
    public static int mtrl_picker_dialog = 2131559576;
    public static int mtrl_picker_fullscreen = 2131559577;
    public static int mtrl_picker_header_dialog = 2131559578;
    public static int mtrl_picker_header_fullscreen = 2131559579;
    public static int mtrl_picker_header_selection_text = 2131559580;
    public static int mtrl_picker_header_title_text = 2131559581;
    public static int mtrl_picker_header_toggle = 2131559582;
    public static int mtrl_picker_text_input_date = 2131559583;
    public static int mtrl_picker_text_input_date_range = 2131559584;
    public static int mtrl_search_bar = 2131559585;
    public static int mtrl_search_view = 2131559586;
    /**
     * Notification layouts come in three consecutive pairs separated by gaps: 2131559592 and
     * 2131559593, 2131559600 and 2131559601, and 2131559605 and 2131559606.
     */
    public static int notification_action = 2131559592;
    public static int notification_action_tombstone = 2131559593;
    public static int notification_template_custom_big = 2131559600;
    public static int notification_template_icon_group = 2131559601;
    public static int notification_template_part_chronometer = 2131559605;
    public static int notification_template_part_time = 2131559606;
    /**
     * The select_dialog_ trio takes 2131560182 through 2131560184, after a long gap following
     * 2131559606.
     */
    public static int select_dialog_item_material = 2131560182;
    public static int select_dialog_multichoice_material = 2131560183;
    public static int select_dialog_singlechoice_material = 2131560184;
    /**
     * The last field, 2131560190, is the largest value in the class and leaves a gap of five
     * values after 2131560184.
     */
    public static int support_simple_spinner_dropdown_item = 2131560190;
}
