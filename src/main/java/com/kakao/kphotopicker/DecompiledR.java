/*
 * Holds int Android resource ids, grouped into one nested holder class per resource type:
 * animators, attributes, colors, dimensions, drawables, view ids, integers, layouts, strings,
 * styles, styleable data and xml. The fields hold ids rather than the resources themselves; the
 * actual color, size, text or layout is obtained by handing an id to Resources, an inflater or a
 * view lookup. Unlike BR, the fields are plain static int rather than final, so they are read at
 * run time and any code can reassign them. The styleable array keeps its own literal copies of
 * three attr numbers.
 */
package com.kakao.kphotopicker;

/**
 * The private constructor and the lack of instance members mean the class serves only as a
 * namespace for its nested holders.
 */
public final class DecompiledR {
    private DecompiledR() {
    }

    public static final class animator {
        private animator() {
        }

        /**
         * The hide and show animators have consecutive ids, 2130837509 and 2130837510, but ids in
         * other groups skip numbers (attach_count 2131362072, attach_photo 2131362074), so no code
         * should derive one id by adding an offset to another.
         */
        public static int fastscroll__default_hide = 2130837509;
        public static int fastscroll__default_show = 2130837510;
    }

    public static final class attr {
        private attr() {
        }

        /**
         * These are the attribute ids a layout or style refers to; the first three reappear as
         * literal numbers inside styleable.fastscroll__fastScroller, while fastscroll__style,
         * 2130969222, is not in that array.
         */
        public static int fastscroll__bubbleColor = 2130969219;
        public static int fastscroll__bubbleTextAppearance = 2130969220;
        public static int fastscroll__handleColor = 2130969221;
        public static int fastscroll__style = 2130969222;
    }

    public static final class color {
        private color() {
        }

        /**
         * Color fields hold ids, not colors: the ARGB value must be resolved through Resources or
         * ContextCompat, which can apply the current theme, so reading a field directly never
         * yields a color.
         */
        public static int kphotopicker_black = 2131100263;
        public static int kphotopicker_black05per = 2131100264;
        public static int kphotopicker_black10per = 2131100265;
        public static int kphotopicker_black13per = 2131100266;
        public static int kphotopicker_black20per = 2131100267;
        public static int kphotopicker_black25per = 2131100268;
        public static int kphotopicker_black90per = 2131100269;
        public static int kphotopicker_border_picker_color = 2131100270;
        public static int kphotopicker_bottom_sheet_divider = 2131100271;
        public static int kphotopicker_camera_background = 2131100272;
        public static int kphotopicker_color_primary_background = 2131100273;
        public static int kphotopicker_color_primary_foreground = 2131100274;
        public static int kphotopicker_color_subtext = 2131100275;
        public static int kphotopicker_color_text = 2131100276;
        public static int kphotopicker_color_text_disabled = 2131100277;
        public static int kphotopicker_color_text_invert = 2131100278;
        public static int kphotopicker_folder_divider = 2131100279;
        public static int kphotopicker_picker_background = 2131100280;
        public static int kphotopicker_picker_count_text_color = 2131100281;
        public static int kphotopicker_scrollbar_off = 2131100282;
        public static int kphotopicker_scrollbar_on = 2131100283;
        public static int kphotopicker_selected_border_10 = 2131100284;
        public static int kphotopicker_white = 2131100285;
    }

    public static final class dimen {
        private dimen() {
        }

        /**
         * Dimension ids become pixel sizes only through Resources methods such as
         * getDimensionPixelSize, which scale by screen density; the six fastscroll handle sizes
         * have consecutive ids, while picker_image_item_size sits at a distant number.
         */
        public static int fastscroll__handle_clickable_width = 2131165398;
        public static int fastscroll__handle_corner = 2131165399;
        public static int fastscroll__handle_height = 2131165400;
        public static int fastscroll__handle_inset = 2131165401;
        public static int fastscroll__handle_padding = 2131165402;
        public static int fastscroll__handle_width = 2131165403;
        public static int picker_image_item_size = 2131166501;
    }

