/*
 * Declares 795 public static int fields, each given a fixed id number by its own initializer, and
 * no methods, so the class carries data and no behaviour. The class is abstract and declares no
 * constructor, so callers reach the fields through the class name rather than through an instance.
 * Being static, each field has one copy shared by every reader; being non-final, any code can
 * assign it a new number, and every later read anywhere sees that number. Read from top to bottom,
 * the values rise strictly from 2131230874 to 2131232659, so no two fields share a number.
 */
package unnamed;

/**
 * Holds drawable resource ids, which might either be an image or an XML file.
 */
public abstract class DrawableResources2 {
  /**
   * Holds the smallest value in the class. Because the field is not final, it is not a constant
   * variable in the Java sense, so the value 2131230874 is not copied into the code that uses it;
   * each read fetches whatever the field holds at that moment. For the same reason, none of these
   * fields can be used as a case label in a switch statement, which accepts only constant
   * expressions.
   */
  public static int ad_placeholder = 2131230874;

  /**
   * These two fields take neighbouring values, 2131230903 and 2131230904. The step up from
   * ad_placeholder is 29, so a search by value for any number from 2131230875 through 2131230902
   * finds no field in this class.
   */
  public static int alarm_ico_help_caution = 2131230903;

  public static int aos_default_1 = 2131230904;

  /**
   * apphome_ico_post_more sits 15 above aos_default_1 (2131230919 against 2131230904), and
   * article_info_seperate_dot follows at 2131230920. Names stay exactly as spelled, because Java
   * resolves a field by its exact identifier and renaming one changes what every reference must
   * say.
   */
  public static int apphome_ico_post_more = 2131230919;

  public static int article_info_seperate_dot = 2131230920;

  /**
   * background_image_comment skips two values past 2131230920 and lands on 2131230923, which
   * places it directly before the badge_ run.
   */
  public static int background_image_comment = 2131230923;

  /**
   * The nine badge_ fields take the unbroken values 2131230924 through 2131230932, one apart, in
   * the same order as their names.
   */
  public static int badge_10_new = 2131230924;

  public static int badge_56_new = 2131230925;

  public static int badge_first_comment = 2131230926;

  public static int badge_h_28_original = 2131230927;

  public static int badge_h_40_noti = 2131230928;

  public static int badge_h_40_noti_press = 2131230929;

  public static int badge_noti = 2131230930;

  public static int badge_noti_must = 2131230931;

  public static int badge_writer = 2131230932;

  /**
   * bg_request_image at 2131230936 opens the longest unbroken stretch so far, 78 consecutive
   * values reaching border_img_right at 2131231013. The three values 2131230933 to 2131230935,
   * between badge_writer and this field, belong to no field here.
   */
  public static int bg_request_image = 2131230936;

  public static int bg_setting_box_bottom = 2131230937;

  public static int bg_setting_box_inside_group = 2131230938;

  public static int bg_setting_box_single = 2131230939;

  public static int bg_setting_box_top = 2131230940;

  public static int bg_slide_menu_error_layout = 2131230941;

  public static int bg_speech_balloons = 2131230942;

  /**
   * The board_btn_ and board_div_ fields continue the run without a gap, from 2131230943 to
   * 2131230950. Each field still has its own literal, so moving one line changes nothing about its
   * value.
   */
  public static int board_btn_attach_down_normal = 2131230943;

  public static int board_btn_content_play_normal = 2131230944;

  public static int board_btn_manage_arr_bg = 2131230945;

  public static int board_btn_manage_arr_normal = 2131230946;

  public static int board_btn_manage_arr_selected = 2131230947;

  public static int board_btn_more_normal = 2131230948;

  public static int board_btn_page_close_normal = 2131230949;

  public static int board_div_manage_bar = 2131230950;

  /**
   * The board_ico_file_ fields fill 57 consecutive values, from 2131230951 for board_ico_file_7z
   * to 2131231007 for board_ico_file_zip. With one field per value, the count follows as
   * 2131231007 minus 2131230951 plus 1, which gives 57.
   */
  public static int board_ico_file_7z = 2131230951;

  public static int board_ico_file_ai = 2131230952;

  public static int board_ico_file_alz = 2131230953;

  public static int board_ico_file_arj = 2131230954;

  public static int board_ico_file_asf = 2131230955;

  public static int board_ico_file_asx = 2131230956;

  public static int board_ico_file_av = 2131230957;

  public static int board_ico_file_avi = 2131230958;

  public static int board_ico_file_bmp = 2131230959;

  public static int board_ico_file_bz2 = 2131230960;

  public static int board_ico_file_c = 2131230961;

  public static int board_ico_file_cpp = 2131230962;

  public static int board_ico_file_css = 2131230963;

  public static int board_ico_file_doc = 2131230964;

  public static int board_ico_file_egg = 2131230965;

  public static int board_ico_file_etc = 2131230966;

  public static int board_ico_file_flv = 2131230967;

  public static int board_ico_file_gif = 2131230968;

  public static int board_ico_file_gz = 2131230969;

  public static int board_ico_file_htm = 2131230970;

  public static int board_ico_file_hwp = 2131230971;

  public static int board_ico_file_jar = 2131230972;

  public static int board_ico_file_jav = 2131230973;

  public static int board_ico_file_jpg = 2131230974;

  public static int board_ico_file_js = 2131230975;

  public static int board_ico_file_log = 2131230976;

  public static int board_ico_file_mid = 2131230977;

  public static int board_ico_file_mod = 2131230978;

  public static int board_ico_file_mov = 2131230979;

  public static int board_ico_file_mp2 = 2131230980;

  public static int board_ico_file_mp3 = 2131230981;

  public static int board_ico_file_mp4 = 2131230982;

  public static int board_ico_file_mpg = 2131230983;

  public static int board_ico_file_mv = 2131230984;

  public static int board_ico_file_ogg = 2131230985;

  public static int board_ico_file_pdf = 2131230986;

  public static int board_ico_file_png = 2131230987;

  public static int board_ico_file_ppt = 2131230988;

  public static int board_ico_file_psd = 2131230989;

  public static int board_ico_file_qt = 2131230990;

  public static int board_ico_file_ra = 2131230991;

  public static int board_ico_file_rar = 2131230992;

  public static int board_ico_file_rm = 2131230993;

  public static int board_ico_file_rv = 2131230994;

  public static int board_ico_file_snd = 2131230995;

  public static int board_ico_file_swf = 2131230996;

  public static int board_ico_file_tar = 2131230997;

  public static int board_ico_file_tgz = 2131230998;

  public static int board_ico_file_tif = 2131230999;

  public static int board_ico_file_txt = 2131231000;

  public static int board_ico_file_voc = 2131231001;

  public static int board_ico_file_wav = 2131231002;

  public static int board_ico_file_wma = 2131231003;

  public static int board_ico_file_wmv = 2131231004;

  public static int board_ico_file_wmx = 2131231005;

  public static int board_ico_file_xls = 2131231006;

  public static int board_ico_file_zip = 2131231007;

