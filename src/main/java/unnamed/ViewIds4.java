package unnamed;

/**
 * A table of named int values, one public static field per name, with no methods; the abstract
 * modifier only stops direct instantiation. The values are distinct and rise strictly in
 * declaration order. That order follows the character codes of the names, so upper-case names come
 * first and an underscore sorts after capitals but before lower-case letters. No field is final,
 * so the values are not compile-time constants: callers read them at run time, cannot use them as
 * switch case labels, and any code can reassign one, which changes what every later reader sees.
 */
abstract public class ViewIds4 {
    /**
     * This is the smallest value in the table. The largest, wrap_content, is still far below
     * Integer.MAX_VALUE (2147483647), so the difference between any two entries cannot overflow an
     * int.
     */
    public static int ALT=2131361792;
    public static int BOTTOM_END=2131361793;
    public static int BOTTOM_START=2131361794;
    /**
     * Neighbouring entries need not differ by one. BOTTOM_START is 2131361794 and CTRL is
     * 2131361796, so 2131361795 has no field here, and no field can be derived from another by
     * adding an offset.
     */
    public static int CTRL=2131361796;
    public static int FUNCTION=2131361801;
    public static int META=2131361802;
    public static int SHIFT=2131361809;
    public static int SYM=2131361813;
    public static int TOP_END=2131361814;
    public static int TOP_START=2131361815;
    public static int accessibility_action_clickable_span=2131361822;
    /**
     * The numbered accessibility_custom_action fields follow the string order of their suffixes,
     * not numeric order. _0 is 2131361823, _1 is 2131361824 and _10 is 2131361825, while _2 only
     * arrives later at 2131361835.
     */
    public static int accessibility_custom_action_0=2131361823;
    public static int accessibility_custom_action_1=2131361824;
    public static int accessibility_custom_action_10=2131361825;
    public static int accessibility_custom_action_11=2131361826;
    public static int accessibility_custom_action_12=2131361827;
    public static int accessibility_custom_action_13=2131361828;
    public static int accessibility_custom_action_14=2131361829;
    public static int accessibility_custom_action_15=2131361830;
    public static int accessibility_custom_action_16=2131361831;
    public static int accessibility_custom_action_17=2131361832;
    public static int accessibility_custom_action_18=2131361833;
    public static int accessibility_custom_action_19=2131361834;
    /**
     * Traced example: 2131361835 - 2131361823 = 12, so _2 is twelve places after _0, with the
     * eleven entries _1 and _10 to _19 in between. Mapping a suffix number to its value therefore
     * needs an explicit lookup, not arithmetic.
     */
    public static int accessibility_custom_action_2=2131361835;
    public static int accessibility_custom_action_20=2131361836;
    public static int accessibility_custom_action_21=2131361837;
    public static int accessibility_custom_action_22=2131361838;
    public static int accessibility_custom_action_23=2131361839;
    public static int accessibility_custom_action_24=2131361840;
    public static int accessibility_custom_action_25=2131361841;
    public static int accessibility_custom_action_26=2131361842;
    public static int accessibility_custom_action_27=2131361843;
    public static int accessibility_custom_action_28=2131361844;
    public static int accessibility_custom_action_29=2131361845;
    public static int accessibility_custom_action_3=2131361846;
    public static int accessibility_custom_action_30=2131361847;
    /**
     * _31 is the last two-digit suffix, and _4 follows it directly at 2131361849. The string order
     * then continues up to _9 at 2131361854.
     */
    public static int accessibility_custom_action_31=2131361848;
    public static int accessibility_custom_action_4=2131361849;
    public static int accessibility_custom_action_5=2131361850;
    public static int accessibility_custom_action_6=2131361851;
    public static int accessibility_custom_action_7=2131361852;
    public static int accessibility_custom_action_8=2131361853;
    public static int accessibility_custom_action_9=2131361854;
    /**
     * action_bar sits seven above _9 (2131361854 to 2131361861). The action_ group then runs one
     * apart, except that 2131361872 is skipped between action_image and action_menu_divider.
     */
    public static int action_bar=2131361861;
    public static int action_bar_activity_content=2131361862;
    public static int action_bar_container=2131361863;
    public static int action_bar_root=2131361864;
    public static int action_bar_spinner=2131361865;
    public static int action_bar_subtitle=2131361866;
    public static int action_bar_title=2131361867;
    public static int action_container=2131361868;
    public static int action_context_bar=2131361869;
    public static int action_divider=2131361870;
    public static int action_image=2131361871;
    public static int action_menu_divider=2131361873;
    public static int action_menu_presenter=2131361874;
    public static int action_mode_bar=2131361875;
    public static int action_mode_bar_stub=2131361876;
    public static int action_mode_close_button=2131361877;
    public static int action_text=2131361878;
    public static int actions=2131361880;
    /**
     * activity_chooser_view_content is 37 above actions (2131361880 to 2131361917), the first of
     * several wide gaps, so being next to each other in the list says nothing about how close two
     * values are.
     */
    public static int activity_chooser_view_content=2131361917;
    /**
     * add jumps 108 past the previous entry. From here the lower-case names continue in sort order
     * regardless of prefix.
     */
    public static int add=2131362025;
    public static int advance=2131362038;
    public static int alertTitle=2131362045;
    public static int all=2131362048;
    public static int always=2131362050;
    public static int arc=2131362063;
    public static int async=2131362071;
    public static int auto=2131362078;
    public static int autoHide=2131362082;
    public static int autoLimit=2131362083;
    public static int availableSpace=2131362087;
    public static int beginning=2131362104;
    public static int blocking=2131362113;
    public static int bottom=2131362129;
    public static int buttonPanel=2131362194;
    public static int center=2131362271;
    public static int centerCrop=2131362272;
    public static int centerInside=2131362273;
    public static int center_horizontal=2131362274;
    public static int center_vertical=2131362275;
    /**
     * checkbox and checked hold adjacent values (2131362286, 2131362287), but chronometer is 92
     * higher. Values are adjacent only where the list shows them so.
     */
    public static int checkbox=2131362286;
    public static int checked=2131362287;
    public static int chronometer=2131362379;
    public static int clear_text=2131362386;
    public static int clip_horizontal=2131362387;
    public static int clip_vertical=2131362388;
    public static int clockwise=2131362389;
    public static int collapseActionView=2131362395;
    public static int compress=2131362433;
    public static int content=2131362438;
    public static int contentPanel=2131362439;
    public static int content_frame=2131362441;
    public static int contiguous=2131362445;
    public static int counterclockwise=2131362452;
    public static int cradle=2131362456;
    public static int custom=2131362467;
    public static int customPanel=2131362468;
    public static int cut=2131362469;
    public static int decor_content_parent=2131362480;
    public static int default_activity_button=2131362481;
    public static int design_menu_item_action_area=2131362493;
    public static int design_menu_item_action_area_stub=2131362494;
    public static int design_menu_item_text=2131362495;
    public static int design_navigation_view=2131362496;
    public static int dialog_button=2131362497;
    public static int direct=2131362507;
    public static int disableHome=2131362508;
    public static int disabled=2131362512;
    public static int disjoint=2131362516;
    public static int dropdown_menu=2131362541;
    public static int edge=2131362546;
    public static int edit_query=2131362550;
    public static int edit_text_id=2131362552;
    public static int elastic=2131362559;
    public static int embed=2131362560;
    public static int end=2131362579;
    public static int endToStart=2131362580;
    public static int enterAlways=2131362582;
    public static int enterAlwaysCollapsed=2131362583;
    public static int entireSpace=2131362584;
    public static int escape=2131362597;
    public static int exitUntilCollapsed=2131362608;
    public static int expand_activities_button=2131362609;
    public static int expanded_menu=2131362612;
    public static int fade=2131362615;
    public static int fill=2131362626;
    public static int fill_horizontal=2131362627;
    public static int fill_vertical=2131362628;
    public static int filled=2131362629;
    public static int fitCenter=2131362646;
    public static int fitEnd=2131362647;
    public static int fitStart=2131362648;
    public static int fitToContents=2131362649;
    public static int fitXY=2131362650;
    public static int fixed=2131362651;
    public static int floating=2131362683;
    public static int forever=2131362688;
    public static int fragment_container_view_tag=2131362724;
    /**
     * ghost_view is 315 above fragment_container_view_tag. global_loading_spinner, two entries
     * later, is 505 above ghost_view_holder, the widest gap between neighbours anywhere in the
     * table.
     */
    public static int ghost_view=2131363039;
    public static int ghost_view_holder=2131363040;
    public static int global_loading_spinner=2131363545;
    public static int gone=2131363546;
    public static int group_divider=2131363552;
    public static int hidden=2131363588;
    public static int hide_ime_id=2131363590;
    public static int hideable=2131363592;
    public static int home=2131363593;
    public static int homeAsUp=2131363594;
    public static int hsdp_service_prism_with_loading_indicator=2131363606;
    public static int icon=2131363607;
    public static int icon_group=2131363611;
    public static int ifRoom=2131363616;
    public static int image=2131363619;
    public static int indeterminate=2131363635;
    public static int indirect=2131363639;
    public static int info=2131363640;
    public static int inward=2131363663;
    public static int is_pooling_container_tag=2131363665;
    public static int italic=2131363666;
    public static int item_touch_helper_previous_elevation=2131363863;
    public static int labeled=2131364142;
    public static int left=2131364166;
    public static int leftToRight=2131364167;
    public static int legacy=2131364169;
    /**
     * line1 and line3 hold adjacent values, 2131364172 and 2131364173, so no line2 lies between
     * them. Code walking a numbered series here must not assume every suffix exists.
     */
    public static int line1=2131364172;
    public static int line3=2131364173;
    public static int linear=2131364176;
    public static int listMode=2131364180;
    public static int list_item=2131364193;
    public static int marquee=2131364274;
    public static int masked=2131364275;
    public static int match_parent=2131364277;
    public static int material_clock_face=2131364280;
    public static int material_clock_level=2131364282;
    public static int material_value_index=2131364297;
    public static int matrix=2131364298;
    public static int menu=2131364309;
    public static int message=2131364318;
    public static int middle=2131364320;
    public static int mini=2131364321;
    public static int mtrl_card_checked_layer_id=2131364341;
    public static int mtrl_child_content_container=2131364342;
    public static int mtrl_internal_children_alpha_tag=2131364343;
    public static int mtrl_motion_snapshot_view=2131364344;
    public static int mtrl_view_tag_bottom_padding=2131364358;
    public static int multiply=2131364359;
    /**
     * The eight navigation_bar_item fields run without gaps from 2131364388 to 2131364395, one of
     * the longer unbroken runs.
     */
    public static int navigation_bar_item_active_indicator_view=2131364388;
    public static int navigation_bar_item_content_container=2131364389;
    public static int navigation_bar_item_icon_container=2131364390;
    public static int navigation_bar_item_icon_view=2131364391;
    public static int navigation_bar_item_inner_content_container=2131364392;
    public static int navigation_bar_item_labels_group=2131364393;
    public static int navigation_bar_item_large_label_view=2131364394;
    public static int navigation_bar_item_small_label_view=2131364395;
    public static int navigation_header_container=2131364406;
    public static int navigation_menu_subheader_label=2131364409;
    public static int never=2131364415;
    public static int noScroll=2131364422;
    public static int none=2131364424;
    public static int normal=2131364425;
    public static int notification_background=2131364439;
    public static int notification_main_column=2131364442;
    public static int notification_main_column_container=2131364443;
    public static int off=2131364446;
    public static int on=2131364450;
    public static int outline=2131364477;
    public static int outward=2131364478;
    public static int overflow_button=2131364479;
    public static int parallax=2131364487;
    public static int parentPanel=2131364489;
    public static int parent_matrix=2131364492;
    public static int password_toggle=2131364493;
    public static int peekHeight=2131364497;
    public static int pin=2131364500;
    public static int placeholder_loading=2131364504;
    public static int play_prism=2131364506;
    public static int pooling_container_listener_holder_tag=2131364516;
    public static int pressed=2131364560;
    public static int progress_circular=2131364571;
    public static int progress_horizontal=2131364573;
    public static int radio=2131364581;
    public static int report_drawn=2131364597;
    public static int retreat=2131364599;
    public static int right=2131364604;
    public static int rightToLeft=2131364605;
    public static int right_icon=2131364606;
    public static int right_side=2131364607;
    public static int rounded=2131364643;
    public static int row_index_key=2131364644;
    public static int save_non_transition_alpha=2131364653;
    public static int save_overlay_view=2131364654;
    public static int scale=2131364656;
    public static int screen=2131364676;
    public static int scroll=2131364677;
    public static int scrollIndicatorDown=2131364678;
    public static int scrollIndicatorUp=2131364679;
    public static int scrollView=2131364680;
    public static int scrollable=2131364682;
    public static int sdk_dismiss_button=2131364683;
    /**
     * The search_ fields do not form a range. Their values jump from 2131364689 to 2131364694 and
     * again from 2131364697 to 2131364704, so a bounds check against the first and last would
     * accept unrelated values.
     */
    public static int search_badge=2131364686;
    public static int search_bar=2131364687;
    public static int search_button=2131364688;
    public static int search_close_btn=2131364689;
    public static int search_edit_frame=2131364694;
    public static int search_go_btn=2131364696;
    public static int search_mag_icon=2131364697;
    public static int search_plate=2131364704;
    public static int search_src_text=2131364705;
    public static int search_voice_btn=2131364707;
    public static int select_dialog_listview=2131364718;
    public static int selected=2131364723;
    public static int selection_type=2131364728;
    public static int shortcut=2131364745;
    public static int showCustom=2131364746;
    public static int showHome=2131364747;
    public static int showTitle=2131364748;
    public static int skipCollapsed=2131364754;
    public static int slide=2131364756;
    public static int snackbar_action=2131364762;
    public static int snackbar_text=2131364763;
    public static int snap=2131364764;
    public static int snapMargins=2131364765;
    public static int spacer=2131364768;
    public static int spacer_above_loading_spinner=2131364769;
    public static int special_effects_controller_view_tag=2131364770;
    public static int split_action_bar=2131364773;
    public static int src_atop=2131364781;
    public static int src_in=2131364782;
    public static int src_over=2131364783;
    public static int start=2131364790;
    public static int startToEnd=2131364792;
    public static int start_center=2131364794;
    public static int stretch=2131364806;
    public static int submenuarrow=2131364821;
    public static int submit_area=2131364822;
    public static int tabMode=2131364839;
    /**
     * The tag_ fields run one apart from 2131364846 to 2131364857, then skip 2131364858 before
     * tag_unhandled_key_event_manager.
     */
    public static int tag_accessibility_actions=2131364846;
    public static int tag_accessibility_clickable_spans=2131364847;
    public static int tag_accessibility_heading=2131364848;
    public static int tag_accessibility_pane_title=2131364849;
    public static int tag_compat_insets_dispatch=2131364850;
    public static int tag_on_apply_window_listener=2131364851;
    public static int tag_on_receive_content_listener=2131364852;
    public static int tag_on_receive_content_mime_types=2131364853;
    public static int tag_screen_reader_focusable=2131364854;
    public static int tag_state_description=2131364855;
    public static int tag_system_bar_state_monitor=2131364856;
    public static int tag_transition_group=2131364857;
    public static int tag_unhandled_key_event_manager=2131364859;
    public static int tag_unhandled_key_listeners=2131364860;
    public static int tag_window_insets_animation_callback=2131364861;
    /**
     * text and text2 differ by two (2131364865, 2131364867), another unused value inside what
     * looks like a pair.
     */
    public static int text=2131364865;
    public static int text2=2131364867;
    public static int textEnd=2131364868;
    public static int textSpacerNoButtons=2131364869;
    public static int textSpacerNoTitle=2131364870;
    public static int textStart=2131364871;
    public static int textTop=2131364872;
    public static int text_input_end_icon=2131364874;
    public static int text_input_error_icon=2131364875;
    public static int text_input_start_icon=2131364876;
    public static int textinput_counter=2131364880;
    public static int textinput_error=2131364881;
    public static int textinput_helper_text=2131364882;
    public static int textinput_placeholder=2131364883;
    public static int textinput_prefix_text=2131364884;
    public static int textinput_suffix_text=2131364885;
    public static int time=2131364892;
    public static int title=2131364894;
    public static int titleDividerNoCustom=2131364895;
    public static int title_template=2131364905;
    public static int top=2131364912;
    public static int topPanel=2131364913;
    public static int top_center=2131364916;
    public static int transition_clip=2131364923;
    public static int transition_current_scene=2131364924;
    public static int transition_image_transform=2131364925;
    public static int transition_layout_save=2131364926;
    public static int transition_pause_alpha=2131364927;
    public static int transition_position=2131364928;
    public static int transition_scene_layoutid_cache=2131364929;
    public static int transition_transform=2131364930;
    /**
     * unchecked is 143 above transition_transform and opens the last stretch of the table.
     */
    public static int unchecked=2131365073;
    public static int uniform=2131365078;
    public static int unlabeled=2131365079;
    public static int up=2131365091;
    public static int useLogo=2131365092;
    public static int view_offset_helper=2131365195;
    /**
     * The six view_tree fields are consecutive, from 2131365268 to 2131365273.
     */
    public static int view_tree_disjoint_parent=2131365268;
    public static int view_tree_lifecycle_owner=2131365269;
    public static int view_tree_navigation_event_dispatcher_owner=2131365270;
    public static int view_tree_on_back_pressed_dispatcher_owner=2131365271;
    public static int view_tree_saved_state_registry_owner=2131365272;
    public static int view_tree_view_model_store_owner=2131365273;
    public static int visible=2131365285;
    public static int visible_removing_fragment_view_tag=2131365286;
    /**
     * withText, with_icon and withinBounds come in that order because capital T sorts before
     * underscore, which sorts before lower-case i. Their values, 2131365307 to 2131365309, follow
     * the same order.
     */
    public static int withText=2131365307;
    public static int with_icon=2131365308;
    public static int withinBounds=2131365309;
    public static int wrap=2131365310;
    /**
     * wrap_content holds the largest value, 2131365311. For the table to stay ascending, a new
     * field placed by name needs a value between those of its neighbours.
     */
    public static int wrap_content=2131365311;
}
