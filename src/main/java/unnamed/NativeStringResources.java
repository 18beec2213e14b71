/*
 * Holds a flat table of public static int fields, each pairing a name with a fixed integer value,
 * with no methods or logic of its own. The fields are listed in ascending order of both name and
 * value, and names that share a prefix sit in contiguous runs of values. Other code reads these
 * fields to pick a value by name; nothing here maps a value back to a name. Because the fields are
 * not final, every reader sees whatever value a field holds at the moment of the read.
 */
package unnamed;

/**
 * Declared abstract with only static members, so it is used through the class name and never
 * instantiated. Its fields are not compile-time constants, so they cannot serve as case labels in
 * a switch statement, and references to them are read at run time rather than copied into the
 * calling class.
 */
public abstract class NativeStringResources {
    /**
     * The abc_ run is contiguous: 27 fields take 2131952770 through 2131952796 with no gaps, so
     * each value here equals 2131952770 plus the field's position in the run counted from zero.
     */
    public static int abc_action_bar_home_description = 2131952770;
    public static int abc_action_bar_up_description = 2131952771;
    public static int abc_action_menu_overflow_description = 2131952772;
    public static int abc_action_mode_done = 2131952773;
    public static int abc_activity_chooser_view_see_all = 2131952774;
    public static int abc_activitychooserview_choose_application = 2131952775;
    public static int abc_capital_off = 2131952776;
    public static int abc_capital_on = 2131952777;
    public static int abc_menu_alt_shortcut_label = 2131952778;
    public static int abc_menu_ctrl_shortcut_label = 2131952779;
    public static int abc_menu_delete_shortcut_label = 2131952780;
    public static int abc_menu_enter_shortcut_label = 2131952781;
    public static int abc_menu_function_shortcut_label = 2131952782;
    public static int abc_menu_meta_shortcut_label = 2131952783;
    public static int abc_menu_shift_shortcut_label = 2131952784;
    public static int abc_menu_space_shortcut_label = 2131952785;
    public static int abc_menu_sym_shortcut_label = 2131952786;
    public static int abc_prepend_shortcut_label = 2131952787;
    public static int abc_search_hint = 2131952788;
    public static int abc_searchview_description_clear = 2131952789;
    public static int abc_searchview_description_query = 2131952790;
    public static int abc_searchview_description_search = 2131952791;
    public static int abc_searchview_description_submit = 2131952792;
    public static int abc_searchview_description_voice = 2131952793;
    public static int abc_shareactionprovider_share_with = 2131952794;
    public static int abc_shareactionprovider_share_with_application = 2131952795;
    public static int abc_toolbar_collapse_description = 2131952796;
    /**
     * The values jump after the abc_ run: abc_toolbar_collapse_description is 2131952796 and add
     * is 2131952923, so the values between them belong to no field in this class and arithmetic
     * across runs gives nothing meaningful.
     */
    public static int add = 2131952923;
    public static int cancel = 2131953062;
    public static int close = 2131953624;
    /**
     * The common_google_play_services_ fields run from 2131953668 to 2131953682, and 2131953683 is
     * skipped before common_open_on_phone at 2131953684, so code must not assume that names
     * adjacent in this list differ by exactly one.
     */
    public static int common_google_play_services_enable_button = 2131953668;
    public static int common_google_play_services_enable_text = 2131953669;
    public static int common_google_play_services_enable_title = 2131953670;
    public static int common_google_play_services_install_button = 2131953671;
    public static int common_google_play_services_install_text = 2131953672;
    public static int common_google_play_services_install_title = 2131953673;
    public static int common_google_play_services_notification_channel_name = 2131953674;
    public static int common_google_play_services_notification_ticker = 2131953675;
    public static int common_google_play_services_unknown_issue = 2131953676;
    public static int common_google_play_services_unsupported_text = 2131953677;
    public static int common_google_play_services_update_button = 2131953678;
    public static int common_google_play_services_update_text = 2131953679;
    public static int common_google_play_services_update_title = 2131953680;
    public static int common_google_play_services_updating_text = 2131953681;
    public static int common_google_play_services_wear_update_text = 2131953682;
    public static int common_open_on_phone = 2131953684;
    public static int common_signin_button_text = 2131953685;
    public static int common_signin_button_text_long = 2131953686;
    /**
     * Short unprefixed names such as delete and empty sit between the prefixed runs in
     * alphabetical position, each with an isolated value; since every value is written out
     * explicitly, renaming or reordering a field does not change its value.
     */
    public static int delete = 2131953726;
    public static int empty = 2131953744;
    /**
     * gfp__ad__ad_badge_desc at 2131953798 is followed by sixteen unused values before the
     * debugger fields begin at 2131953815.
     */
    public static int gfp__ad__ad_badge_desc = 2131953798;
    /**
     * From here to gfp__ad__debugger_widget_more the gfp__ad__debugger_ fields form one unbroken
     * run, 2131953815 through 2131954030, which is 216 values for 216 fields, one per value in
     * listed order.
     */
    public static int gfp__ad__debugger_ad_log_tab_ad_call_latency = 2131953815;
    public static int gfp__ad__debugger_ad_log_tab_ad_log = 2131953816;
    public static int gfp__ad__debugger_ad_log_tab_ad_params = 2131953817;
    public static int gfp__ad__debugger_ad_log_tab_ad_provider_name = 2131953818;
    public static int gfp__ad__debugger_ad_log_tab_ad_request_logs = 2131953819;
    public static int gfp__ad__debugger_ad_log_tab_ad_request_timeout = 2131953820;
    public static int gfp__ad__debugger_ad_log_tab_ad_unit_id = 2131953821;
    public static int gfp__ad__debugger_ad_log_tab_adapter_class_name = 2131953822;
    public static int gfp__ad__debugger_ad_log_tab_adapter_load_latency = 2131953823;
    public static int gfp__ad__debugger_ad_log_tab_adapter_load_timeout = 2131953824;
    public static int gfp__ad__debugger_ad_log_tab_ap_params = 2131953825;
    public static int gfp__ad__debugger_ad_log_tab_cache_events = 2131953826;
    public static int gfp__ad__debugger_ad_log_tab_custom_data_settings = 2131953827;
    public static int gfp__ad__debugger_ad_log_tab_custom_params = 2131953828;
    public static int gfp__ad__debugger_ad_log_tab_error_code = 2131953829;
    public static int gfp__ad__debugger_ad_log_tab_error_message = 2131953830;
    public static int gfp__ad__debugger_ad_log_tab_event_checklist = 2131953831;
    public static int gfp__ad__debugger_ad_log_tab_event_checklist_category_ad_lifecycle = 2131953832;
    public static int gfp__ad__debugger_ad_log_tab_event_checklist_category_cache_events = 2131953833;
    public static int gfp__ad__debugger_ad_log_tab_event_checklist_category_errors = 2131953834;
    public static int gfp__ad__debugger_ad_log_tab_event_checklist_category_rewarded_interstitial = 2131953835;
    public static int gfp__ad__debugger_ad_log_tab_event_checklist_category_user_actions = 2131953836;
    public static int gfp__ad__debugger_ad_log_tab_event_checklist_category_viewability = 2131953837;
    public static int gfp__ad__debugger_ad_log_tab_event_checklist_fired_count = 2131953838;
    public static int gfp__ad__debugger_ad_log_tab_event_logs = 2131953839;
    public static int gfp__ad__debugger_ad_log_tab_event_request_logs = 2131953840;
    public static int gfp__ad__debugger_ad_log_tab_event_timeline = 2131953841;
    public static int gfp__ad__debugger_ad_log_tab_extra_params = 2131953842;
    public static int gfp__ad__debugger_ad_log_tab_global_ad_configurations = 2131953843;
    public static int gfp__ad__debugger_ad_log_tab_http_timeout = 2131953844;
    public static int gfp__ad__debugger_ad_log_tab_internal_logs = 2131953845;
    public static int gfp__ad__debugger_ad_log_tab_latency_chart = 2131953846;
    public static int gfp__ad__debugger_ad_log_tab_load_error_latency = 2131953847;
    public static int gfp__ad__debugger_ad_log_tab_load_latency = 2131953848;
    public static int gfp__ad__debugger_ad_log_tab_mediation_logs = 2131953849;
    public static int gfp__ad__debugger_ad_log_tab_privacy_settings = 2131953850;
    public static int gfp__ad__debugger_ad_log_tab_request_id = 2131953851;
    public static int gfp__ad__debugger_ad_log_tab_reward_callback_timeout = 2131953852;
    public static int gfp__ad__debugger_ad_log_tab_sdk_settings = 2131953853;
    public static int gfp__ad__debugger_ad_log_tab_see_request_logs = 2131953854;
    public static int gfp__ad__debugger_ad_log_tab_summary = 2131953855;
    public static int gfp__ad__debugger_ad_log_tab_test_mode_settings = 2131953856;
    public static int gfp__ad__debugger_ad_log_tab_timeout_after_waterfall = 2131953857;
    public static int gfp__ad__debugger_ad_log_tab_timeout_before_waterfall = 2131953858;
    public static int gfp__ad__debugger_ad_log_tab_total_load_latency = 2131953859;
    public static int gfp__ad__debugger_ad_log_tab_user_settings = 2131953860;
    public static int gfp__ad__debugger_ad_log_tab_vast = 2131953861;
    public static int gfp__ad__debugger_ad_log_tab_video_load_timeout = 2131953862;
    public static int gfp__ad__debugger_ad_log_tab_viewable_threshold = 2131953863;
    public static int gfp__ad__debugger_ad_log_tab_viewable_threshold_default_suffix = 2131953864;
    public static int gfp__ad__debugger_ad_log_tab_waterfall = 2131953865;
    public static int gfp__ad__debugger_ad_log_tab_waterfall_list = 2131953866;
    public static int gfp__ad__debugger_ad_logs_tab_logs = 2131953867;
    public static int gfp__ad__debugger_ad_logs_tab_mediation = 2131953868;
    public static int gfp__ad__debugger_ad_logs_tab_overview = 2131953869;
    public static int gfp__ad__debugger_ad_logs_tab_params = 2131953870;
    public static int gfp__ad__debugger_ad_view_bound = 2131953871;
    public static int gfp__ad__debugger_ad_view_info = 2131953872;
    public static int gfp__ad__debugger_ad_view_info_title = 2131953873;
    public static int gfp__ad__debugger_ad_view_not_bound = 2131953874;
    public static int gfp__ad__debugger_ad_view_screenshot_desc = 2131953875;
    public static int gfp__ad__debugger_ad_view_show_hidden = 2131953876;
    public static int gfp__ad__debugger_ad_view_snapshot = 2131953877;
    public static int gfp__ad__debugger_ad_view_snapshot_unavailable = 2131953878;
    public static int gfp__ad__debugger_ad_view_validator = 2131953879;
    /**
     * The cache_ and cached_ads_ groups continue the same run without a gap: cache_ takes
     * 2131953880 to 2131953887 and cached_ads_ takes 2131953888 to 2131953910.
     */
    public static int gfp__ad__debugger_cache_badge = 2131953880;
    public static int gfp__ad__debugger_cache_hit = 2131953881;
    public static int gfp__ad__debugger_cache_load_attempt = 2131953882;
    public static int gfp__ad__debugger_cache_miss = 2131953883;
    public static int gfp__ad__debugger_cache_prefetch_failed = 2131953884;
    public static int gfp__ad__debugger_cache_prefetch_started = 2131953885;
    public static int gfp__ad__debugger_cache_prefetch_success = 2131953886;
    public static int gfp__ad__debugger_cache_prefetch_triggered = 2131953887;
    public static int gfp__ad__debugger_cached_ads_asset_size = 2131953888;
    public static int gfp__ad__debugger_cached_ads_asset_size_failed = 2131953889;
    public static int gfp__ad__debugger_cached_ads_assets = 2131953890;
    public static int gfp__ad__debugger_cached_ads_cached_at = 2131953891;
    public static int gfp__ad__debugger_cached_ads_connection_type = 2131953892;
    public static int gfp__ad__debugger_cached_ads_delete = 2131953893;
    public static int gfp__ad__debugger_cached_ads_delete_confirm = 2131953894;
    public static int gfp__ad__debugger_cached_ads_delete_failed = 2131953895;
    public static int gfp__ad__debugger_cached_ads_deleted = 2131953896;
    public static int gfp__ad__debugger_cached_ads_empty = 2131953897;
    public static int gfp__ad__debugger_cached_ads_expired = 2131953898;
    public static int gfp__ad__debugger_cached_ads_expires_at = 2131953899;
    public static int gfp__ad__debugger_cached_ads_icon_preview = 2131953900;
    public static int gfp__ad__debugger_cached_ads_image_preview = 2131953901;
    public static int gfp__ad__debugger_cached_ads_images_preview = 2131953902;
    public static int gfp__ad__debugger_cached_ads_provider = 2131953903;
    public static int gfp__ad__debugger_cached_ads_raw_json = 2131953904;
    public static int gfp__ad__debugger_cached_ads_remaining_ttl = 2131953905;
    public static int gfp__ad__debugger_cached_ads_render_type = 2131953906;
    public static int gfp__ad__debugger_cached_ads_vast_wrapper_copied = 2131953907;
    public static int gfp__ad__debugger_cached_ads_vast_wrapper_label = 2131953908;
    public static int gfp__ad__debugger_cached_ads_video_preview = 2131953909;
    public static int gfp__ad__debugger_cached_ads_videos_preview = 2131953910;
    public static int gfp__ad__debugger_copy = 2131953911;
    /**
     * The device_ fields take 2131953912 to 2131953936 in alphabetical order, so the section_
     * names fall between device_screen_resolution and device_target_sdk rather than ahead of the
     * rest.
     */
    public static int gfp__ad__debugger_device_api_level = 2131953912;
    public static int gfp__ad__debugger_device_app_version = 2131953913;
    public static int gfp__ad__debugger_device_emulator = 2131953914;
    public static int gfp__ad__debugger_device_installer = 2131953915;
    public static int gfp__ad__debugger_device_locale = 2131953916;
    public static int gfp__ad__debugger_device_manufacturer = 2131953917;
    public static int gfp__ad__debugger_device_min_sdk = 2131953918;
    public static int gfp__ad__debugger_device_model = 2131953919;
    public static int gfp__ad__debugger_device_network_carrier = 2131953920;
    public static int gfp__ad__debugger_device_network_type = 2131953921;
    public static int gfp__ad__debugger_device_os_version = 2131953922;
    public static int gfp__ad__debugger_device_package_name = 2131953923;
    public static int gfp__ad__debugger_device_proxy_configured = 2131953924;
    public static int gfp__ad__debugger_device_proxy_vpn_detail = 2131953925;
    public static int gfp__ad__debugger_device_rooted = 2131953926;
    public static int gfp__ad__debugger_device_screen_density = 2131953927;
    public static int gfp__ad__debugger_device_screen_resolution = 2131953928;
    public static int gfp__ad__debugger_device_section_app = 2131953929;
    public static int gfp__ad__debugger_device_section_hardware = 2131953930;
    public static int gfp__ad__debugger_device_section_network = 2131953931;
    public static int gfp__ad__debugger_device_section_permissions = 2131953932;
    public static int gfp__ad__debugger_device_target_sdk = 2131953933;
    public static int gfp__ad__debugger_device_user_agent = 2131953934;
    public static int gfp__ad__debugger_device_vpn_active = 2131953935;
    public static int gfp__ad__debugger_device_wifi_connected = 2131953936;
    public static int gfp__ad__debugger_export = 2131953937;
    public static int gfp__ad__debugger_export_no_logs = 2131953938;
    public static int gfp__ad__debugger_export_none_selected = 2131953939;
    public static int gfp__ad__debugger_export_select_title = 2131953940;
    public static int gfp__ad__debugger_export_to = 2131953941;
    public static int gfp__ad__debugger_import = 2131953942;
    public static int gfp__ad__debugger_import_report = 2131953943;
    public static int gfp__ad__debugger_latency_ms_format = 2131953944;
    public static int gfp__ad__debugger_overview_connection_type = 2131953945;
    public static int gfp__ad__debugger_overview_creative_type = 2131953946;
    public static int gfp__ad__debugger_overview_errors = 2131953947;
    public static int gfp__ad__debugger_overview_no_errors = 2131953948;
    public static int gfp__ad__debugger_overview_render_type = 2131953949;
    public static int gfp__ad__debugger_overview_state = 2131953950;
    public static int gfp__ad__debugger_overview_timestamp = 2131953951;
    public static int gfp__ad__debugger_overview_view_cached_ad = 2131953952;
    /**
     * The proxy_vpn_ fields take 13 consecutive values, 2131953953 to 2131953965.
     */
    public static int gfp__ad__debugger_proxy_vpn_exceptions_list = 2131953953;
    public static int gfp__ad__debugger_proxy_vpn_none = 2131953954;
    public static int gfp__ad__debugger_proxy_vpn_pac_enabled = 2131953955;
    public static int gfp__ad__debugger_proxy_vpn_pac_url = 2131953956;
    public static int gfp__ad__debugger_proxy_vpn_proxy_host = 2131953957;
    public static int gfp__ad__debugger_proxy_vpn_proxy_port = 2131953958;
    public static int gfp__ad__debugger_proxy_vpn_section_exceptions = 2131953959;
    public static int gfp__ad__debugger_proxy_vpn_section_http = 2131953960;
    public static int gfp__ad__debugger_proxy_vpn_section_https = 2131953961;
    public static int gfp__ad__debugger_proxy_vpn_section_pac = 2131953962;
    public static int gfp__ad__debugger_proxy_vpn_section_socks = 2131953963;
    public static int gfp__ad__debugger_proxy_vpn_section_vpn = 2131953964;
    public static int gfp__ad__debugger_proxy_vpn_vpn_connected = 2131953965;
    public static int gfp__ad__debugger_reset = 2131953966;
    /**
     * The sdk_tab_ fields take 47 consecutive values, 2131953967 to 2131954013.
     */
    public static int gfp__ad__debugger_sdk_tab_app_info = 2131953967;
    public static int gfp__ad__debugger_sdk_tab_app_version = 2131953968;
    public static int gfp__ad__debugger_sdk_tab_initialization_events = 2131953969;
    public static int gfp__ad__debugger_sdk_tab_initialization_info = 2131953970;
    public static int gfp__ad__debugger_sdk_tab_mediation_adapter_banner = 2131953971;
    public static int gfp__ad__debugger_sdk_tab_mediation_adapter_combined = 2131953972;
    public static int gfp__ad__debugger_sdk_tab_mediation_adapter_interstitial = 2131953973;
    public static int gfp__ad__debugger_sdk_tab_mediation_adapter_native = 2131953974;
    public static int gfp__ad__debugger_sdk_tab_mediation_adapter_native_simple = 2131953975;
    public static int gfp__ad__debugger_sdk_tab_mediation_adapter_rewarded = 2131953976;
    public static int gfp__ad__debugger_sdk_tab_mediation_adapter_video = 2131953977;
    public static int gfp__ad__debugger_sdk_tab_mediation_available = 2131953978;
    public static int gfp__ad__debugger_sdk_tab_mediation_blocked = 2131953979;
    public static int gfp__ad__debugger_sdk_tab_mediation_initialized = 2131953980;
    public static int gfp__ad__debugger_sdk_tab_mediation_installed = 2131953981;
    public static int gfp__ad__debugger_sdk_tab_mediation_networks = 2131953982;
    public static int gfp__ad__debugger_sdk_tab_mediation_not_initialized = 2131953983;
    public static int gfp__ad__debugger_sdk_tab_mediation_not_installed = 2131953984;
    public static int gfp__ad__debugger_sdk_tab_mediation_not_supported = 2131953985;
    public static int gfp__ad__debugger_sdk_tab_mediation_unavailable = 2131953986;
    public static int gfp__ad__debugger_sdk_tab_previous_session_events = 2131953987;
    public static int gfp__ad__debugger_sdk_tab_privacy = 2131953988;
    public static int gfp__ad__debugger_sdk_tab_privacy_adid = 2131953989;
    public static int gfp__ad__debugger_sdk_tab_privacy_advertising_identifier = 2131953990;
    public static int gfp__ad__debugger_sdk_tab_privacy_app_set_id = 2131953991;
    public static int gfp__ad__debugger_sdk_tab_privacy_ccpa = 2131953992;
    public static int gfp__ad__debugger_sdk_tab_privacy_child_directed = 2131953993;
    public static int gfp__ad__debugger_sdk_tab_privacy_coppa = 2131953994;
    public static int gfp__ad__debugger_sdk_tab_privacy_disable_adid = 2131953995;
    public static int gfp__ad__debugger_sdk_tab_privacy_gdpr = 2131953996;
    public static int gfp__ad__debugger_sdk_tab_privacy_gdpr_applies = 2131953997;
    public static int gfp__ad__debugger_sdk_tab_privacy_gpp = 2131953998;
    public static int gfp__ad__debugger_sdk_tab_privacy_gpp_sid = 2131953999;
    public static int gfp__ad__debugger_sdk_tab_privacy_gpp_string = 2131954000;
    public static int gfp__ad__debugger_sdk_tab_privacy_limit_ad_tracking = 2131954001;
    public static int gfp__ad__debugger_sdk_tab_privacy_tc_string = 2131954002;
    public static int gfp__ad__debugger_sdk_tab_privacy_under_age = 2131954003;
    public static int gfp__ad__debugger_sdk_tab_privacy_us_privacy_string = 2131954004;
    public static int gfp__ad__debugger_sdk_tab_publisher_cd = 2131954005;
    public static int gfp__ad__debugger_sdk_tab_publisher_code = 2131954006;
    public static int gfp__ad__debugger_sdk_tab_sdk = 2131954007;
    public static int gfp__ad__debugger_sdk_tab_sdk_info = 2131954008;
    public static int gfp__ad__debugger_sdk_tab_sdk_initialization_info = 2131954009;
    public static int gfp__ad__debugger_sdk_tab_sdk_version = 2131954010;
    public static int gfp__ad__debugger_sdk_tab_service_cd = 2131954011;
    public static int gfp__ad__debugger_sdk_tab_service_code = 2131954012;
    public static int gfp__ad__debugger_sdk_tab_version = 2131954013;
    public static int gfp__ad__debugger_share = 2131954014;
    /**
     * This name ends in an uppercase suffix; Java names are case-sensitive, so it must be
     * referenced exactly as written and is a different field from any lowercase spelling.
     */
    public static int gfp__ad__debugger_tab_SDK = 2131954015;
    public static int gfp__ad__debugger_tab_ad_logs = 2131954016;
    public static int gfp__ad__debugger_tab_ad_logs_cached = 2131954017;
    public static int gfp__ad__debugger_tab_ad_logs_empty = 2131954018;
    public static int gfp__ad__debugger_tab_ad_logs_error = 2131954019;
    public static int gfp__ad__debugger_tab_ad_logs_filled = 2131954020;
    public static int gfp__ad__debugger_tab_ad_logs_no_fill = 2131954021;
    public static int gfp__ad__debugger_tab_ad_logs_viewed = 2131954022;
    public static int gfp__ad__debugger_tab_cached_ads = 2131954023;
    public static int gfp__ad__debugger_tab_device = 2131954024;
    /**
     * The four timeout_source_ fields take 2131954025 to 2131954028.
     */
    public static int gfp__ad__debugger_timeout_source_custom = 2131954025;
    public static int gfp__ad__debugger_timeout_source_global = 2131954026;
    public static int gfp__ad__debugger_timeout_source_server_response = 2131954027;
    public static int gfp__ad__debugger_timeout_source_video_default = 2131954028;
    public static int gfp__ad__debugger_title = 2131954029;
    public static int gfp__ad__debugger_widget_more = 2131954030;
    /**
     * gfp__ad__native_image_ad_desc at 2131954039 follows eight unused values after
     * gfp__ad__debugger_widget_more at 2131954030.
     */
    public static int gfp__ad__native_image_ad_desc = 2131954039;
    public static int help = 2131954109;
    public static int latest = 2131954217;
    public static int more = 2131954380;
    /**
     * The naver__ads__ fields form a contiguous run of 11 values, 2131954474 to 2131954484.
     */
    public static int naver__ads__default_cta_text = 2131954474;
    public static int naver__ads__mraid_close_description = 2131954475;
    public static int naver__ads__player_close_description = 2131954476;
    public static int naver__ads__player_cta_description = 2131954477;
    public static int naver__ads__player_mute_description = 2131954478;
    public static int naver__ads__player_pause_description = 2131954479;
    public static int naver__ads__player_play_description = 2131954480;
    public static int naver__ads__player_rewind_description = 2131954481;
    public static int naver__ads__player_skip_description = 2131954482;
    public static int naver__ads__player_unmute_description = 2131954483;
    public static int naver__ads__player_video_ad_description = 2131954484;
    /**
     * The remaining unprefixed fields, ok through today, each stand alone with gaps between them;
     * today at 2131954754 is the largest value here, still below the int maximum of 2147483647.
     */
    public static int ok = 2131954508;
    public static int refresh = 2131954623;
    public static int reset = 2131954627;
    public static int save = 2131954644;
    public static int search = 2131954649;
    /**
     * search is 2131954649 and search_menu_title is 2131954651, a step of two rather than one.
     */
    public static int search_menu_title = 2131954651;
    public static int settings = 2131954679;
    public static int status_bar_notification_info_overflow = 2131954697;
    public static int today = 2131954754;
}
