/*
 * Holds int identifiers for dimension resources as public static fields, read by name wherever a
 * size, padding, elevation or font size is needed. The fields are not final, so the values are
 * read at run time, and any assignment changes what every later reader sees. Values rise with the
 * alphabetical order of the fields, but with gaps, so a new entry's value can't be inferred from
 * its position.
 */
package unnamed;

public abstract class DimenIds {
    /**
     * The _h and _w fields of a size come in pairs on adjacent ids, height first, for both the
     * default and the minimum app size.
     */
    public static int app_defaultsize_h = 2131165276;
    public static int app_defaultsize_w = 2131165277;
    public static int app_minimumsize_h = 2131165278;
    public static int app_minimumsize_w = 2131165279;
    public static int cardview_elevation = 2131165292;
    public static int common_text_article_sub_title = 2131165294;
    public static int common_text_article_title_line_spacing = 2131165295;
    public static int common_text_article_title_size = 2131165296;
    public static int common_text_memo_article_title_size = 2131165297;
    public static int common_text_sub_title = 2131165298;
    public static int common_text_title = 2131165299;
    public static int common_text_title_small = 2131165300;
    public static int counter_digit_comma_width = 2131165308;
    public static int counter_digit_item_height = 2131165309;
    public static int counter_digit_item_width = 2131165310;
    public static int counter_height = 2131165311;
    public static int drawer_width = 2131165372;
    public static int fancafe_widget_height = 2131165397;
    public static int favorite_popup_elevation = 2131165407;
    /**
     * The ids jump here from 2131165407 to 2131166229, one example of how sparse the range is
     * between groups.
     */
    public static int main_header_background_height = 2131166229;
    public static int main_header_top_height = 2131166230;
    public static int myhome_edit_text = 2131166469;
    /**
     * The six navigation bar ids run without a gap from 2131166470 to 2131166475.
     */
    public static int navigation_bar_bottom_height = 2131166470;
    public static int navigation_bar_button_size = 2131166471;
    public static int navigation_bar_button_spacing = 2131166472;
    public static int navigation_bar_height = 2131166473;
    public static int navigation_bar_squircle_button_size = 2131166474;
    public static int navigation_bar_text_button_margin = 2131166475;
    /**
     * The nine notice ids are consecutive, 2131166476 through 2131166484, one per field.
     */
    public static int notice_bottom_padding = 2131166476;
    public static int notice_category_right_padding = 2131166477;
    public static int notice_check_right_padding = 2131166478;
    public static int notice_content_font_size = 2131166479;
    public static int notice_left_padding = 2131166480;
    public static int notice_right_padding = 2131166481;
    public static int notice_subtitle_font_size = 2131166482;
    public static int notice_title_font_size = 2131166483;
    public static int notice_top_padding = 2131166484;
    public static int odo_meter_font_size = 2131166500;
    public static int popular_card_bottom = 2131166502;
    public static int rounded_button_corner = 2131166503;
    public static int rounded_button_corner_2dp = 2131166504;
    public static int rounded_button_stroke_width = 2131166505;
    /**
     * The schedule ids run 2131166506 to 2131166510, and the search ids start at 2131166512,
     * skipping 2131166511.
     */
    public static int schedule_calendar_bottom_padding = 2131166506;
    public static int schedule_calendar_date_line_height = 2131166507;
    public static int schedule_calendar_side_padding = 2131166508;
    public static int schedule_calendar_weekday_height = 2131166509;
    public static int schedule_navigation_bar_height = 2131166510;
    public static int search_result_post_icon_size = 2131166512;
    public static int search_result_profile_icon_size = 2131166513;
    public static int sticker_keyboard_min_height = 2131166522;
    public static int subscribe_popular_item_cafe_name_max_width = 2131166523;
    public static int subscribe_popular_page_min_width = 2131166524;
    /**
     * The tab ids run 2131166529 to 2131166535, followed by thumb_navibar_height at 2131166536.
     */
    public static int tab_bar_elevation = 2131166529;
    public static int tab_bar_height_default = 2131166530;
    public static int tab_bar_horizontal_padding = 2131166531;
    public static int tab_button_sub_text_size = 2131166532;
    public static int tab_button_text_16 = 2131166533;
    public static int tab_button_text_size = 2131166534;
    public static int tab_item_text = 2131166535;
    public static int thumb_navibar_height = 2131166536;
    /**
     * toolbar_height skips 2131166537, and the view ids then resume at 2131166547.
     */
    public static int toolbar_height = 2131166538;
    public static int view_favorite_popup_width = 2131166547;
    public static int view_more_popup_max_width = 2131166548;
    public static int view_popup_item_height = 2131166549;
    public static int webview_pull_down_refresh_header_gap = 2131166550;
    public static int write_editor_empty_view_height = 2131166551;
    public static int write_header_item_view_height = 2131166552;
}