  /**
   * The manage and share fields keep counting straight on after the zip icon, taking 2131231008 to
   * 2131231012.
   */
  public static int board_ico_manage_delete = 2131231008;

  public static int board_ico_manage_move = 2131231009;

  public static int board_ico_manage_siren = 2131231010;

  public static int board_ico_share_popup_kakao = 2131231011;

  public static int board_ico_share_popup_sns = 2131231012;

  /**
   * border_img_right ends the 78-value run at 2131231013. The next field, btn_h48_top, starts 8
   * higher.
   */
  public static int border_img_right = 2131231013;

  /**
   * The four btn_ fields run from 2131231021 to 2131231024. The gap of 8 above them matches the
   * difference between 2131231021 and 2131231013.
   */
  public static int btn_h48_top = 2131231021;

  public static int btn_h56_modify = 2131231022;

  public static int btn_h84 = 2131231023;

  public static int btn_h84_pressed = 2131231024;

  /**
   * cafe_small_ico at 2131231030, six above btn_h84_pressed, opens 19 consecutive values that end
   * at comment_writer_submit_normal_bg, 2131231048.
   */
  public static int cafe_small_ico = 2131231030;

  public static int circle_progress_bar = 2131231031;

  public static int circle_shape = 2131231032;

  public static int codechat = 2131231033;

  public static int comm_bg_stats_left = 2131231034;

  public static int comm_bg_stats_mid = 2131231035;

  public static int comm_bg_stats_right = 2131231036;

  public static int comm_btn_create = 2131231037;

  public static int comm_ico_join_check_selected = 2131231038;

  public static int comm_ico_stats = 2131231039;

  public static int comm_ico_tag_default = 2131231040;

  public static int comm_img_menu_shadow = 2131231041;

  /**
   * The seven comment_ fields take 2131231042 to 2131231048. A background and its read variant sit
   * on neighbouring values, but each has its own initializer, so code that found one id by adding
   * 1 to the other would depend on this ordering alone.
   */
  public static int comment_background_circle = 2131231042;

  public static int comment_background_circle_read = 2131231043;

  public static int comment_count_circle_default = 2131231044;

  public static int comment_count_circle_read = 2131231045;

  public static int comment_writer_state_bar_bg = 2131231046;

  public static int comment_writer_state_bar_secret_bg = 2131231047;

  public static int comment_writer_submit_normal_bg = 2131231048;

  /**
   * The custom_ fields jump 28 above the comment_ run, from 2131231048 to 2131231076, and hold the
   * three values through 2131231078.
   */
  public static int custom_background_tagview_btnwhite = 2131231076;

  public static int custom_background_tagview_line2 = 2131231077;

  public static int custom_bg_schedule_navi_button_selector = 2131231078;

  /**
   * The dayonly_ fields and default_loading_bg take the four values 2131231091 to 2131231094,
   * which start 13 above custom_bg_schedule_navi_button_selector.
   */
  public static int dayonly_image_default = 2131231091;

  public static int dayonly_image_login = 2131231092;

  public static int dayonly_img_logo_my_feed = 2131231093;

  public static int default_loading_bg = 2131231094;

  /**
   * dialog_list_item_divide_line at 2131231100 starts 13 consecutive values through
   * editor_ico_more at 2131231112. The editor_ checkbox normal and selected pair sits on
   * 2131231109 and 2131231110.
   */
  public static int dialog_list_item_divide_line = 2131231100;

  public static int divider_subscribe = 2131231101;

  public static int divider_subscribe_popular_item = 2131231102;

  public static int edit_text_basic = 2131231103;

  public static int editor_bg_count = 2131231104;

  public static int editor_btn_box_normal = 2131231105;

  public static int editor_btn_camera_normal = 2131231106;

  public static int editor_btn_setting_normal = 2131231107;

  public static int editor_div_attach_info = 2131231108;

  public static int editor_ico_checkbox_normal = 2131231109;

  public static int editor_ico_checkbox_selected = 2131231110;

  public static int editor_ico_hide = 2131231111;

  public static int editor_ico_more = 2131231112;

  /**
   * emoticon_loading at 2131231130 stands 18 above editor_ico_more and has no neighbour on either
   * side.
   */
  public static int emoticon_loading = 2131231130;

  /**
   * Despite its name, empty holds an ordinary id, 2131231141, not zero, so a test for an unset id
   * that compares against 0 does not match this field.
   */
  public static int empty = 2131231141;

  /**
   * The two fan_counter_ fields take 2131231142 and 2131231143, directly after empty.
   */
  public static int fan_counter_mask_alpha_gradient = 2131231142;

  public static int fan_counter_mask_alpha_gradient_reverse = 2131231143;

  /**
   * home_btn_openquick_normal opens the second-widest gap in the class: 2131231358 minus
   * 2131231143 is 215.
   */
  public static int home_btn_openquick_normal = 2131231358;

  public static int home_btn_openquick_transparent = 2131231359;

  /**
   * ic_12_right at 2131231361 is two above home_btn_openquick_transparent. It begins 68
   * consecutive values that run to ic_60_favicon at 2131231428.
   */
  public static int ic_12_right = 2131231361;

  public static int ic_16_badge_cafe_board = 2131231362;

  public static int ic_16_certified = 2131231363;

  public static int ic_16_close = 2131231364;

  public static int ic_16_info = 2131231365;

  public static int ic_16_ranking_down = 2131231366;

  public static int ic_16_ranking_maintain = 2131231367;

  public static int ic_16_ranking_up = 2131231368;

  public static int ic_18_arrow_down = 2131231369;

  public static int ic_18_delete = 2131231370;

  public static int ic_18_info = 2131231371;

  public static int ic_18_list = 2131231372;

  public static int ic_18_log_out = 2131231373;

  public static int ic_20_comment = 2131231374;

  public static int ic_20_comment2 = 2131231375;

  public static int ic_20_like = 2131231376;

  public static int ic_20_like_on = 2131231377;

  public static int ic_20_poll = 2131231378;

  public static int ic_23_arrow_right = 2131231379;

  /**
   * Off and on pairs such as the two ic_24_alarm_ fields take 2131231380 and 2131231381, with off
   * first, only because of how their names sort. Since each field is non-final and set on its own,
   * assigning a new number to one leaves the other unchanged.
   */
  public static int ic_24_alarm_off = 2131231380;

  public static int ic_24_alarm_on = 2131231381;

  public static int ic_24_arrow_down = 2131231382;

  public static int ic_24_arrow_right = 2131231383;

  public static int ic_24_cafelogo = 2131231384;

  public static int ic_24_close = 2131231385;

  public static int ic_24_close_small = 2131231386;

  public static int ic_24_close_white = 2131231387;

  public static int ic_24_comment_off = 2131231388;

  public static int ic_24_comment_on = 2131231389;

  public static int ic_24_favorite_off = 2131231390;

  public static int ic_24_favorite_on = 2131231391;

  public static int ic_24_info = 2131231392;

  public static int ic_24_like_only_red = 2131231393;

  public static int ic_24_pin_on = 2131231394;

