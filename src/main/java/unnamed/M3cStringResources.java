/*
 * Holds named int values, one static field per string name, grouped by widget prefix in
 * alphabetical order of name. The values climb by exactly one from the first field to the last, so
 * each field's value equals the first field's value plus its position in the list. The fields are
 * public, static and not final, so any code can reassign them at runtime. Java does not inline
 * such fields at compile time, so readers always see the current value. Being abstract, the class
 * cannot be instantiated itself and serves only as a holder of these static fields.
 */
package unnamed;

public abstract class M3cStringResources {
    /**
     * The bottom sheet group names collapse, dismiss and expand descriptions, the drag handle and
     * the pane title.
     */
    public static int m3c_bottom_sheet_collapse_description = 2131954244;
    public static int m3c_bottom_sheet_dismiss_description = 2131954245;
    public static int m3c_bottom_sheet_drag_handle_description = 2131954246;
    public static int m3c_bottom_sheet_expand_description = 2131954247;
    public static int m3c_bottom_sheet_pane_title = 2131954248;
    /**
     * The date input group holds a headline, a label and a title, plus three invalid-input cases:
     * pattern, not allowed and year range.
     */
    public static int m3c_date_input_headline = 2131954249;
    public static int m3c_date_input_headline_description = 2131954250;
    public static int m3c_date_input_invalid_for_pattern = 2131954251;
    public static int m3c_date_input_invalid_not_allowed = 2131954252;
    public static int m3c_date_input_invalid_year_range = 2131954253;
    public static int m3c_date_input_label = 2131954254;
    public static int m3c_date_input_no_input_description = 2131954255;
    public static int m3c_date_input_title = 2131954256;
    /**
     * Date picker entries cover navigation between months and years, switching between calendar,
     * input, day and year modes, and the today and no-selection descriptions.
     */
    public static int m3c_date_picker_headline = 2131954257;
    public static int m3c_date_picker_headline_description = 2131954258;
    public static int m3c_date_picker_navigate_to_year_description = 2131954259;
    public static int m3c_date_picker_no_selection_description = 2131954260;
    public static int m3c_date_picker_scroll_to_earlier_years = 2131954261;
    public static int m3c_date_picker_scroll_to_later_years = 2131954262;
    public static int m3c_date_picker_switch_to_calendar_mode = 2131954263;
    public static int m3c_date_picker_switch_to_day_selection = 2131954264;
    public static int m3c_date_picker_switch_to_input_mode = 2131954265;
    public static int m3c_date_picker_switch_to_next_month = 2131954266;
    public static int m3c_date_picker_switch_to_previous_month = 2131954267;
    public static int m3c_date_picker_switch_to_year_selection = 2131954268;
    public static int m3c_date_picker_title = 2131954269;
    public static int m3c_date_picker_today_description = 2131954270;
    public static int m3c_date_picker_year_picker_pane_title = 2131954271;
    /**
     * Date range entries add start and end headlines, an in-range day, month scrolling and an
     * invalid-range message.
     */
    public static int m3c_date_range_input_invalid_range_input = 2131954272;
    public static int m3c_date_range_input_title = 2131954273;
    public static int m3c_date_range_picker_day_in_range = 2131954274;
    public static int m3c_date_range_picker_end_headline = 2131954275;
    public static int m3c_date_range_picker_scroll_to_next_month = 2131954276;
    public static int m3c_date_range_picker_scroll_to_previous_month = 2131954277;
    public static int m3c_date_range_picker_start_headline = 2131954278;
    public static int m3c_date_range_picker_title = 2131954279;
    /**
     * A single dialog entry sits between the date and dropdown groups because of alphabetical
     * order.
     */
    public static int m3c_dialog = 2131954280;
    public static int m3c_dropdown_menu_collapsed = 2131954281;
    public static int m3c_dropdown_menu_expanded = 2131954282;
    public static int m3c_dropdown_menu_toggle = 2131954283;
    /**
     * Floating toolbar, search bar, snackbar and suggestions entries each hold one or two names.
     */
    public static int m3c_floating_toolbar_collapse = 2131954284;
    public static int m3c_floating_toolbar_expand = 2131954285;
    public static int m3c_search_bar_search = 2131954286;
    public static int m3c_snackbar_dismiss = 2131954287;
    public static int m3c_snackbar_pane_title = 2131954288;
    public static int m3c_suggestions_available = 2131954289;
    /**
     * Time entries name AM and PM, hour and minute fields with their suffixes, selections and text
     * fields, and the keyboard and touch toggles.
     */
    public static int m3c_time_input_dialog_title = 2131954290;
    public static int m3c_time_picker_am = 2131954291;
    public static int m3c_time_picker_dialog_title = 2131954292;
    public static int m3c_time_picker_hour = 2131954293;
    public static int m3c_time_picker_hour_24h_suffix = 2131954294;
    public static int m3c_time_picker_hour_selection = 2131954295;
    public static int m3c_time_picker_hour_suffix = 2131954296;
    public static int m3c_time_picker_hour_text_field = 2131954297;
    public static int m3c_time_picker_minute = 2131954298;
    public static int m3c_time_picker_minute_selection = 2131954299;
    public static int m3c_time_picker_minute_suffix = 2131954300;
    public static int m3c_time_picker_minute_text_field = 2131954301;
    public static int m3c_time_picker_period_toggle_description = 2131954302;
    public static int m3c_time_picker_pm = 2131954303;
    public static int m3c_time_picker_toggle_keyboard = 2131954304;
    public static int m3c_time_picker_toggle_touch = 2131954305;
    /**
     * Tooltip entries hold the long-press label and the pane description.
     */
    public static int m3c_tooltip_long_press_label = 2131954306;
    public static int m3c_tooltip_pane_description = 2131954307;
    /**
     * The last two fields close the table with the largest values; a new name added in
     * alphabetical order would shift every value after it by one.
     */
    public static int m3c_wide_navigation_rail_close_rail = 2131954308;
    public static int m3c_wide_navigation_rail_pane_title = 2131954309;
}