    public static final class drawable {
        private drawable() {
        }

        /**
         * This fastscroll__default_bubble is a drawable id, 2131231144, and
         * layout.fastscroll__default_bubble is a different id, 2131558827; the nested class chosen
         * decides which resource type is looked up, so mixing them up asks Resources for the wrong
         * kind of resource.
         */
        public static int fastscroll__default_bubble = 2131231144;
        public static int fastscroll__default_handle = 2131231145;
        public static int kphotopicker_bg_preview_check = 2131232195;
        public static int kphotopicker_bg_preview_check_off = 2131232196;
        public static int kphotopicker_bg_preview_check_on = 2131232197;
        public static int kphotopicker_bg_preview_check_singlepick = 2131232198;
        public static int kphotopicker_bg_preview_check_singlepick_off = 2131232199;
        public static int kphotopicker_bg_preview_check_singlepick_on = 2131232200;
        public static int kphotopicker_bg_thumb_check = 2131232201;
        public static int kphotopicker_bg_thumb_check_off = 2131232202;
        public static int kphotopicker_bg_thumb_check_on = 2131232203;
        public static int kphotopicker_bg_thumb_check_singlepick = 2131232204;
        public static int kphotopicker_bg_thumb_check_singlepick_on = 2131232205;
        public static int kphotopicker_border_picker = 2131232206;
        public static int kphotopicker_border_picker_selected = 2131232207;
        public static int kphotopicker_btn_back = 2131232208;
        public static int kphotopicker_btn_close = 2131232209;
        public static int kphotopicker_btn_filter = 2131232210;
        public static int kphotopicker_btn_group_check_box = 2131232211;
        public static int kphotopicker_color_checkbox_text = 2131232212;
        public static int kphotopicker_divider_bottom_sheet = 2131232213;
        public static int kphotopicker_divider_line_folder = 2131232214;
        public static int kphotopicker_ic_camera = 2131232215;
        public static int kphotopicker_ic_category_down = 2131232216;
        public static int kphotopicker_ic_category_up = 2131232217;
        public static int kphotopicker_ic_field_delete = 2131232218;
        public static int kphotopicker_ic_filter = 2131232219;
        public static int kphotopicker_ic_filter_tap = 2131232220;
        public static int kphotopicker_ic_group_check_box_ico_off = 2131232221;
        public static int kphotopicker_ic_group_check_box_ico_on = 2131232222;
        public static int kphotopicker_ic_group_check_box_off = 2131232223;
        public static int kphotopicker_ic_group_check_box_on = 2131232224;
        public static int kphotopicker_ic_tag_gif = 2131232225;
        public static int kphotopicker_ic_video_play = 2131232226;
        public static int kphotopicker_ripple = 2131232227;
        public static int mediapicker_bg_date_fastscroll = 2131232325;
        public static int mediapicker_btn_fastscroll = 2131232326;
    }

    public static final class id {
        private id() {
        }