  public static int ic_24_refresh = 2131231395;

  public static int ic_24_search = 2131231396;

  public static int ic_24_share = 2131231397;

  public static int ic_24_trash = 2131231398;

  public static int ic_28_video = 2131231399;

  /**
   * ic_2_gray_dot follows ic_28_video, at 2131231400 against 2131231399, because in character
   * order '8' (code 56) sorts before '_' (code 95). The values follow that same order.
   */
  public static int ic_2_gray_dot = 2131231400;

  public static int ic_32_alarm = 2131231401;

  public static int ic_32_alarm_on = 2131231402;

  public static int ic_32_alarm_small_off_w = 2131231403;

  public static int ic_32_alarm_small_on = 2131231404;

  public static int ic_32_alarm_small_on_w = 2131231405;

  public static int ic_32_arrow_down = 2131231406;

  public static int ic_32_arrow_right = 2131231407;

  public static int ic_32_check = 2131231408;

  public static int ic_32_create_cafe = 2131231409;

  public static int ic_32_favorite_off = 2131231410;

  public static int ic_32_favorite_off_b = 2131231411;

  public static int ic_32_favorite_on = 2131231412;

  public static int ic_32_favorite_small_off = 2131231413;

  public static int ic_32_favorite_small_on = 2131231414;

  public static int ic_32_favorite_small_on_w = 2131231415;

  public static int ic_32_filter = 2131231416;

  public static int ic_32_filter_off = 2131231417;

  public static int ic_32_filter_on = 2131231418;

  public static int ic_32_gift = 2131231419;

  public static int ic_32_info = 2131231420;

  public static int ic_32_more = 2131231421;

  public static int ic_32_refresh = 2131231422;

  public static int ic_32_remove = 2131231423;

  public static int ic_32_search_on = 2131231424;

  public static int ic_32_setting = 2131231425;

  public static int ic_42_info = 2131231426;

  public static int ic_44_arrow_up = 2131231427;

  public static int ic_60_favicon = 2131231428;

  /**
   * ic_arrow_right at 2131231430 skips one value past ic_60_favicon. The ic_badge_certified_
   * fields then continue it through 2131231435.
   */
  public static int ic_arrow_right = 2131231430;

  public static int ic_badge_certified_16_16 = 2131231431;

  public static int ic_badge_certified_18_18 = 2131231432;

  public static int ic_badge_certified_18_18_selected = 2131231433;

  public static int ic_badge_certified_18_20 = 2131231434;

  public static int ic_badge_certified_56_56 = 2131231435;

  /**
   * ic_close at 2131231444 is 9 above the last certified badge and starts the eight values through
   * ic_emoji_today at 2131231451.
   */
  public static int ic_close = 2131231444;

  public static int ic_common_ico_arrow_b = 2131231445;

  public static int ic_delete_follower = 2131231446;

  public static int ic_emoji_fire = 2131231447;

  public static int ic_emoji_hot = 2131231448;

  public static int ic_emoji_hot_place = 2131231449;

  public static int ic_emoji_recommend_cafe = 2131231450;

  public static int ic_emoji_today = 2131231451;

  /**
   * ic_launcher_foreground, ic_like_ico_40_like_heart and ic_logo_cafe take 2131231457 to
   * 2131231459, six above ic_emoji_today.
   */
  public static int ic_launcher_foreground = 2131231457;

  public static int ic_like_ico_40_like_heart = 2131231458;

  public static int ic_logo_cafe = 2131231459;

  /**
   * The ten ic_main_tab_ fields hold 2131231463 to 2131231472, as five off and on pairs in name
   * order.
   */
  public static int ic_main_tab_home_off = 2131231463;

  public static int ic_main_tab_home_on = 2131231464;

  public static int ic_main_tab_my_cafe_off = 2131231465;

  public static int ic_main_tab_my_cafe_on = 2131231466;

  public static int ic_main_tab_my_feed_off = 2131231467;

  public static int ic_main_tab_my_feed_on = 2131231468;

  public static int ic_main_tab_my_notice_off = 2131231469;

  public static int ic_main_tab_my_notice_on = 2131231470;

  public static int ic_main_tab_popular_off = 2131231471;

  public static int ic_main_tab_popular_on = 2131231472;

  /**
   * The ic_nav_ fields fill 44 consecutive values, 2131231478 to 2131231521. ic_profile_all
   * follows directly at 2131231522.
   */
  public static int ic_nav_18_full_down = 2131231478;

  public static int ic_nav_18_full_down_w = 2131231479;

  public static int ic_nav_24_cafe = 2131231480;

  public static int ic_nav_24_comment_alarm_off = 2131231481;

  public static int ic_nav_24_comment_alarm_on = 2131231482;

  public static int ic_nav_24_landing = 2131231483;

  public static int ic_nav_24_share = 2131231484;

  public static int ic_nav_26_beta = 2131231485;

  public static int ic_nav_44_add = 2131231486;

  public static int ic_nav_44_alarm_off = 2131231487;

  public static int ic_nav_44_alarm_on = 2131231488;

  public static int ic_nav_44_arrow_back = 2131231489;

  public static int ic_nav_44_arrow_forward = 2131231490;

  public static int ic_nav_44_arrow_left = 2131231491;

  public static int ic_nav_44_arrow_right = 2131231492;

  public static int ic_nav_44_bookmark_off = 2131231493;

  public static int ic_nav_44_bookmark_on = 2131231494;

  public static int ic_nav_44_browser = 2131231495;

  public static int ic_nav_44_circle_down = 2131231496;

  public static int ic_nav_44_circle_up = 2131231497;

  public static int ic_nav_44_close = 2131231498;

  public static int ic_nav_44_confirm = 2131231499;

  public static int ic_nav_44_create = 2131231500;

  public static int ic_nav_44_create_cafe = 2131231501;

  public static int ic_nav_44_delete = 2131231502;

  public static int ic_nav_44_download = 2131231503;

  public static int ic_nav_44_hamburger = 2131231504;

  public static int ic_nav_44_info = 2131231505;

  public static int ic_nav_44_link = 2131231506;

  public static int ic_nav_44_menu = 2131231507;

  public static int ic_nav_44_more = 2131231508;

  public static int ic_nav_44_more_disabled = 2131231509;

  public static int ic_nav_44_refresh = 2131231510;

  public static int ic_nav_44_refresh_disabled = 2131231511;

  public static int ic_nav_44_report = 2131231512;

  public static int ic_nav_44_search = 2131231513;

  public static int ic_nav_44_setting = 2131231514;

  public static int ic_nav_44_share = 2131231515;

  public static int ic_nav_44_star_off = 2131231516;

  public static int ic_nav_44_star_on = 2131231517;

  public static int ic_nav_44_star_w_off = 2131231518;

  public static int ic_nav_44_sub_tab_arrow_down = 2131231519;

  public static int ic_nav_44_sub_tab_arrow_up = 2131231520;

  public static int ic_nav_44_write = 2131231521;

  public static int ic_profile_all = 2131231522;

