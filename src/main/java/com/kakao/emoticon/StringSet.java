/*
 * Gathers shared string constants in one class so other code can refer to them by name instead of
 * repeating literals; apart from the four resource formats at the end, every constant's value is
 * exactly its own field name.
 */
package com.kakao.emoticon;

public class StringSet {
	/**
	 * Being static final String literals, these are compile-time constants that Java copies into
	 * each class using them, so changing a value needs those classes recompiled too.
	 */
	public static final String loginItem = "loginItem";
	public static final String settingItem = "settingItem";
	public static final String storeItem = "storeItem";
	public static final String tab = "tab";
	public static final String editor_name = "editor_name";
	public static final String title = "title";
	
	public static final String tab_index = "tab_index";
	public static final String title_image_url = "title_image_url";
	public static final String on_image_url = "on_image_url";
	public static final String off_image_url = "off_image_url";
	public static final String resource_count = "resource_count";
	public static final String id = "id";
	public static final String last_updated_at = "last_updated_at";
	public static final String expired_at = "expired_at";
	public static final String aos = "aos";
	public static final String message = "message";
	public static final String type = "type";
	public static final String v = "v";
	public static final String is_show = "is_show";
	public static final String version = "version";
	public static final String server_order_index = "server_order_index";
	public static final String order_index = "order_index";
	public static final String log = "log";
	public static final String is_event_item = "is_event_item";
	public static final String my = "my";
	public static final String code = "code";
	public static final String uid = "uid";
	public static final String count = "count";
	public static final String pref_emoticon = "pref_emoticon";
	public static final String pref_need_reset_cache_dir = "pref_need_reset_cache_dir";
	public static final String store_guide_never_ask_again = "store_guide_never_ask_again";
	public static final String normal_cp_guide_displayed = "normal_cp_guide_displayed";

	/**
	 * This three-character run appears unchanged inside each of the three formats below, so
	 * altering it means altering them as well.
	 */
	public static final String resource_format_pattern = "###";
	public static final String resource_format_thum = "thum_###.png";
	/**
	 * Unlike the thumbnail and sound formats, this one carries no file extension.
	 */
	public static final String resource_format_emot = "emot_###";
	public static final String resource_format_sound = "sound_###.mp3";
}