        /**
         * View ids such as index, text and image are unrelated to the same-named entries in
         * kemoticon.BR, which are binding property ids in a separate numbering (id.index is
         * 2131363636, BR.index is 32), so a value from one class cannot stand in for the other.
         */
        public static int attach_count = 2131362072;
        public static int attach_photo = 2131362074;
        public static int attach_photo_button = 2131362075;
        public static int back = 2131362089;
        public static int border = 2131362128;
        public static int camera_item_text = 2131362255;
        public static int camera_list = 2131362256;
        public static int close = 2131362390;
        public static int content_view = 2131362443;
        public static int count = 2131362450;
        public static int current_folder = 2131362466;
        public static int edit = 2131362547;
        public static int edit_button = 2131362548;
        public static int fast_scroll = 2131362618;
        public static int folder_name = 2131362687;
        public static int gif = 2131363041;
        public static int group = 2131363550;
        public static int icon_category_arrow = 2131363609;
        public static int image = 2131363619;
        public static int index = 2131363636;
        public static int index_bg = 2131363637;
        public static int ke_folder = 2131363968;
        public static int ke_folder_loading = 2131363969;
        public static int ke_layout_select_animation = 2131364072;
        public static int ke_picker_photos = 2131364104;
        public static int ke_picker_selected = 2131364105;
        public static int ke_picker_toolbar = 2131364106;
        public static int layer_index = 2131364146;
        public static int layout_bottom_bar = 2131364152;
        public static int layout_current_folder = 2131364153;
        public static int layout_folder = 2131364157;
        public static int layout_navigation = 2131364159;
        public static int layout_picker = 2131364161;
        public static int media_permission_desc = 2131364306;
        public static int media_permission_title = 2131364307;
        public static int photo_index = 2131364499;
        public static int preview_item_photo_image = 2131364561;
        public static int preview_viewpager = 2131364564;
        public static int selected_index = 2131364725;
        public static int selected_index_wrapper = 2131364726;
        public static int text = 2131364865;
        public static int unpick = 2131365080;
        public static int video_duration_text = 2131365125;
        public static int video_play_button = 2131365127;
    }

    public static final class integer {
        private integer() {
        }

        /**
         * Holds the id of an integer resource, not the integer itself; the number comes from
         * Resources.getInteger and may differ between configurations.
         */
        public static int picker_photo_span_count = 2131427416;
    }

    public static final class layout {
        private layout() {
        }

        /**
         * Layout ids are what LayoutInflater.inflate or setContentView take; the kphotopicker_
         * entries run without gaps from 2131559495 to 2131559509, while fastscroll__default_bubble
         * sits well below them at 2131558827.
         */
        public static int fastscroll__default_bubble = 2131558827;
        public static int kphotopicker_activity_photo_picker = 2131559495;
        public static int kphotopicker_fragment_camera_bottom_sheet = 2131559496;
        public static int kphotopicker_fragment_photo_picker = 2131559497;
        public static int kphotopicker_fragment_photo_preview = 2131559498;
        public static int kphotopicker_item_camera_item = 2131559499;
        public static int kphotopicker_item_camera_picker = 2131559500;
        public static int kphotopicker_item_folder_picker = 2131559501;
        public static int kphotopicker_item_loading_picker = 2131559502;
        public static int kphotopicker_item_media_permission_action = 2131559503;
        public static int kphotopicker_item_photo_picker = 2131559504;
        public static int kphotopicker_item_selected_picker = 2131559505;
        public static int kphotopicker_item_video_picker = 2131559506;
        public static int kphotopicker_layout_preview_page = 2131559507;
        public static int kphotopicker_media_fastscroller_handle_layout = 2131559508;
        public static int kphotopicker_media_fastscroller_title_indicator_layout = 2131559509;
    }

    public static final class string {
        private string() {
        }