  /**
   * The four ic_shortcut_ fields take 2131231524 to 2131231527, skipping 2131231523.
   */
  public static int ic_shortcut_my_cafe = 2131231524;

  public static int ic_shortcut_my_feed = 2131231525;

  public static int ic_shortcut_my_news = 2131231526;

  public static int ic_shortcut_popular = 2131231527;

  /**
   * ico_10_more at 2131231528 opens the longest unbroken run in the class. It covers 212
   * consecutive values to ico_schedule at 2131231739, with every step between neighbours exactly
   * one.
   */
  public static int ico_10_more = 2131231528;

  public static int ico_120_delete = 2131231529;

  public static int ico_120_delete_press = 2131231530;

  public static int ico_132_plus = 2131231531;

  public static int ico_132_plus_press = 2131231532;

  public static int ico_16_check = 2131231533;

  public static int ico_16_check_off = 2131231534;

  public static int ico_16_check_on = 2131231535;

  public static int ico_16_check_without_selected = 2131231536;

  public static int ico_16_dot = 2131231537;

  public static int ico_16_radio_off = 2131231538;

  public static int ico_16_radio_on = 2131231539;

  public static int ico_18_arrow_down = 2131231540;

  public static int ico_18_kakao = 2131231541;

  public static int ico_18_share = 2131231542;

  public static int ico_24_alim_comment = 2131231543;

  public static int ico_24_arrow_skyblue_down_right = 2131231544;

  public static int ico_24_arrow_skyblue_up = 2131231545;

  public static int ico_24_arrow_skyblue_up_press = 2131231546;

  public static int ico_24_check = 2131231547;

  public static int ico_24_check_off = 2131231548;

  public static int ico_24_check_on = 2131231549;

  public static int ico_24_close = 2131231550;

  public static int ico_24_delete_r = 2131231551;

  public static int ico_24_dot = 2131231552;

  public static int ico_24_gray_circle = 2131231553;

  public static int ico_24_point_circle = 2131231554;

  public static int ico_26_hand = 2131231555;

  public static int ico_28_allow_b = 2131231556;

  public static int ico_28_call = 2131231557;

  public static int ico_28_kakao = 2131231558;

  public static int ico_28_search_red = 2131231559;

  public static int ico_28_secret = 2131231560;

  public static int ico_30_editor_s = 2131231561;

  public static int ico_32_alarm_w = 2131231562;

  public static int ico_32_arrow = 2131231563;

  public static int ico_32_arrow_down = 2131231564;

  public static int ico_32_arrow_down_dim = 2131231565;

  public static int ico_32_check_on = 2131231566;

  public static int ico_32_check_plus_off = 2131231567;

  public static int ico_32_info = 2131231568;

  public static int ico_32_plus = 2131231569;

  public static int ico_32_secret = 2131231570;

  public static int ico_32_secret_off = 2131231571;

  public static int ico_32_secret_on = 2131231572;

  public static int ico_32_share = 2131231573;

  /**
   * The ico_36_ fields run from 2131231574 to 2131231601, 28 values, directly after ico_32_share
   * at 2131231573.
   */
  public static int ico_36_alarm_off = 2131231574;

  public static int ico_36_allow_b = 2131231575;

  public static int ico_36_allow_down = 2131231576;

  public static int ico_36_close = 2131231577;

  public static int ico_36_delete_g = 2131231578;

  public static int ico_36_full_down = 2131231579;

  public static int ico_36_full_up = 2131231580;

  public static int ico_36_member_off = 2131231581;

  public static int ico_36_menu_album = 2131231582;

  public static int ico_36_menu_bag = 2131231583;

  public static int ico_36_menu_blind = 2131231584;

  public static int ico_36_menu_board = 2131231585;

  public static int ico_36_menu_join = 2131231586;

  public static int ico_36_menu_link = 2131231587;

  public static int ico_36_menu_lock = 2131231588;

  public static int ico_36_menu_mask = 2131231589;

  public static int ico_36_menu_memo = 2131231590;

  public static int ico_36_menu_schedule = 2131231591;

  public static int ico_36_menu_sub = 2131231592;

  public static int ico_36_open = 2131231593;

  public static int ico_36_play = 2131231594;

  public static int ico_36_plus_b = 2131231595;

  public static int ico_36_plus_b_dim = 2131231596;

  public static int ico_36_plus_w = 2131231597;

  public static int ico_36_reload = 2131231598;

  public static int ico_36_reply = 2131231599;

  public static int ico_36_reply_v = 2131231600;

  public static int ico_36_toggle = 2131231601;

  public static int ico_38_camera_g = 2131231602;

  public static int ico_38_secret_profile = 2131231603;

  public static int ico_38_write_black = 2131231604;

  public static int ico_42_game = 2131231605;

  public static int ico_42_popular = 2131231606;

  public static int ico_42_star = 2131231607;

  public static int ico_46_game = 2131231608;

  public static int ico_46_popular = 2131231609;

  /**
   * The ico_48_ fields take 2131231610 to 2131231671, 62 consecutive values, the largest block
   * sharing one prefix inside the ico_ run.
   */
  public static int ico_48_arrow = 2131231610;

  public static int ico_48_arrow_down = 2131231611;

  public static int ico_48_arrow_down_dg = 2131231612;

  public static int ico_48_arrow_up = 2131231613;

  public static int ico_48_block = 2131231614;

  public static int ico_48_bookmark_clear = 2131231615;

  public static int ico_48_bookmark_pin = 2131231616;

  public static int ico_48_bookmark_pin_on = 2131231617;

  public static int ico_48_bookmark_tag = 2131231618;

  public static int ico_48_bookmark_tag_off = 2131231619;

  public static int ico_48_bookmark_tag_on = 2131231620;

  public static int ico_48_browser = 2131231621;

  public static int ico_48_check = 2131231622;

  public static int ico_48_close_big = 2131231623;

  public static int ico_48_closecomment = 2131231624;

  public static int ico_48_closecomment_off = 2131231625;

  public static int ico_48_closecomment_on = 2131231626;

  public static int ico_48_copy = 2131231627;

  public static int ico_48_dark = 2131231628;

  public static int ico_48_delete = 2131231629;

  public static int ico_48_delete_g = 2131231630;

  public static int ico_48_delete_g_onoff = 2131231631;

  public static int ico_48_delete_g_press = 2131231632;

  public static int ico_48_delete_onoff = 2131231633;

  public static int ico_48_delete_press = 2131231634;

  public static int ico_48_edit_vector = 2131231635;

  public static int ico_48_fancafe_heart = 2131231636;

  public static int ico_48_fancafe_heart_w = 2131231637;

  public static int ico_48_folder = 2131231638;

  public static int ico_48_folder_press = 2131231639;

  public static int ico_48_folder_selector = 2131231640;

  public static int ico_48_light = 2131231641;

  public static int ico_48_memo = 2131231642;

  public static int ico_48_memo_g = 2131231643;

  public static int ico_48_mode = 2131231644;

  public static int ico_48_more = 2131231645;

