/*
 * Holds a fixed table of 240 named int ids as public static fields, sorted by name in character
 * order, with values that rise down the list. The class is abstract and has no instance members,
 * so it cannot be instantiated itself and the ids are read statically, e.g. ViewIds3.title. The
 * values are not packed: runs of consecutive numbers are broken by gaps, so an id must be looked
 * up by its name and never worked out from a neighbour.
 */
package unnamed;

/**
 * None of the fields are final, so they are not compile-time constants: they cannot be switch case
 * labels, and each read goes through the field. An assignment anywhere changes the value for every
 * later reader.
 */
public abstract class ViewIds3 {
    /**
     * First and lowest value in the table. Every later field is larger.
     */
    public static int accessibility_action_clickable_span = 2131361822;
    /**
     * The 32 custom actions take consecutive values in text order, not numeric order. _1 is
     * 2131361824, _10 is 2131361825 and _2 is 2131361835, so adding a suffix number to _0 gives
     * the wrong id.
     */
    public static int accessibility_custom_action_0 = 2131361823;
    public static int accessibility_custom_action_1 = 2131361824;
    public static int accessibility_custom_action_10 = 2131361825;
    public static int accessibility_custom_action_11 = 2131361826;
    public static int accessibility_custom_action_12 = 2131361827;
    public static int accessibility_custom_action_13 = 2131361828;
    public static int accessibility_custom_action_14 = 2131361829;
    public static int accessibility_custom_action_15 = 2131361830;
    public static int accessibility_custom_action_16 = 2131361831;
    public static int accessibility_custom_action_17 = 2131361832;
    public static int accessibility_custom_action_18 = 2131361833;
    public static int accessibility_custom_action_19 = 2131361834;
    public static int accessibility_custom_action_2 = 2131361835;
    public static int accessibility_custom_action_20 = 2131361836;
    public static int accessibility_custom_action_21 = 2131361837;
    public static int accessibility_custom_action_22 = 2131361838;
    public static int accessibility_custom_action_23 = 2131361839;
    public static int accessibility_custom_action_24 = 2131361840;
    public static int accessibility_custom_action_25 = 2131361841;
    public static int accessibility_custom_action_26 = 2131361842;
    public static int accessibility_custom_action_27 = 2131361843;
    public static int accessibility_custom_action_28 = 2131361844;
    public static int accessibility_custom_action_29 = 2131361845;
    public static int accessibility_custom_action_3 = 2131361846;
    public static int accessibility_custom_action_30 = 2131361847;
    public static int accessibility_custom_action_31 = 2131361848;
    public static int accessibility_custom_action_4 = 2131361849;
    public static int accessibility_custom_action_5 = 2131361850;
    public static int accessibility_custom_action_6 = 2131361851;
    public static int accessibility_custom_action_7 = 2131361852;
    public static int accessibility_custom_action_8 = 2131361853;
    public static int accessibility_custom_action_9 = 2131361854;
    /**
     * The table skips 2131361855 after accessibility_custom_action_9's 2131361854, the first of
     * several gaps.
     */
    public static int action0 = 2131361856;
    public static int action_bar = 2131361861;
    public static int action_bar_activity_content = 2131361862;
    public static int action_bar_container = 2131361863;
    public static int action_bar_root = 2131361864;
    public static int action_bar_spinner = 2131361865;
    public static int action_bar_subtitle = 2131361866;
    public static int action_bar_title = 2131361867;
    public static int action_container = 2131361868;
    public static int action_context_bar = 2131361869;
    public static int action_divider = 2131361870;
    public static int action_image = 2131361871;
    public static int action_menu_divider = 2131361873;
    public static int action_menu_presenter = 2131361874;
    public static int action_mode_bar = 2131361875;
    public static int action_mode_bar_stub = 2131361876;
    public static int action_mode_close_button = 2131361877;
    public static int action_text = 2131361878;
    public static int actions = 2131361880;
    public static int activity_chooser_view_content = 2131361917;
    /**
     * 2131362025 sits 108 above activity_chooser_view_content's 2131361917. Alphabetical
     * neighbours can be far apart numerically.
     */
    public static int add = 2131362025;
    public static int alertTitle = 2131362045;
    public static int async = 2131362071;
    public static int background = 2131362090;
    public static int blocking = 2131362113;
    public static int bottom = 2131362129;
    /**
     * The btn_ entries are not consecutive. btn_close and btn_close_keyboad are adjacent, but
     * btn_delete is three further on, and btn_tab_remove ends the group at 2131362186.
     */
    public static int btn_close = 2131362147;
    public static int btn_close_keyboad = 2131362148;
    public static int btn_delete = 2131362151;
    public static int btn_login = 2131362162;
    public static int btn_negative = 2131362164;
    public static int btn_playbtn = 2131362166;
    public static int btn_positive = 2131362167;
    public static int btn_preview_close = 2131362169;
    public static int btn_purchase = 2131362170;
    public static int btn_reload = 2131362171;
    public static int btn_tab_remove = 2131362186;
    public static int buttonPanel = 2131362194;
    public static int cancel_action = 2131362257;
    public static int cb_emoticon_dialog = 2131362263;
    public static int checkbox = 2131362286;
    public static int checked = 2131362287;
    public static int chronometer = 2131362379;
    public static int com_kakao_login_btn = 2131362397;
    public static int container = 2131362437;
    public static int content = 2131362438;
    public static int contentPanel = 2131362439;
    public static int contents_layout = 2131362444;
    public static int custom = 2131362467;
    public static int customPanel = 2131362468;
    public static int decor_content_parent = 2131362480;
    public static int default_activity_button = 2131362481;
    public static int dialog_button = 2131362497;
    public static int edit_query = 2131362550;
    /**
     * Sixteen emoticon_ names run without a break, from 2131362561 to emoticon_view's 2131362576.
     */
    public static int emoticon_banner = 2131362561;
    public static int emoticon_edit_empty = 2131362562;
    public static int emoticon_grid = 2131362563;
    public static int emoticon_handler = 2131362564;
    public static int emoticon_icon = 2131362565;
    public static int emoticon_keyboard_thumb = 2131362566;
    public static int emoticon_layout = 2131362567;
    public static int emoticon_root = 2131362568;
    public static int emoticon_set_editor = 2131362569;
    public static int emoticon_set_expire = 2131362570;
    public static int emoticon_set_list = 2131362571;
    public static int emoticon_set_name = 2131362572;
    public static int emoticon_tab_item_id = 2131362573;
    public static int emoticon_tab_type = 2131362574;
    public static int emoticon_toast_view = 2131362575;
    public static int emoticon_view = 2131362576;
    public static int end = 2131362579;
    public static int end_padder = 2131362581;
    public static int expand_activities_button = 2131362609;
    public static int expanded_menu = 2131362612;
    public static int expire_top = 2131362613;
    public static int fl_emoticon_set_bg = 2131362655;
    public static int flingLeft = 2131362680;
    public static int flingRight = 2131362681;
    public static int forever = 2131362688;
    /**
     * The largest single gap in the table: 2131363552 is 864 above forever's 2131362688.
     */
    public static int group_divider = 2131363552;
    public static int guide_emoticon = 2131363562;
    public static int home = 2131363593;
    public static int icon = 2131363607;
    public static int icon_group = 2131363611;
    public static int image = 2131363619;
    public static int img_emoticon_set_icon = 2131363630;
    public static int info = 2131363640;
    public static int italic = 2131363666;
    /**
     * 197 above italic's 2131363666, another break in the sequence.
     */
    public static int item_touch_helper_previous_elevation = 2131363863;
    public static int iv_add = 2131363865;
    public static int iv_msg_img = 2131363898;
    public static int iv_reload = 2131363905;
    public static int iv_ryan = 2131363907;
    public static int keyboard_detector_layout = 2131364136;
    public static int keyboard_mode = 2131364137;
    public static int keyboard_viewpager = 2131364138;
    public static int layout_edit = 2131364155;
    public static int left = 2131364166;
    public static int line = 2131364171;
    public static int line1 = 2131364172;
    public static int line3 = 2131364173;
    /**
     * Character order puts listMode ahead of list_item, because an uppercase letter sorts before
     * an underscore. Their values follow that order.
     */
    public static int listMode = 2131364180;
    public static int list_item = 2131364193;
    public static int loading_image = 2131364245;
    public static int media_actions = 2131364300;
    public static int menu_line = 2131364314;
    public static int message = 2131364318;
    public static int multiply = 2131364359;
    public static int none = 2131364424;
    public static int normal = 2131364425;
    public static int notification_background = 2131364439;
    public static int notification_main_column = 2131364442;
    public static int notification_main_column_container = 2131364443;
    public static int off = 2131364446;
    public static int on = 2131364450;
    public static int onDown = 2131364453;
    public static int onLongPress = 2131364455;
    public static int onMove = 2131364456;
    public static int parentPanel = 2131364489;
    public static int preview_layout = 2131364562;
    public static int preview_mode = 2131364563;
    public static int progress_circular = 2131364571;
    public static int progress_horizontal = 2131364573;
    /**
     * radio is 2131364581, but radio_download jumps to 2131364584. Only the radio_ entries after
     * it are consecutive.
     */
    public static int radio = 2131364581;
    public static int radio_download = 2131364584;
    public static int radio_edit = 2131364585;
    public static int radio_menu = 2131364586;
    public static int right = 2131364604;
    public static int right_icon = 2131364606;
    public static int right_side = 2131364607;
    public static int rl_back = 2131364609;
    public static int rl_dialog_bg = 2131364614;
    public static int rl_download = 2131364616;
    public static int rl_emoticon_tab_trash = 2131364618;
    public static int rl_go_store = 2131364619;
    public static int rl_share = 2131364632;
    public static int root = 2131364639;
    public static int rv_download = 2131364646;
    public static int rv_more = 2131364647;
    public static int screen = 2131364676;
    public static int scrollIndicatorDown = 2131364678;
    public static int scrollIndicatorUp = 2131364679;
    public static int scrollView = 2131364680;
    public static int search_badge = 2131364686;
    public static int search_bar = 2131364687;
    public static int search_button = 2131364688;
    public static int search_close_btn = 2131364689;
    public static int search_edit_frame = 2131364694;
    public static int search_go_btn = 2131364696;
    public static int search_mag_icon = 2131364697;
    public static int search_plate = 2131364704;
    public static int search_src_text = 2131364705;
    public static int search_voice_btn = 2131364707;
    public static int select_dialog_listview = 2131364718;
    public static int shortcut = 2131364745;
    public static int slideLeft = 2131364757;
    public static int slideRight = 2131364758;
    public static int spacer = 2131364768;
    public static int split_action_bar = 2131364773;
    public static int src_atop = 2131364781;
    public static int src_in = 2131364782;
    public static int src_over = 2131364783;
    public static int start = 2131364790;
    public static int status_bar_latest_event_content = 2131364798;
    public static int submenuarrow = 2131364821;
    public static int submit_area = 2131364822;
    public static int swipe_layout = 2131364832;
    public static int tabMode = 2131364839;
    public static int tab_recyclerview = 2131364845;
    /**
     * The four tag_accessibility_ ids run from 2131364846 to 2131364849.
     * tag_screen_reader_focusable then jumps to 2131364854, so the tag_ group is not one range.
     */
    public static int tag_accessibility_actions = 2131364846;
    public static int tag_accessibility_clickable_spans = 2131364847;
    public static int tag_accessibility_heading = 2131364848;
    public static int tag_accessibility_pane_title = 2131364849;
    public static int tag_screen_reader_focusable = 2131364854;
    public static int tag_transition_group = 2131364857;
    public static int tag_unhandled_key_event_manager = 2131364859;
    public static int tag_unhandled_key_listeners = 2131364860;
    /**
     * text, text1 and text2 are consecutive. The two textSpacer ids skip one value before them, at
     * 2131364869 and 2131364870.
     */
    public static int text = 2131364865;
    public static int text1 = 2131364866;
    public static int text2 = 2131364867;
    public static int textSpacerNoButtons = 2131364869;
    public static int textSpacerNoTitle = 2131364870;
    public static int time = 2131364892;
    public static int title = 2131364894;
    public static int titleDividerNoCustom = 2131364895;
    public static int title_box = 2131364898;
    public static int title_template = 2131364905;
    public static int top = 2131364912;
    public static int topPanel = 2131364913;
    public static int top_bar = 2131364915;
    public static int tv_emoticon_artist = 2131364973;
    public static int tv_emoticon_empty = 2131364974;
    public static int tv_emoticon_more = 2131364975;
    public static int tv_emoticon_more_over = 2131364976;
    public static int tv_emoticon_title = 2131364977;
    public static int tv_expire = 2131364983;
    public static int tv_list_guide = 2131365004;
    public static int tv_login_msg = 2131365007;
    public static int tv_msg = 2131365016;
    public static int tv_title = 2131365060;
    public static int unchecked = 2131365073;
    public static int uniform = 2131365078;
    public static int up = 2131365091;
    public static int v_bottom_line = 2131365097;
    public static int v_content_dim = 2131365101;
    public static int v_top_line = 2131365117;
    /**
     * Last and largest value, 3489 above accessibility_action_clickable_span. Every value stays
     * well below Integer.MAX_VALUE.
     */
    public static int wrap_content = 2131365311;


}