        /**
         * String ids resolve through getString; an entry whose text contains format placeholders
         * has to be read with the overload that takes arguments, and the field alone does not show
         * which entries need that.
         */
        public static int action_select = 2131952897;
        public static int action_show_large_image = 2131952898;
        public static int action_unselect = 2131952899;
        public static int cd_duration_hours = 2131953158;
        public static int cd_duration_minutes = 2131953159;
        public static int cd_duration_seconds = 2131953160;
        public static int cd_photo_selected = 2131953479;
        public static int cd_photo_unselected = 2131953480;
        public static int cd_picker_attach = 2131953481;
        public static int cd_picker_change_bucket = 2131953482;
        public static int cd_picker_close = 2131953483;
        public static int cd_picker_edit = 2131953484;
        public static int cd_picker_edit_cancel = 2131953485;
        public static int cd_picker_event_selected = 2131953486;
        public static int cd_picker_event_unselected = 2131953487;
        public static int cd_picker_fold = 2131953488;
        public static int cd_picker_item_count = 2131953489;
        public static int cd_picker_large_view_photo = 2131953490;
        public static int cd_picker_large_view_video = 2131953491;
        public static int cd_picker_photo_info = 2131953492;
        public static int cd_picker_previous = 2131953493;
        public static int cd_picker_take_picture = 2131953494;
        public static int cd_picker_unfold = 2131953495;
        public static int cd_picker_unpick_selected_photo = 2131953496;
        public static int cd_picker_unpick_selected_video = 2131953497;
        public static int cd_picker_video_info = 2131953498;
        public static int cd_select = 2131953514;
        public static int cd_selected_count = 2131953518;
        public static int cd_unselect = 2131953555;
        public static int cd_video_play = 2131953556;
        public static int cd_video_selected = 2131953557;
        public static int cd_video_selected_with_playtime = 2131953558;
        public static int cd_video_unselected = 2131953559;
        public static int cd_video_unselected_with_playtime = 2131953560;
        public static int ke_group_button = 2131954169;
        public static int ke_group_max_count = 2131954173;
        public static int kphotopicker_file_size_gb = 2131954184;
        public static int kphotopicker_file_size_mb = 2131954185;
        public static int kphotopicker_item_media_permission_more = 2131954186;
        public static int kphotopicker_item_media_permission_setting_desc = 2131954187;
        public static int kphotopicker_item_media_permission_setting_title = 2131954188;
        public static int kphotopicker_negative = 2131954189;
        public static int kphotopicker_permission_message_to_take_picture = 2131954190;
        public static int kphotopicker_permission_message_to_take_video = 2131954191;
        public static int kphotopicker_permission_message_to_use_gallery = 2131954192;
        public static int kphotopicker_positive = 2131954193;
        public static int picker_all_view = 2131954565;
        public static int picker_attach = 2131954566;
        public static int picker_folder_info = 2131954567;
        public static int toast_image_limit_selection_once = 2131954745;
        public static int toast_image_limit_selection_total = 2131954746;
        public static int toast_photo_limit_selection_once_grid = 2131954748;
        public static int toast_photo_reach_limited = 2131954749;
        public static int toast_video_limit_selection_total = 2131954752;
        public static int toast_video_size_reach_limited = 2131954753;
    }

    public static final class style {
        private style() {
        }

        /**
         * Each style field name is the style name with its dots turned into underscores, as R
         * classes do, so Theme_Kphotopicker_BottomSheetDialog refers to the style written
         * Theme.Kphotopicker.BottomSheetDialog in resources.
         */
        public static int Theme_Kphotopicker_BottomSheetDialog = 2132017972;
        public static int Theme_OptOutEdgeToEdge = 2132018136;
        public static int Widget_Kphotopicker_BottomSheet_Modal_NoPeek = 2132018392;
    }

    public static final class styleable {
        /**
         * These three constants are positions in fastscroll__fastScroller, not resource ids: after
         * obtainStyledAttributes is called with that array, the returned TypedArray is read at 0,
         * 1 and 2. For example, index 2 picks slot 2, 2130969221, which equals
         * attr.fastscroll__handleColor.
         */
        public static int fastscroll__fastScroller_fastscroll__bubbleColor = 0;
        public static int fastscroll__fastScroller_fastscroll__bubbleTextAppearance = 1;
        public static int fastscroll__fastScroller_fastscroll__handleColor = 2;
        /**
         * The attribute numbers are stored as literals in ascending order, which
         * obtainStyledAttributes requires; because they are copies, reassigning an attr field
         * later does not change what this array requests.
         */
        public static int[] fastscroll__fastScroller = {2130969219, 2130969220, 2130969221};

        private styleable() {
        }
    }

    public static final class xml {
        private xml() {
        }

        /**
         * Id of an xml resource; Resources.getXml opens it and returns a parser over the compiled
         * file rather than its raw text.
         */
        public static int file_paths = 2132148224;
    }
}