  public static int ico_48_more_press = 2131231646;

  public static int ico_48_more_selector = 2131231647;

  public static int ico_48_move = 2131231648;

  public static int ico_48_noti_g = 2131231649;

  public static int ico_48_pc = 2131231650;

  public static int ico_48_pin = 2131231651;

  public static int ico_48_pin_off = 2131231652;

  public static int ico_48_pin_on = 2131231653;

  public static int ico_48_place = 2131231654;

  public static int ico_48_place_g = 2131231655;

  public static int ico_48_plus_w = 2131231656;

  public static int ico_48_prohibit = 2131231657;

  public static int ico_48_prohibit_off = 2131231658;

  public static int ico_48_prohibit_on = 2131231659;

  public static int ico_48_redbell = 2131231660;

  public static int ico_48_reply = 2131231661;

  public static int ico_48_spam_r = 2131231662;

  public static int ico_48_tag_on_press = 2131231663;

  public static int ico_48_tag_state = 2131231664;

  public static int ico_48_time = 2131231665;

  public static int ico_48_time_g = 2131231666;

  public static int ico_48_trash_r = 2131231667;

  public static int ico_48_user = 2131231668;

  public static int ico_48_world = 2131231669;

  public static int ico_48_world_g = 2131231670;

  public static int ico_48_write = 2131231671;

  /**
   * ico_4_dot follows ico_48_write, at 2131231672 against 2131231671, because '8' sorts before '_'
   * in character order. The values keep to that order.
   */
  public static int ico_4_dot = 2131231672;

  public static int ico_50_plus_circle_g = 2131231673;

  public static int ico_50_plus_circle_r = 2131231674;

  public static int ico_56_alarm = 2131231675;

  public static int ico_56_cafe = 2131231676;

  public static int ico_56_cafe_only_white = 2131231677;

  public static int ico_56_cafeconfirm = 2131231678;

  public static int ico_56_camera = 2131231679;

  public static int ico_56_chating = 2131231680;

  public static int ico_56_digtal_card = 2131231681;

  public static int ico_56_editor_2_s = 2131231682;

  public static int ico_56_emoticon_off = 2131231683;

  public static int ico_56_emoticon_on = 2131231684;

  public static int ico_56_exception = 2131231685;

  public static int ico_56_friend = 2131231686;

  public static int ico_56_gif = 2131231687;

  public static int ico_56_message = 2131231688;

  public static int ico_56_play = 2131231689;

  public static int ico_56_play_c = 2131231690;

  public static int ico_56_recent = 2131231691;

  public static int ico_56_search = 2131231692;

  public static int ico_56_write = 2131231693;

  public static int ico_60_close_w = 2131231694;

  public static int ico_60_fan = 2131231695;

  public static int ico_60_game = 2131231696;

  public static int ico_60_more = 2131231697;

  public static int ico_60_more_press = 2131231698;

  public static int ico_60_more_selector = 2131231699;

  public static int ico_60_noti = 2131231700;

  public static int ico_60_plushome = 2131231701;

  public static int ico_60_popular = 2131231702;

  public static int ico_60_share = 2131231703;

  public static int ico_62_arrow_down = 2131231704;

  public static int ico_64_arrow_right = 2131231705;

  public static int ico_64_chat = 2131231706;

  public static int ico_64_check = 2131231707;

  public static int ico_64_close = 2131231708;

  public static int ico_64_home = 2131231709;

  public static int ico_64_manage = 2131231710;

  public static int ico_64_search = 2131231711;

  public static int ico_64_setting = 2131231712;

  public static int ico_64_setting_copy = 2131231713;

  /**
   * The ico_88_ fields take 2131231714 to 2131231732. The ico_96_ trio follows at 2131231733 to
   * 2131231735.
   */
  public static int ico_88_add_dim_r = 2131231714;

  public static int ico_88_add_r = 2131231715;

  public static int ico_88_alarm = 2131231716;

  public static int ico_88_alarm_off = 2131231717;

  public static int ico_88_alarm_on = 2131231718;

  public static int ico_88_camera = 2131231719;

  public static int ico_88_camera_on = 2131231720;

  public static int ico_88_camera_press = 2131231721;

  public static int ico_88_delete = 2131231722;

  public static int ico_88_edit = 2131231723;

  public static int ico_88_favorite_both = 2131231724;

  public static int ico_88_favorite_both_press = 2131231725;

  public static int ico_88_favorite_on = 2131231726;

  public static int ico_88_massage_off = 2131231727;

  public static int ico_88_massage_on = 2131231728;

  public static int ico_88_message_press = 2131231729;

  public static int ico_88_move = 2131231730;

  public static int ico_88_play = 2131231731;

  public static int ico_88_subscribe_on = 2131231732;

  public static int ico_96_topbtn = 2131231733;

  public static int ico_96_topbtn_press = 2131231734;

  public static int ico_96_topbtn_selector = 2131231735;

  public static int ico_badge_comment_official = 2131231736;

  public static int ico_h_30_secret = 2131231737;

  public static int ico_new_9 = 2131231738;

  /**
   * ico_schedule closes the 212-value run at 2131231739. The icon_ fields below resume 10 higher.
   */
  public static int ico_schedule = 2131231739;

  /**
   * icon_cafe and icon_cafe_background sit on 2131231749 and 2131231750. The next two icon_ fields
   * stand apart, at 2131231756 and 2131231763, gaps of 6 and 7.
   */
  public static int icon_cafe = 2131231749;

  public static int icon_cafe_background = 2131231750;

  public static int icon_daum_logo = 2131231756;

  public static int icon_link_image = 2131231763;

  /**
   * icon_wordmark_splash is 30 above the field before it, 2131231793 against 2131231763. From it a
   * new unbroken run starts through image_default.
   */
  public static int icon_wordmark_splash = 2131231793;

  /**
   * image_default at 2131231794 and the img_ fields through img_keypad_back at 2131231814 form 21
   * consecutive values.
   */
  public static int image_default = 2131231794;

  public static int img_100_time_bg = 2131231795;

  public static int img_144_scappy_profile = 2131231796;

  public static int img_80_placeholder = 2131231797;

  public static int img_88_penguin = 2131231798;

  public static int img_bbanya_54_46 = 2131231799;

  public static int img_bg_default_blur = 2131231800;

  public static int img_bg_demmed = 2131231801;

  public static int img_bg_gradation = 2131231802;

  public static int img_bg_loading = 2131231803;

  public static int img_code_fingerprint = 2131231804;

  public static int img_default_98_cafe_circle = 2131231805;

  public static int img_etc_tag = 2131231806;

  public static int img_grayico_exception = 2131231807;

  public static int img_grayico_exception_dimed = 2131231808;

  public static int img_howto_board = 2131231809;

  public static int img_howto_bookmark = 2131231810;

  public static int img_howto_feed = 2131231811;

  public static int img_howto_friend = 2131231812;

  public static int img_howto_memo_more = 2131231813;

  public static int img_keypad_back = 2131231814;

