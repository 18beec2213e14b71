/*
 * Holds a flat table of named int values as public static fields, with no methods. Names are
 * declared in ASCII order, and the values rise with them, mostly in steps of one, with gaps
 * between groups. The fields are not final, so they are not compile-time constants: each read
 * fetches the current value, and any code can reassign a field, which every later reader then
 * sees.
 */
package unnamed;

/**
 * Being abstract, the class cannot be created with new; all use goes through the static fields.
 */
public abstract class ResourceIds2 {
    /**
     * The advertisement_ run is contiguous: seventeen fields take the seventeen consecutive values
     * 2131099679 through 2131099695.
     */
    public static int advertisement_description = 2131099679;
    public static int advertisement_divider = 2131099680;
    public static int advertisement_dot = 2131099681;
    public static int advertisement_exposure_description = 2131099682;
    public static int advertisement_headline = 2131099683;
    public static int advertisement_help = 2131099684;
    public static int advertisement_info = 2131099685;
    public static int advertisement_issue_date = 2131099686;
    public static int advertisement_keyword = 2131099687;
    public static int advertisement_link = 2131099688;
    public static int advertisement_medical_dot = 2131099689;
    public static int advertisement_power_link_badge = 2131099690;
    public static int advertisement_power_link_badge_border = 2131099691;
    public static int advertisement_power_link_description = 2131099692;
    public static int advertisement_power_link_display_url = 2131099693;
    public static int advertisement_power_link_headline = 2131099694;
    public static int advertisement_power_link_medical_no = 2131099695;
    /**
     * 2131099704 is nine past 2131099695 above, so no field here holds the eight ints 2131099696
     * to 2131099703, and stepping by one from the previous field does not reach this one.
     */
    public static int badge_black = 2131099704;
    public static int badge_gray = 2131099705;
    public static int badge_pink = 2131099706;
    public static int badge_pink100 = 2131099707;
    /**
     * The bg_ fields run without a gap from 2131099708 to 2131099739, thirty-two values for
     * thirty-two names, following badge_pink100 directly.
     */
    public static int bg_1_white = 2131099708;
    public static int bg_2 = 2131099709;
    public static int bg_3 = 2131099710;
    public static int bg_addshot_8 = 2131099711;
    public static int bg_black = 2131099712;
    public static int bg_blue_1 = 2131099713;
    public static int bg_blue_2 = 2131099714;
    public static int bg_chat_pink = 2131099715;
    public static int bg_comment_button = 2131099716;
    public static int bg_feed = 2131099717;
    public static int bg_green_1 = 2131099718;
    public static int bg_green_2 = 2131099719;
    public static int bg_home_top = 2131099720;
    public static int bg_like_count_95 = 2131099721;
    public static int bg_my_item = 2131099722;
    public static int bg_my_item_press = 2131099723;
    public static int bg_navi = 2131099724;
    public static int bg_only_black = 2131099725;
    public static int bg_only_white = 2131099726;
    public static int bg_pink_1 = 2131099727;
    public static int bg_pink_2 = 2131099728;
    public static int bg_red = 2131099729;
    public static int bg_shot = 2131099730;
    public static int bg_splash = 2131099731;
    public static int bg_star_message = 2131099732;
    public static int bg_swipe_menu_1 = 2131099733;
    public static int bg_swipe_menu_2 = 2131099734;
    public static int bg_tooltip = 2131099735;
    public static int bg_violet_1 = 2131099736;
    public static int bg_violet_2 = 2131099737;
    public static int bg_yellow_1 = 2131099738;
    public static int bg_yellow_2 = 2131099739;
    /**
     * border_search_image skips 2131099740 and sits two above bg_yellow_2.
     */
    public static int border_search_image = 2131099741;
    /**
     * The btn_ run starts eleven above border_search_image (2131099741 + 11 = 2131099752), and its
     * fifteen fields take consecutive values up to 2131099766.
     */
    public static int btn_alert_press = 2131099752;
    public static int btn_black = 2131099753;
    public static int btn_disable = 2131099754;
    public static int btn_grey = 2131099755;
    public static int btn_light_red = 2131099756;
    public static int btn_line_blue = 2131099757;
    public static int btn_line_grey = 2131099758;
    public static int btn_line_grey_contrast = 2131099759;
    public static int btn_line_red = 2131099760;
    public static int btn_mild_black = 2131099761;
    public static int btn_only_white = 2131099762;
    public static int btn_only_white_70 = 2131099763;
    public static int btn_press_black_10 = 2131099764;
    public static int btn_red = 2131099765;
    public static int btn_white = 2131099766;
    /**
     * cafe_brand is three above btn_white, and the dim_ run that follows starts 77 higher still
     * (2131099769 + 77 = 2131099846).
     */
    public static int cafe_brand = 2131099769;
    public static int dim_10 = 2131099846;
    public static int dim_10_contrast = 2131099847;
    public static int dim_20 = 2131099848;
    public static int dim_20_contrast = 2131099849;
    public static int dim_30 = 2131099850;
    public static int dim_30_contrast = 2131099851;
    public static int dim_80 = 2131099852;
    /**
     * dim_page_50 is five above dim_80 (2131099852 + 5 = 2131099857), leaving four values between
     * them held by no field.
     */
    public static int dim_page_50 = 2131099857;
    public static int dim_page_50_contrast = 2131099858;
    /**
     * gray_dot at 2131100085 is 227 above dim_page_50_contrast; gray_dot and highlight are
     * adjacent, and ic_1 then skips 2131100087 and 2131100088.
     */
    public static int gray_dot = 2131100085;
    public static int highlight = 2131100086;
    /**
     * Twenty-four ic_ fields hold 2131100089 through 2131100112 with no gap, and the input_ fields
     * carry on at 2131100113 without a break.
     */
    public static int ic_1 = 2131100089;
    public static int ic_2 = 2131100090;
    public static int ic_banner_paging_inactive = 2131100091;
    public static int ic_blank_paging = 2131100092;
    public static int ic_blank_paging_contrast = 2131100093;
    public static int ic_blue = 2131100094;
    public static int ic_cheerup_pink = 2131100095;
    public static int ic_disable = 2131100096;
    public static int ic_feedback_only = 2131100097;
    public static int ic_feedback_only_contrast = 2131100098;
    public static int ic_launcher_background = 2131100099;
    public static int ic_mild_black = 2131100100;
    public static int ic_mild_black_contrast = 2131100101;
    public static int ic_only_black = 2131100102;
    public static int ic_only_dark_red = 2131100103;
    public static int ic_only_dark_red_contrast = 2131100104;
    public static int ic_only_white = 2131100105;
    public static int ic_only_white_disable = 2131100106;
    public static int ic_red = 2131100107;
    public static int ic_red_disable_30 = 2131100108;
    public static int ic_white = 2131100109;
    public static int ic_white_70 = 2131100110;
    public static int ic_yellow = 2131100111;
    public static int ic_yellow_contrast = 2131100112;
    /**
     * The six input_ fields hold 2131100113 to 2131100118, after which the ke_ names start ten
     * higher.
     */
    public static int input_1_inactive_active = 2131100113;
    public static int input_2_inactive_active = 2131100114;
    public static int input_disable_10 = 2131100115;
    public static int input_focused_black = 2131100116;
    public static int input_focused_red = 2131100117;
    public static int input_inactive_only_white = 2131100118;
    /**
     * The ke_ fields fall into three runs: 2131100128 to 2131100130, then 2131100137 alone and
     * 2131100148 alone, so name order alone does not tell how far apart two values are.
     */
    public static int ke_color_primary_background = 2131100128;
    public static int ke_color_primary_background_default = 2131100129;
    public static int ke_color_primary_background_night = 2131100130;
    public static int ke_color_text_hint = 2131100137;
    public static int ke_imagegrid_color_guideline = 2131100148;
    /**
     * kphotopicker_color_primary_background is 125 above ke_imagegrid_color_guideline (2131100273
     * − 2131100148 = 125).
     */
    public static int kphotopicker_color_primary_background = 2131100273;
    /**
     * line_1 to line_3 take 2131100287 to 2131100289; 2131100290 is skipped before line_divider,
     * after which the run is contiguous to line_thum at 2131100296.
     */
    public static int line_1 = 2131100287;
    public static int line_2 = 2131100288;
    public static int line_3 = 2131100289;
    public static int line_divider = 2131100291;
    public static int line_mild_black = 2131100292;
    public static int line_only_white_70 = 2131100293;
    public static int line_red = 2131100294;
    public static int line_red_20 = 2131100295;
    public static int line_thum = 2131100296;
    /**
     * native_ad_bg at 2131101137 sits 841 above line_thum, the largest gap in the class; press
     * follows eight higher at 2131101145.
     */
    public static int native_ad_bg = 2131101137;
    public static int press = 2131101145;
    /**
     * The selector_ fields run from 2131101160 to 2131101192 with no gap, thirty-three in all, so
     * a selector name's position in this list gives its offset from this field:
     * selector_tint_bookmark is ninth, and 2131101160 + 8 = 2131101168.
     */
    public static int selector_black_pressed_white = 2131101160;
    public static int selector_btn_white_checked_pressed_selected_btnalertpress = 2131101161;
    public static int selector_btnwhite_pressed_btnpress = 2131101162;
    public static int selector_ic1_selected_ic2 = 2131101163;
    public static int selector_line2_focused_linered = 2131101164;
    public static int selector_line2_pressed_linered = 2131101165;
    public static int selector_line2_selected_linered = 2131101166;
    public static int selector_text_only_white_disabled_white_disable = 2131101167;
    public static int selector_tint_bookmark = 2131101168;
    public static int selector_tint_ic_1 = 2131101169;
    public static int selector_tint_ic_red = 2131101170;
    public static int selector_tint_iconlywhite = 2131101171;
    public static int selector_tint_white = 2131101172;
    public static int selector_type1_disabled_type3 = 2131101173;
    public static int selector_type1_disabled_type5disable = 2131101174;
    public static int selector_type1_pressed_type3 = 2131101175;
    public static int selector_type1_selected_type4 = 2131101176;
    public static int selector_type1_selected_typered = 2131101177;
    public static int selector_type3_checked_type1 = 2131101178;
    public static int selector_type3_checked_typered = 2131101179;
    public static int selector_type3_disabled_type4 = 2131101180;
    public static int selector_type3_disabled_type5disable = 2131101181;
    public static int selector_type3_selected_type4 = 2131101182;
    public static int selector_type3_selected_typered = 2131101183;
    public static int selector_type_1_checked_pressed_selected_text = 2131101184;
    public static int selector_type_1_disabled_type5disable = 2131101185;
    public static int selector_type_1_disabled_type5disable_checked_text = 2131101186;
    public static int selector_type_1_selected_type_red_text = 2131101187;
    public static int selector_typeonlywhite_disabled_type3 = 2131101188;
    public static int selector_typeonlywhite_disabled_type5disable = 2131101189;
    public static int selector_typered_disabled_type3 = 2131101190;
    public static int selector_typered_disabled_type5disable = 2131101191;
    public static int selector_white_color_disabled_type_5_disable = 2131101192;
    /**
     * The shadow_ fields and skeleton continue from 2131101193 to 2131101196; tab_40_bg_active
     * then skips the six values 2131101197 to 2131101202.
     */
    public static int shadow_1 = 2131101193;
    public static int shadow_2 = 2131101194;
    public static int shadow_3 = 2131101195;
    public static int skeleton = 2131101196;
    /**
     * From tab_40_bg_active through table_brand, sixteen fields take consecutive values 2131101203
     * to 2131101218; the underscore sorts before lowercase letters in ASCII, so tab_favorite_
     * names come before tabbar_ ones.
     */
    public static int tab_40_bg_active = 2131101203;
    public static int tab_40_bg_inactive = 2131101204;
    public static int tab_40_text_active = 2131101205;
    public static int tab_40_text_active_contrast = 2131101206;
    public static int tab_40_text_inactive = 2131101207;
    public static int tab_bar_text_color = 2131101208;
    public static int tab_favorite_bg_active = 2131101209;
    public static int tab_favorite_bg_inactive = 2131101210;
    public static int tab_favorite_text_active = 2131101211;
    public static int tab_favorite_text_inactive = 2131101212;
    public static int tabbar_badge_red = 2131101213;
    public static int tabbar_main_bg = 2131101214;
    public static int tabbar_main_ic_active = 2131101215;
    public static int tabbar_main_ic_inactive = 2131101216;
    public static int tabbar_sub_bg = 2131101217;
    public static int table_brand = 2131101218;
    /**
     * text_comment_count skips 2131101219 after table_brand; the four text_ fields run to
     * 2131101223.
     */
    public static int text_comment_count = 2131101220;
    public static int text_green = 2131101221;
    public static int text_pink = 2131101222;
    public static int text_yellow = 2131101223;
    /**
     * The tooltip_ fields resume three above text_yellow at 2131101226 and stay contiguous through
     * type_white_disable_30 at 2131101252.
     */
    public static int tooltip_bg_blue = 2131101226;
    public static int tooltip_text_style1 = 2131101227;
    public static int tooltip_text_style2 = 2131101228;
    public static int transparent = 2131101229;
    /**
     * Within the type_ names digits sort before letters, so type_1 to type_5_disable (2131101230
     * to 2131101237) come ahead of type_blue at 2131101238.
     */
    public static int type_1 = 2131101230;
    public static int type_2 = 2131101231;
    public static int type_2_contrast = 2131101232;
    public static int type_3 = 2131101233;
    public static int type_3_contrast = 2131101234;
    public static int type_4 = 2131101235;
    public static int type_4_contrast = 2131101236;
    public static int type_5_disable = 2131101237;
    public static int type_blue = 2131101238;
    public static int type_blue_2 = 2131101239;
    public static int type_link_press_30 = 2131101240;
    public static int type_mild_black = 2131101241;
    public static int type_mild_only_white = 2131101242;
    public static int type_only_black = 2131101243;
    public static int type_only_dark_red = 2131101244;
    public static int type_only_dark_red_contrast = 2131101245;
    public static int type_only_white = 2131101246;
    public static int type_only_white_70 = 2131101247;
    public static int type_red = 2131101248;
    public static int type_red_contrast = 2131101249;
    public static int type_violet = 2131101250;
    public static int type_white = 2131101251;
    public static int type_white_disable_30 = 2131101252;
    /**
     * white_press_dim holds the highest value, 2131101256, four above type_white_disable_30, so no
     * field here holds 2131101253 to 2131101255.
     */
    public static int white_press_dim = 2131101256;
}
