/*
 * Holds a flat table of public static int color identifiers, one named field per color, for other
 * code to pass wherever an int color reference is expected. The class is abstract and declares no
 * methods, so it serves only as a namespace for these fields. Every value starts with the same
 * upper sixteen bits, 0x7f06, and the values rise down the list while the names run in
 * alphabetical order. Where a _dark name has a matching _light name, the light value is usually
 * the dark value plus one.
 */
package unnamed;

public abstract class ColorResources2 {
    /**
     * The fields are static but not final, so an assignment made anywhere replaces the value for
     * every later reader. Values climb by one from 0x7f060000 to 0x7f060004, then the next field
     * jumps to 0x7f060007, so neighbouring fields need not hold neighbouring numbers.
     */
    public static int abc_background_cache_hint_selector_material_dark = 0x7f060000;
    public static int abc_background_cache_hint_selector_material_light = 0x7f060001;
    public static int abc_btn_colored_borderless_text_material = 0x7f060002;
    public static int abc_btn_colored_text_material = 0x7f060003;
    public static int abc_color_highlight_material = 0x7f060004;
    /**
     * Each dark and light pair here sits on consecutive values, dark first: 0x7f060007 then
     * 0x7f060008, and 0x7f060009 then 0x7f06000a.
     */
    public static int abc_hint_foreground_material_dark = 0x7f060007;
    public static int abc_hint_foreground_material_light = 0x7f060008;
    public static int abc_primary_text_disable_only_material_dark = 0x7f060009;
    public static int abc_primary_text_disable_only_material_light = 0x7f06000a;
    public static int abc_primary_text_material_dark = 0x7f06000b;
    public static int abc_primary_text_material_light = 0x7f06000c;
    /**
     * The four search URL text fields fill 0x7f06000d through 0x7f060010 with no gap, the bare
     * name first and its three state variants after it in alphabetical order.
     */
    public static int abc_search_url_text = 0x7f06000d;
    public static int abc_search_url_text_normal = 0x7f06000e;
    public static int abc_search_url_text_pressed = 0x7f06000f;
    public static int abc_search_url_text_selected = 0x7f060010;
    public static int abc_secondary_text_material_dark = 0x7f060011;
    public static int abc_secondary_text_material_light = 0x7f060012;
    /**
     * The six tint fields run without a gap from 0x7f060013 to 0x7f060018, ordered by the text
     * after abc_tint_.
     */
    public static int abc_tint_btn_checkable = 0x7f060013;
    public static int abc_tint_default = 0x7f060014;
    public static int abc_tint_edittext = 0x7f060015;
    public static int abc_tint_seek_thumb = 0x7f060016;
    public static int abc_tint_spinner = 0x7f060017;
    public static int abc_tint_switch_track = 0x7f060018;
    public static int accent_material_dark = 0x7f060019;
    public static int accent_material_light = 0x7f06001a;
    /**
     * These two values, 0x7f060030 and 0x7f060031, follow 0x7f06001a on the previous field, so the
     * numbering skips ahead rather than continuing by one.
     */
    public static int androidx_core_ripple_material_light = 0x7f060030;
    public static int androidx_core_secondary_text_default_material_light = 0x7f060031;
    public static int background_floating_material_dark = 0x7f060033;
    public static int background_floating_material_light = 0x7f060034;
    public static int background_material_dark = 0x7f060036;
    public static int background_material_light = 0x7f060037;
    public static int bright_foreground_disabled_material_dark = 0x7f06005e;
    public static int bright_foreground_disabled_material_light = 0x7f06005f;
    public static int bright_foreground_inverse_material_dark = 0x7f060060;
    public static int bright_foreground_inverse_material_light = 0x7f060061;
    public static int bright_foreground_material_dark = 0x7f060062;
    public static int bright_foreground_material_light = 0x7f060063;
    public static int button_material_dark = 0x7f060077;
    public static int button_material_light = 0x7f060078;
    /**
     * The eleven sign-in button fields run without a gap from 0x7f060080 to 0x7f06008a: a dark
     * group of five, then a light group of five, then one tint field.
     */
    public static int common_google_signin_btn_text_dark = 0x7f060080;
    public static int common_google_signin_btn_text_dark_default = 0x7f060081;
    public static int common_google_signin_btn_text_dark_disabled = 0x7f060082;
    public static int common_google_signin_btn_text_dark_focused = 0x7f060083;
    public static int common_google_signin_btn_text_dark_pressed = 0x7f060084;
    public static int common_google_signin_btn_text_light = 0x7f060085;
    public static int common_google_signin_btn_text_light_default = 0x7f060086;
    public static int common_google_signin_btn_text_light_disabled = 0x7f060087;
    public static int common_google_signin_btn_text_light_focused = 0x7f060088;
    public static int common_google_signin_btn_text_light_pressed = 0x7f060089;
    public static int common_google_signin_btn_tint = 0x7f06008a;
    /**
     * The four dim foreground fields fill 0x7f0600cd to 0x7f0600d0, with the disabled pair sorting
     * before the plain pair because disabled precedes material alphabetically.
     */
    public static int dim_foreground_disabled_material_dark = 0x7f0600cd;
    public static int dim_foreground_disabled_material_light = 0x7f0600ce;
    public static int dim_foreground_material_dark = 0x7f0600cf;
    public static int dim_foreground_material_light = 0x7f0600d0;
    public static int error_color_material_dark = 0x7f0600eb;
    public static int error_color_material_light = 0x7f0600ec;
    public static int foreground_material_dark = 0x7f0600ed;
    public static int foreground_material_light = 0x7f0600ee;
    /**
     * The 25 debugger color fields fill 0x7f06012e through 0x7f060146 with no gap, ordered by the
     * text after color_, so cache_badge_bg (0x7f060131) comes before cached (0x7f060134).
     */
    public static int gfp__ad__debugger_color_bg_plain = 0x7f06012e;
    public static int gfp__ad__debugger_color_bg_selected = 0x7f06012f;
    public static int gfp__ad__debugger_color_border = 0x7f060130;
    public static int gfp__ad__debugger_color_cache_badge_bg = 0x7f060131;
    public static int gfp__ad__debugger_color_cache_badge_stroke = 0x7f060132;
    public static int gfp__ad__debugger_color_cache_badge_text = 0x7f060133;
    public static int gfp__ad__debugger_color_cached = 0x7f060134;
    public static int gfp__ad__debugger_color_error = 0x7f060135;
    public static int gfp__ad__debugger_color_on_surface = 0x7f060136;
    public static int gfp__ad__debugger_color_on_surface_variant = 0x7f060137;
    public static int gfp__ad__debugger_color_outline = 0x7f060138;
    public static int gfp__ad__debugger_color_outline_variant = 0x7f060139;
    public static int gfp__ad__debugger_color_pass = 0x7f06013a;
    public static int gfp__ad__debugger_color_primary = 0x7f06013b;
    public static int gfp__ad__debugger_color_provider_status_not_initialized = 0x7f06013c;
    public static int gfp__ad__debugger_color_provider_status_ready = 0x7f06013d;
    public static int gfp__ad__debugger_color_secondary_container = 0x7f06013e;
    public static int gfp__ad__debugger_color_surface = 0x7f06013f;
    public static int gfp__ad__debugger_color_surface_variant = 0x7f060140;
    public static int gfp__ad__debugger_color_tab_selected = 0x7f060141;
    public static int gfp__ad__debugger_color_tab_unselected = 0x7f060142;
    public static int gfp__ad__debugger_color_tertiary = 0x7f060143;
    public static int gfp__ad__debugger_color_text_black = 0x7f060144;
    public static int gfp__ad__debugger_color_text_gray = 0x7f060145;
    public static int gfp__ad__debugger_color_viewed = 0x7f060146;
    /**
     * The ten banner template fields fill 0x7f06014c through 0x7f060155, each attribute taking a
     * dark value and then the light value one higher.
     */
    public static int gfp__ad__native_banner_template_advertiser_font_color_dark = 0x7f06014c;
    public static int gfp__ad__native_banner_template_advertiser_font_color_light = 0x7f06014d;
    public static int gfp__ad__native_banner_template_background_color_dark = 0x7f06014e;
    public static int gfp__ad__native_banner_template_background_color_light = 0x7f06014f;
    public static int gfp__ad__native_banner_template_body_font_color_dark = 0x7f060150;
    public static int gfp__ad__native_banner_template_body_font_color_light = 0x7f060151;
    public static int gfp__ad__native_banner_template_cta_font_color_dark = 0x7f060152;
    public static int gfp__ad__native_banner_template_cta_font_color_light = 0x7f060153;
    public static int gfp__ad__native_banner_template_icon_border_color_dark = 0x7f060154;
    public static int gfp__ad__native_banner_template_icon_border_color_light = 0x7f060155;
    public static int gfp__ad__native_template_advertiser_font_color_dark = 0x7f060156;
    public static int gfp__ad__native_template_advertiser_font_color_light = 0x7f060157;
    public static int gfp__ad__native_template_background_color_dark = 0x7f060158;
    public static int gfp__ad__native_template_background_color_light = 0x7f060159;
    public static int gfp__ad__native_template_body_font_color_dark = 0x7f06015a;
    public static int gfp__ad__native_template_body_font_color_light = 0x7f06015b;
    /**
     * When a third inverted variant exists, it sorts between dark and light, so the light value is
     * the dark value plus two: the CTA arrow colors are 0x7f06015c, 0x7f06015d and 0x7f06015e.
     */
    public static int gfp__ad__native_template_cta_arrow_color_dark = 0x7f06015c;
    public static int gfp__ad__native_template_cta_arrow_color_inverted = 0x7f06015d;
    public static int gfp__ad__native_template_cta_arrow_color_light = 0x7f06015e;
    public static int gfp__ad__native_template_cta_background_color_dark = 0x7f06015f;
    public static int gfp__ad__native_template_cta_background_color_inverted = 0x7f060160;
    public static int gfp__ad__native_template_cta_background_color_light = 0x7f060161;
    public static int gfp__ad__native_template_cta_border_color_dark = 0x7f060162;
    public static int gfp__ad__native_template_cta_border_color_light = 0x7f060163;
    public static int gfp__ad__native_template_cta_font_color_dark = 0x7f060164;
    public static int gfp__ad__native_template_cta_font_color_inverted = 0x7f060165;
    public static int gfp__ad__native_template_cta_font_color_light = 0x7f060166;
    public static int highlighted_text_material_dark = 0x7f0601b7;
    public static int highlighted_text_material_light = 0x7f0601b8;
    /**
     * These palette fields are numbered by alphabetical name order, not by shade, so
     * material_grey_50 (0x7f060548) comes after material_grey_300 (0x7f060547) rather than before
     * material_grey_100 (0x7f060546).
     */
    public static int material_blue_grey_800 = 0x7f0604f6;
    public static int material_blue_grey_900 = 0x7f0604f7;
    public static int material_blue_grey_950 = 0x7f0604f8;
    public static int material_deep_teal_200 = 0x7f0604fa;
    public static int material_deep_teal_500 = 0x7f0604fb;
    public static int material_grey_100 = 0x7f060546;
    public static int material_grey_300 = 0x7f060547;
    public static int material_grey_50 = 0x7f060548;
    public static int material_grey_600 = 0x7f060549;
    public static int material_grey_800 = 0x7f06054a;
    public static int material_grey_850 = 0x7f06054b;
    public static int material_grey_900 = 0x7f06054c;
    /**
     * These four fields take 0x7f0605d2 through 0x7f0605d5, and the notification group that
     * follows continues directly at 0x7f0605d6.
     */
    public static int naver__ads__semitransparent = 0x7f0605d2;
    public static int naver__ads__time_bar_buffered = 0x7f0605d3;
    public static int naver__ads__time_bar_played = 0x7f0605d4;
    public static int naver__ads__time_bar_unplayed = 0x7f0605d5;
    public static int notification_action_color_filter = 0x7f0605d6;
    public static int notification_icon_bg_color = 0x7f0605d7;
    public static int notification_material_background_media_default_color = 0x7f0605d8;
    /**
     * From here to the end of the table almost every field is one half of a dark and light pair on
     * consecutive values, for example 0x7f0605da and 0x7f0605db.
     */
    public static int primary_dark_material_dark = 0x7f0605da;
    public static int primary_dark_material_light = 0x7f0605db;
    public static int primary_material_dark = 0x7f0605dc;
    public static int primary_material_light = 0x7f0605dd;
    public static int primary_text_default_material_dark = 0x7f0605de;
    public static int primary_text_default_material_light = 0x7f0605df;
    public static int primary_text_disabled_material_dark = 0x7f0605e0;
    public static int primary_text_disabled_material_light = 0x7f0605e1;
    public static int ripple_material_dark = 0x7f0605e2;
    public static int ripple_material_light = 0x7f0605e3;
    public static int secondary_text_default_material_dark = 0x7f0605e4;
    public static int secondary_text_default_material_light = 0x7f0605e5;
    public static int secondary_text_disabled_material_dark = 0x7f0605e6;
    public static int secondary_text_disabled_material_light = 0x7f0605e7;
    /**
     * The six switch thumb fields fill 0x7f06060d to 0x7f060612, with disabled, plain and normal
     * variants in alphabetical order, each as a dark then light pair.
     */
    public static int switch_thumb_disabled_material_dark = 0x7f06060d;
    public static int switch_thumb_disabled_material_light = 0x7f06060e;
    public static int switch_thumb_material_dark = 0x7f06060f;
    public static int switch_thumb_material_light = 0x7f060610;
    public static int switch_thumb_normal_material_dark = 0x7f060611;
    public static int switch_thumb_normal_material_light = 0x7f060612;
    /**
     * 0x7f060629, on the light tooltip field below, is the highest value in the table.
     */
    public static int tooltip_background_dark = 0x7f060628;
    public static int tooltip_background_light = 0x7f060629;
}