  /**
   * img_logo at 2131231816 skips one value past img_keypad_back. It begins 23 consecutive values
   * ending at img_placeholder_viewer, 2131231838.
   */
  public static int img_logo = 2131231816;

  public static int img_logo_31 = 2131231817;

  public static int img_logo_dayonly = 2131231818;

  /**
   * The img_placeholder_cafe_ fields follow name order, not size order: the field ending 112 takes
   * 2131231819 and the one ending 56 takes 2131231823, because '1' sorts before '5'.
   */
  public static int img_placeholder_cafe_112 = 2131231819;

  public static int img_placeholder_cafe_160 = 2131231820;

  public static int img_placeholder_cafe_320 = 2131231821;

  public static int img_placeholder_cafe_320_transparent = 2131231822;

  public static int img_placeholder_cafe_56 = 2131231823;

  public static int img_placeholder_cafe_648 = 2131231824;

  public static int img_placeholder_cafe_648_2 = 2131231825;

  public static int img_placeholder_cafe_98 = 2131231826;

  public static int img_placeholder_cafe_98_only_white = 2131231827;

  public static int img_placeholder_cafe_oval_60_60 = 2131231828;

  public static int img_placeholder_commentimg = 2131231829;

  public static int img_placeholder_commentmov = 2131231830;

  public static int img_placeholder_fancafe_132 = 2131231831;

  public static int img_placeholder_list_720 = 2131231832;

  public static int img_placeholder_list_memo = 2131231833;

  public static int img_placeholder_text_264_52 = 2131231834;

  public static int img_placeholder_text_320 = 2131231835;

  public static int img_placeholder_text_360 = 2131231836;

  public static int img_placeholder_text_562 = 2131231837;

  public static int img_placeholder_viewer = 2131231838;

  /**
   * img_screen_empty at 2131231840 skips one value and starts seven consecutive values to
   * img_tooltip_black at 2131231846.
   */
  public static int img_screen_empty = 2131231840;

  public static int img_screen_ico_plus = 2131231841;

  public static int img_screen_press = 2131231842;

  public static int img_shooting = 2131231843;

  public static int img_thumb = 2131231844;

  public static int img_tooltip_52 = 2131231845;

  public static int img_tooltip_black = 2131231846;

  /**
   * The five item_ fields take 2131231854 to 2131231858, eight above img_tooltip_black.
   */
  public static int item_no_tag_bg = 2131231854;

  public static int item_no_tag_bg_default = 2131231855;

  public static int item_no_tag_bg_ripple = 2131231856;

  public static int item_tag_bg = 2131231857;

  public static int item_tag_selected_bg = 2131231858;

  /**
   * ktv_19_info opens the widest gap in the class: 2131232228 minus 2131231858 is 370. It then
   * runs on without a break to line_divider_second at 2131232234.
   */
  public static int ktv_19_info = 2131232228;

  public static int left_round = 2131232229;

  public static int like_ico_40_comment = 2131232230;

  public static int like_ico_40_like_heart = 2131232231;

  public static int line_divider = 2131232232;

  public static int line_divider_8 = 2131232233;

  public static int line_divider_second = 2131232234;

  /**
   * loading_bg skips one value past line_divider_second and lands on 2131232236. loading_text then
   * stands 5 above loading_cup, at 2131232243.
   */
  public static int loading_bg = 2131232236;

  public static int loading_circle_bg = 2131232237;

  public static int loading_cup = 2131232238;

  public static int loading_text = 2131232243;

  /**
   * navibar_btn_close_w is 145 above loading_text. new_trend skips one value to 2131232390.
   */
  public static int navibar_btn_close_w = 2131232388;

  public static int new_trend = 2131232390;

  /**
   * opengraph_default at 2131232406 begins 32 consecutive values through reloading_text at
   * 2131232437, as 2131232437 minus 2131232406 plus 1 shows.
   */
  public static int opengraph_default = 2131232406;

  public static int password_img_cancel = 2131232407;

  public static int password_img_key = 2131232408;

  public static int photo_ico_crop_handle = 2131232409;

  public static int popular_banner_ad_holder = 2131232410;

  public static int popular_image_loading = 2131232411;

  public static int popular_press = 2131232412;

  public static int popular_select_box = 2131232413;

  public static int popular_swipe_guide_left = 2131232414;

  public static int popular_swipe_guide_right = 2131232415;

  public static int popular_text_loading = 2131232416;

  public static int popular_top_loading = 2131232417;

  public static int profile_108x108 = 2131232418;

  public static int profile_38x38 = 2131232419;

  public static int profile_48x48 = 2131232420;

  public static int profile_70x70 = 2131232421;

  public static int profile_81x81 = 2131232422;

  public static int profile_82x82 = 2131232423;

  public static int profile_btn_member_normal = 2131232424;

  public static int profile_ico_editimg = 2131232425;

  public static int profile_ico_memo = 2131232426;

  public static int profile_img_nomember = 2131232427;

  public static int profile_modify = 2131232428;

  public static int progressbar_editor = 2131232429;

  public static int progressbar_linered = 2131232430;

  public static int progressbar_webview = 2131232431;

  public static int rank_down = 2131232432;

  public static int rank_no_change = 2131232433;

  public static int rank_up = 2131232434;

  public static int read = 2131232435;

  public static int reloading_cup = 2131232436;

  public static int reloading_text = 2131232437;

  /**
   * right_round skips one value, to 2131232439, and starts 17 consecutive values that end at
   * ripple_pressed_shape_oval_nav_icon, 2131232455.
   */
  public static int right_round = 2131232439;

  public static int ripple_item_alertpress_shape_solid_white_stroke_red = 2131232440;

  public static int ripple_item_alertpress_solid_white = 2131232441;

  public static int ripple_item_bg1 = 2131232442;

  public static int ripple_item_bg2 = 2131232443;

  public static int ripple_item_bgmyitem = 2131232444;

  public static int ripple_item_bgswipemenu1 = 2131232445;

  public static int ripple_item_bgswipemenu2 = 2131232446;

  public static int ripple_item_bgtooltip = 2131232447;

  public static int ripple_item_btnred = 2131232448;

  public static int ripple_item_btnred_radius_50 = 2131232449;

  public static int ripple_item_btnwhite = 2131232450;

  public static int ripple_item_btnwhite_radius_5 = 2131232451;

  public static int ripple_item_darkergray_masked = 2131232452;

  public static int ripple_item_white_stroke_line2 = 2131232453;

  public static int ripple_pressed_default = 2131232454;

  public static int ripple_pressed_shape_oval_nav_icon = 2131232455;

  /**
   * round_50_btn at 2131232457 skips 2131232456 and opens the final long run: 140 consecutive
   * values through share_112_url at 2131232596.
   */
  public static int round_50_btn = 2131232457;

  public static int rounded_btn_basic = 2131232458;

  public static int rounded_btn_basic_normal = 2131232459;

  public static int rounded_btn_basic_pressed = 2131232460;

  public static int rounded_btn_confirm_gray = 2131232461;

  public static int rounded_btn_red = 2131232462;

