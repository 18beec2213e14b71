/*
 * Holds a table of named int constants, grouped by name prefix and read as static fields of an
 * abstract class that cannot be instantiated directly.
 */
package unnamed;

public abstract class DrawableIds {
    /**
     * These fields are public static but not final, so any code can reassign them at runtime, and
     * readers see whatever value was stored last.
     */
    public static int avd_hide_password = 2131230921;
    /**
     * Names appear in alphabetical order and values rise strictly with that order; within each
     * unbroken run the step is one, as with avd_hide_password at 2131230921 and avd_show_password
     * at 2131230922.
     */
    public static int avd_show_password = 2131230922;
    /**
     * The design_ entries form their own unbroken run, from 2131231095 through 2131231099,
     * separate from the avd_ pair.
     */
    public static int design_fab_background = 2131231095;
    public static int design_ic_visibility = 2131231096;
    public static int design_ic_visibility_off = 2131231097;
    public static int design_password_eye = 2131231098;
    public static int design_snackbar_background = 2131231099;
    /**
     * The ic_ entries do not form one run: ic_arrow_back_black_24 at 2131231429 jumps to
     * 2131231442 for ic_clear_black_24, so values cannot be derived from a neighbour's value plus
     * one.
     */
    public static int ic_arrow_back_black_24 = 2131231429;
    public static int ic_clear_black_24 = 2131231442;
    public static int ic_clock_black_24dp = 2131231443;
    public static int ic_expand_less_22px = 2131231452;
    public static int ic_expand_more_22px = 2131231453;
    public static int ic_keyboard_black_24dp = 2131231456;
    /**
     * The three ic_m3_chip_ entries run consecutively from 2131231460 to 2131231462, after a gap
     * following ic_keyboard_black_24dp at 2131231456.
     */
    public static int ic_m3_chip_check = 2131231460;
    public static int ic_m3_chip_checked_circle = 2131231461;
    public static int ic_m3_chip_close = 2131231462;
    /**
     * The five ic_mtrl_ entries run consecutively from 2131231473 to 2131231477.
     */
    public static int ic_mtrl_arrow_circle = 2131231473;
    public static int ic_mtrl_checked_circle = 2131231474;
    public static int ic_mtrl_chip_checked_black = 2131231475;
    public static int ic_mtrl_chip_checked_circle = 2131231476;
    public static int ic_mtrl_chip_close_circle = 2131231477;
    /**
     * ic_search_black_24 stands alone at 2131231523, well after the ic_mtrl_ run.
     */
    public static int ic_search_black_24 = 2131231523;
    /**
     * The m3_ block starts here at 2131232245 and runs without gaps to 2131232279, giving 35
     * consecutive values.
     */
    public static int m3_action_bar_item_background = 2131232245;
    public static int m3_avd_hide_password = 2131232246;
    public static int m3_avd_show_password = 2131232247;
    public static int m3_bottom_sheet_drag_handle = 2131232248;
    public static int m3_default_action_bar_item_background = 2131232249;
    public static int m3_default_control_background = 2131232250;
    public static int m3_default_item_background = 2131232251;
    public static int m3_default_item_background_borderless = 2131232252;
    public static int m3_default_list_selector_background = 2131232253;
    public static int m3_focus_ring_action_bar_item_background = 2131232254;
    public static int m3_focus_ring_control_background = 2131232255;
    public static int m3_focus_ring_framework_button_background = 2131232256;
    public static int m3_focus_ring_framework_button_background_borderless = 2131232257;
    public static int m3_focus_ring_framework_button_background_shape = 2131232258;
    public static int m3_focus_ring_framework_checkbox_background = 2131232259;
    public static int m3_focus_ring_item_background = 2131232260;
    public static int m3_focus_ring_item_background_borderless = 2131232261;
    public static int m3_focus_ring_list_selector_background = 2131232262;
    public static int m3_focus_ring_toolbar_action_bar_item_background = 2131232263;
    public static int m3_focus_ring_toolbar_selectable_item_background = 2131232264;
    public static int m3_focus_ring_toolbar_selectable_item_background_borderless = 2131232265;
    public static int m3_ic_check_24px = 2131232266;
    public static int m3_overflow_item_checkbox = 2131232267;
    public static int m3_password_eye = 2131232268;
    public static int m3_popupmenu_background_overlay = 2131232269;
    public static int m3_radiobutton_ripple = 2131232270;
    public static int m3_selectable_item_background = 2131232271;
    public static int m3_selectable_item_background_borderless = 2131232272;
    public static int m3_selection_control_ripple = 2131232273;
    public static int m3_split_button_chevron_avd = 2131232274;
    public static int m3_tabs_background = 2131232275;
    public static int m3_tabs_line_indicator = 2131232276;
    public static int m3_tabs_rounded_line_indicator = 2131232277;
    public static int m3_tabs_transparent_background = 2131232278;
    public static int m3_toolbar_navigation_circle_background = 2131232279;
    /**
     * material_ carries straight on from m3_ at 2131232280 and ends at 2131232324, so the m3_ and
     * material_ groups together form one unbroken run of 80 values.
     */
    public static int material_cursor_drawable = 2131232280;
    public static int material_ic_calendar_black_24dp = 2131232281;
    public static int material_ic_clear_black_24dp = 2131232282;
    public static int material_ic_edit_black_24dp = 2131232283;
    public static int material_ic_keyboard_arrow_left_black_24dp = 2131232284;
    public static int material_ic_keyboard_arrow_next_black_24dp = 2131232285;
    public static int material_ic_keyboard_arrow_previous_black_24dp = 2131232286;
    public static int material_ic_keyboard_arrow_right_black_24dp = 2131232287;
    public static int material_ic_menu_arrow_down_black_24dp = 2131232288;
    public static int material_ic_menu_arrow_up_black_24dp = 2131232289;
    /**
     * The material_shape_ entries, 35 in all, run from 2131232290 to 2131232324 in name order.
     */
    public static int material_shape_arch = 2131232290;
    public static int material_shape_arrow = 2131232291;
    public static int material_shape_boom = 2131232292;
    public static int material_shape_bun = 2131232293;
    public static int material_shape_burst = 2131232294;
    public static int material_shape_circle = 2131232295;
    public static int material_shape_clover_4 = 2131232296;
    public static int material_shape_clover_8 = 2131232297;
    /**
     * cookie_12 sorts before cookie_4 because ordering compares characters, not the numbers in the
     * names, so cookie_12 takes 2131232298 and cookie_4 takes 2131232299.
     */
    public static int material_shape_cookie_12 = 2131232298;
    public static int material_shape_cookie_4 = 2131232299;
    public static int material_shape_cookie_6 = 2131232300;
    public static int material_shape_cookie_7 = 2131232301;
    public static int material_shape_cookie_9 = 2131232302;
    public static int material_shape_diamond = 2131232303;
    public static int material_shape_fan = 2131232304;
    public static int material_shape_flower = 2131232305;
    public static int material_shape_gem = 2131232306;
    public static int material_shape_ghostish = 2131232307;
    public static int material_shape_heart = 2131232308;
    public static int material_shape_hexagon = 2131232309;
    public static int material_shape_oval = 2131232310;
    public static int material_shape_pentagon = 2131232311;
    public static int material_shape_pill = 2131232312;
    public static int material_shape_pixel_circle = 2131232313;
    public static int material_shape_pixel_triangle = 2131232314;
    public static int material_shape_puffy = 2131232315;
    public static int material_shape_puffy_diamond = 2131232316;
    public static int material_shape_semicircle = 2131232317;
    public static int material_shape_slanted_square = 2131232318;
    public static int material_shape_soft_boom = 2131232319;
    public static int material_shape_soft_burst = 2131232320;
    public static int material_shape_square = 2131232321;
    public static int material_shape_sunny = 2131232322;
    public static int material_shape_triangle = 2131232323;
    public static int material_shape_very_sunny = 2131232324;
    /**
     * The mtrl_ block starts after a gap at 2131232339 and runs without gaps to 2131232376, giving
     * 38 consecutive values.
     */
    public static int mtrl_bottomsheet_drag_handle = 2131232339;
    public static int mtrl_checkbox_button = 2131232340;
    /**
     * mtrl_checkbox_button_checked_unchecked sits between mtrl_checkbox_button and the _icon
     * entries because "c" sorts before "i".
     */
    public static int mtrl_checkbox_button_checked_unchecked = 2131232341;
    public static int mtrl_checkbox_button_icon = 2131232342;
    public static int mtrl_checkbox_button_icon_checked_indeterminate = 2131232343;
    public static int mtrl_checkbox_button_icon_checked_unchecked = 2131232344;
    public static int mtrl_checkbox_button_icon_indeterminate_checked = 2131232345;
    public static int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131232346;
    public static int mtrl_checkbox_button_icon_unchecked_checked = 2131232347;
    public static int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131232348;
    public static int mtrl_checkbox_button_unchecked_checked = 2131232349;
    public static int mtrl_close_24px = 2131232350;
    public static int mtrl_dialog_background = 2131232351;
    public static int mtrl_dropdown_arrow = 2131232352;
    public static int mtrl_ic_arrow_drop_down = 2131232353;
    public static int mtrl_ic_arrow_drop_up = 2131232354;
    public static int mtrl_ic_cancel = 2131232355;
    public static int mtrl_ic_check_mark = 2131232356;
    public static int mtrl_ic_checkbox_checked = 2131232357;
    public static int mtrl_ic_checkbox_unchecked = 2131232358;
    public static int mtrl_ic_error = 2131232359;
    public static int mtrl_ic_indeterminate = 2131232360;
    public static int mtrl_navigation_bar_item_background = 2131232361;
    public static int mtrl_popupmenu_background = 2131232362;
    public static int mtrl_popupmenu_background_overlay = 2131232363;
    /**
     * The ten mtrl_switch_thumb entries take 2131232364 to 2131232373 in name order, with the
     * track entries directly after.
     */
    public static int mtrl_switch_thumb = 2131232364;
    public static int mtrl_switch_thumb_checked = 2131232365;
    public static int mtrl_switch_thumb_checked_pressed = 2131232366;
    public static int mtrl_switch_thumb_checked_unchecked = 2131232367;
    public static int mtrl_switch_thumb_pressed = 2131232368;
    public static int mtrl_switch_thumb_pressed_checked = 2131232369;
    public static int mtrl_switch_thumb_pressed_unchecked = 2131232370;
    public static int mtrl_switch_thumb_unchecked = 2131232371;
    public static int mtrl_switch_thumb_unchecked_checked = 2131232372;
    public static int mtrl_switch_thumb_unchecked_pressed = 2131232373;
    public static int mtrl_switch_track = 2131232374;
    public static int mtrl_switch_track_decoration = 2131232375;
    public static int mtrl_tabs_default_indicator = 2131232376;
    /**
     * navigation_empty_icon stands alone at 2131232389, 13 above mtrl_tabs_default_indicator at
     * 2131232376.
     */
    public static int navigation_empty_icon = 2131232389;
}
