/*
 * Static integer identifiers for dimension values used by compat buttons, notification layouts and
 * a drawer, gathered in one class so callers can refer to them by name.
 */
package unnamed;

public abstract class DrawerLayoutDimenIds {
    /**
     * The compat_ ids form one run of consecutive integers and the notification_ ids form another.
     * def_drawer_elevation stands apart from both runs.
     */
    public static int compat_button_inset_horizontal_material = 2131165301;
    public static int compat_button_inset_vertical_material = 2131165302;
    public static int compat_button_padding_horizontal_material = 2131165303;
    public static int compat_button_padding_vertical_material = 2131165304;
    public static int compat_control_corner_material = 2131165305;
    public static int compat_notification_large_icon_max_height = 2131165306;
    public static int compat_notification_large_icon_max_width = 2131165307;
    public static int def_drawer_elevation = 2131165312;
    /**
     * The fields are public and not final, so any code may reassign them, and readers see whatever
     * value was last stored.
     */
    public static int notification_action_icon_size = 2131166485;
    public static int notification_action_text_size = 2131166486;
    public static int notification_big_circle_margin = 2131166487;
    public static int notification_content_margin_start = 2131166488;
    public static int notification_large_icon_height = 2131166489;
    public static int notification_large_icon_width = 2131166490;
    public static int notification_main_column_padding_top = 2131166491;
    public static int notification_media_narrow_margin = 2131166492;
    public static int notification_right_icon_size = 2131166493;
    public static int notification_right_side_padding_top = 2131166494;
    public static int notification_small_icon_background_padding = 2131166495;
    public static int notification_small_icon_size_as_large = 2131166496;
    public static int notification_subtext_size = 2131166497;
    public static int notification_top_pad = 2131166498;
    public static int notification_top_pad_large_text = 2131166499;
}