  public static int rounded_btn_transparent = 2131232463;

  public static int rounded_btn_transparent_normal = 2131232464;

  public static int rounded_btn_transparent_normal_1dp = 2131232465;

  public static int scrollbar_vertical = 2131232466;

  public static int scrollbar_vertical_for_black = 2131232467;

  public static int search_trend_skeleton = 2131232468;

  /**
   * The 29 selector_ fields hold 2131232469 to 2131232497. Their long names are identifiers like
   * any other, with no meaning the code reads out of them.
   */
  public static int selector_badge_h_40_noti = 2131232469;

  public static int selector_bg_pink_pressed_ripple = 2131232470;

  public static int selector_btn_setting = 2131232471;

  public static int selector_editor_ico_checkbox = 2131232472;

  public static int selector_ic_nav_24_comment_alarm = 2131232473;

  public static int selector_ic_nav_44_alarm = 2131232474;

  public static int selector_ic_nav_44_bookmark = 2131232475;

  public static int selector_ic_nav_44_refresh = 2131232476;

  public static int selector_ico_132_plus = 2131232477;

  public static int selector_ico_24_alarm = 2131232478;

  public static int selector_ico_24_arrow_skyblue_up = 2131232479;

  public static int selector_ico_24_favorite = 2131232480;

  public static int selector_ico_32_arrow_down = 2131232481;

  public static int selector_ico_32_secret = 2131232482;

  public static int selector_ico_36_plus_b = 2131232483;

  public static int selector_ico_40_like_heart = 2131232484;

  public static int selector_ico_48_delete = 2131232485;

  public static int selector_ico_64_setting = 2131232486;

  public static int selector_ico_88_add_r = 2131232487;

  public static int selector_ico_88_message = 2131232488;

  public static int selector_popular_press = 2131232489;

  public static int selector_red_pressed_ripple_radius_2 = 2131232490;

  public static int selector_red_pressed_ripple_radius_50 = 2131232491;

  public static int selector_shape_rectangle_stroke_line_2_pressed_line_red_radius_2_width_1 = 2131232492;

  public static int selector_shape_rectangle_stroke_line_2_selected_line_red_radius_2_width_1 = 2131232493;

  public static int selector_transparent_focused_pressed_ripple = 2131232494;

  public static int selector_transparent_stroke_lineonlywhite70_pressed_ripple = 2131232495;

  public static int selector_white_selected_bgmyitem = 2131232496;

  public static int selector_white_stroke_line2_pressed_ripple_radius_22 = 2131232497;

  public static int separator_default = 2131232498;

  public static int setting_ico_list_more = 2131232499;

  /**
   * The shape_ fields fill 94 consecutive values, 2131232500 for shape_oval_solid_bg1_size_48 to
   * 2131232593 for shape_rectangle_stroke_redff5656_width_2.
   */
  public static int shape_oval_solid_bg1_size_48 = 2131232500;

  public static int shape_oval_solid_btnblack = 2131232501;

  public static int shape_oval_solid_btnred_size_48 = 2131232502;

  public static int shape_oval_solid_btnwhite_size_48 = 2131232503;

  public static int shape_oval_solid_iconlywhite = 2131232504;

  public static int shape_oval_solid_icred = 2131232505;

  public static int shape_oval_solid_placeholder = 2131232506;

  public static int shape_oval_solid_placeholder_stroke_line_thum = 2131232507;

  public static int shape_oval_solid_white = 2131232508;

  public static int shape_oval_solid_white_stroke_line_thum = 2131232509;

  public static int shape_oval_stroke_line_thum = 2131232510;

  public static int shape_oval_stroke_lineonlywhite70 = 2131232511;

  public static int shape_oval_stroke_lineonlywhite70_width_1 = 2131232512;

  public static int shape_oval_stroke_linethum_width_1 = 2131232513;

  public static int shape_rectangle_radius_1 = 2131232514;

  public static int shape_rectangle_solid_alertpress_stroke_linered_radius_50 = 2131232515;

  public static int shape_rectangle_solid_bg1_radius_16 = 2131232516;

  public static int shape_rectangle_solid_bg1_stroke_inputfocusedred_bottom = 2131232517;

  public static int shape_rectangle_solid_bg1_stroke_line3_bottom = 2131232518;

  public static int shape_rectangle_solid_bg1_stroke_line_1_radius_2 = 2131232519;

  public static int shape_rectangle_solid_bg2_radius_50 = 2131232520;

  public static int shape_rectangle_solid_bg2_radius_8 = 2131232521;

  public static int shape_rectangle_solid_bg2_stroke_line1 = 2131232522;

  public static int shape_rectangle_solid_bg2_stroke_line1_bottom_left_top = 2131232523;

  public static int shape_rectangle_solid_bg2_stroke_line1_radius_40 = 2131232524;

  public static int shape_rectangle_solid_bg2_stroke_line2_bottom = 2131232525;

  public static int shape_rectangle_solid_bg2_stroke_line2_width_1_radius_15 = 2131232526;

  public static int shape_rectangle_solid_bg2_stroke_line3_bottom = 2131232527;

  public static int shape_rectangle_solid_bg_1 = 2131232528;

  public static int shape_rectangle_solid_bgmyitem = 2131232529;

  public static int shape_rectangle_solid_bgmyitem_stroke_line3_width_1dp_bottom = 2131232530;

  public static int shape_rectangle_solid_blue02_radius_32 = 2131232531;

  public static int shape_rectangle_solid_btn_red_radius_100 = 2131232532;

  public static int shape_rectangle_solid_btnred_radius_21 = 2131232533;

  public static int shape_rectangle_solid_btnred_radius_50 = 2131232534;

  public static int shape_rectangle_solid_btnred_radius_6 = 2131232535;

  public static int shape_rectangle_solid_btnwhite_stroke_btnlinegrey_radius_60 = 2131232536;

  public static int shape_rectangle_solid_btnwhite_stroke_line3_radius_5 = 2131232537;

  public static int shape_rectangle_solid_cumment_button = 2131232538;

  public static int shape_rectangle_solid_dimpage = 2131232539;

  public static int shape_rectangle_solid_dimpage_stroke_line2 = 2131232540;

  public static int shape_rectangle_solid_dimpage_stroke_lineonlywhite70_width_1 = 2131232541;

  public static int shape_rectangle_solid_fancafeheart_radius_14 = 2131232542;

  public static int shape_rectangle_solid_ic2_radius_50 = 2131232543;

  public static int shape_rectangle_solid_iconlywhite_radius_28 = 2131232544;

  public static int shape_rectangle_solid_icwhite_stroke_ic2_radius_50 = 2131232545;

  public static int shape_rectangle_solid_icwhite_stroke_ic2_radius_9 = 2131232546;

  public static int shape_rectangle_solid_placeholder = 2131232547;

  public static int shape_rectangle_solid_placeholder_stroke_line_thum = 2131232548;

  public static int shape_rectangle_solid_progressbar_radius_12 = 2131232549;

  public static int shape_rectangle_solid_selector_white_checked_pressed_selected_linered_stroke_linered_radius_50 = 2131232550;

  public static int shape_rectangle_solid_selector_white_pressed_btnpress_line1_radius_50 = 2131232551;

  public static int shape_rectangle_solid_selector_white_pressed_btnpress_radius_2 = 2131232552;

  public static int shape_rectangle_solid_selector_white_pressed_btnpress_stroke_line1_radius_14 = 2131232553;

  public static int shape_rectangle_solid_tabbarsubbg_stroke_line2_top = 2131232554;

  public static int shape_rectangle_solid_texttoday_radius_13_size_30_25 = 2131232555;

  public static int shape_rectangle_solid_transparent_stroke_line1_top = 2131232556;

  public static int shape_rectangle_solid_transparent_stroke_line_thum = 2131232557;

  public static int shape_rectangle_solid_transparent_stroke_linered_width_2 = 2131232558;

  public static int shape_rectangle_solid_white_radius_2 = 2131232559;

  public static int shape_rectangle_solid_white_radius_4 = 2131232560;

  public static int shape_rectangle_solid_white_radius_8 = 2131232561;

  public static int shape_rectangle_solid_white_stroke_icreddisabled = 2131232562;

  public static int shape_rectangle_solid_white_stroke_line1 = 2131232563;

  public static int shape_rectangle_solid_white_stroke_line1_bottom = 2131232564;

  public static int shape_rectangle_solid_white_stroke_line1_bottom_left_top = 2131232565;

  public static int shape_rectangle_solid_white_stroke_line1_top = 2131232566;

  public static int shape_rectangle_solid_white_stroke_line2 = 2131232567;

  public static int shape_rectangle_solid_white_stroke_line2_bottom_top = 2131232568;

  public static int shape_rectangle_solid_white_stroke_line2_radius_40 = 2131232569;

  public static int shape_rectangle_solid_white_stroke_line2_width_1_radius_15 = 2131232570;

  public static int shape_rectangle_solid_white_stroke_line3_bottom = 2131232571;

  public static int shape_rectangle_solid_white_stroke_line_thum_width_1_radius_15 = 2131232572;

  public static int shape_rectangle_solid_white_stroke_linered = 2131232573;

  public static int shape_rectangle_solid_white_stroke_linered_bottom_left_top = 2131232574;

  public static int shape_rectangle_solid_white_stroke_linered_radius_50 = 2131232575;

  public static int shape_rectangle_solid_white_stroke_selector_line1_focused_line2 = 2131232576;

  public static int shape_rectangle_solid_white_stroke_selector_line1_linered_linered_bottom = 2131232577;

  public static int shape_rectangle_solid_white_stroke_selector_line1_selected_linered = 2131232578;

  public static int shape_rectangle_solid_white_stroke_selector_line1_selected_linered_bottom = 2131232579;

  public static int shape_rectangle_stroke_ad = 2131232580;

  public static int shape_rectangle_stroke_ic2_radius_50 = 2131232581;

  public static int shape_rectangle_stroke_icred_radius_15 = 2131232582;

  public static int shape_rectangle_stroke_line2_radius_15 = 2131232583;

  public static int shape_rectangle_stroke_line2_radius_2 = 2131232584;

  public static int shape_rectangle_stroke_line2_radius_50 = 2131232585;

  public static int shape_rectangle_stroke_line_red_radius_2_width_1 = 2131232586;

  public static int shape_rectangle_stroke_line_thum_radius_2 = 2131232587;

  public static int shape_rectangle_stroke_linered_radius_50 = 2131232588;

  public static int shape_rectangle_stroke_lineslidemenu = 2131232589;

  public static int shape_rectangle_stroke_lineslidemenu_top = 2131232590;

  public static int shape_rectangle_stroke_linethum_bottom_top = 2131232591;

  public static int shape_rectangle_stroke_linethum_radius_8_width_1 = 2131232592;

  public static int shape_rectangle_stroke_redff5656_width_2 = 2131232593;

  /**
   * The three share_112_ fields take 2131232594 to 2131232596, closing the 140-value run.
   */
  public static int share_112_kakaotalk = 2131232594;

  public static int share_112_more = 2131232595;

  public static int share_112_url = 2131232596;

  /**
   * tab_edit starts 9 above share_112_url. Its four fields take 2131232605 to 2131232608, and the
   * tab_gallery_ group resumes 4 higher at 2131232612.
   */
  public static int tab_edit = 2131232605;

  public static int tab_edit_btn = 2131232606;

  public static int tab_edit_dim = 2131232607;

  public static int tab_edit_press = 2131232608;

  public static int tab_gallery = 2131232612;

  public static int tab_gallery_btn = 2131232613;

  public static int tab_gallery_dim = 2131232614;

  public static int tab_gallery_press = 2131232615;

  /**
   * From tabbar_text_comment_count at 2131232623 the fields spread out: the tag_ and talk_ fields
   * sit at 2131232626 to 2131232628, and text_item_placeholder sits at 2131232630.
   */
  public static int tabbar_text_comment_count = 2131232623;

  public static int tag_edit_background = 2131232626;

  public static int talk_bg_alarm_new = 2131232627;

  public static int talk_ico_new_message = 2131232628;

  public static int text_item_placeholder = 2131232630;

  /**
   * top and the three fields after it take 2131232635 to 2131232638, 5 above
   * text_item_placeholder.
   */
  public static int top = 2131232635;

  public static int top_trash_body = 2131232636;

  public static int top_trash_head = 2131232637;

  public static int trend_title = 2131232638;

  /**
   * The 16 widget_ fields hold 2131232643 to 2131232658, five above trend_title, and write_55
   * directly follows them.
   */
  public static int widget_1_1 = 2131232643;

  public static int widget_2_2 = 2131232644;

  public static int widget_4_2 = 2131232645;

  public static int widget_4_3 = 2131232646;

  public static int widget_initial_gradient_color = 2131232647;

  public static int widget_num_1 = 2131232648;

  public static int widget_num_2 = 2131232649;

  public static int widget_num_3 = 2131232650;

  public static int widget_num_4 = 2131232651;

  public static int widget_num_5 = 2131232652;

  public static int widget_num_6 = 2131232653;

  /**
   * widget_num_wide_10 comes before widget_num_wide_6 because '1' (code 49) sorts before '6' (code
   * 54). So the number 10 here gets the lower value, 2131232654 against 2131232655.
   */
  public static int widget_num_wide_10 = 2131232654;

  public static int widget_num_wide_6 = 2131232655;

  public static int widget_num_wide_7 = 2131232656;

  public static int widget_num_wide_8 = 2131232657;

  public static int widget_num_wide_9 = 2131232658;

  /**
   * Largest value in the class. The span from ad_placeholder is 2131232659 minus 2131230874, which
   * is 1785, so 1786 possible values hold 795 fields. Integer.MAX_VALUE, 2147483647, lies only
   * 16250988 above this value, so arithmetic that adds more than that to one of these ids wraps to
   * a negative int.
   */
  public static int write_55 = 2131232659;
}
