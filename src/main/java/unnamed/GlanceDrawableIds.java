/*
 * Holds a group of named integer identifiers as public static fields, read through the class name.
 * The class is abstract and declares no instance members, so it serves only as a namespace for
 * these values.
 */
package unnamed;

/**
 * The 29 values are distinct and together cover every integer from 2131231326 to 2131231354
 * exactly once, though they are not declared in numeric order. A new entry numbered inside that
 * run would duplicate an existing one.
 */
public abstract class GlanceDrawableIds {
    /**
     * The fields are static but not final, so javac does not inline them as constants. Each read
     * fetches the current value, and any code can overwrite it.
     */
    public static int glance_btn_checkbox_checked_mtrl = 2131231327;
    public static int glance_btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231328;
    public static int glance_btn_checkbox_unchecked_mtrl = 2131231329;
    public static int glance_btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231330;
    public static int glance_btn_radio_off_mtrl = 2131231332;
    public static int glance_btn_radio_off_to_on_mtrl_animation = 2131231333;
    public static int glance_btn_radio_on_mtrl = 2131231334;
    public static int glance_btn_radio_on_to_off_mtrl_animation = 2131231335;
    public static int glance_error_layout_background = 2131231345;
    public static int glance_loading_layout_background = 2131231346;
    public static int glance_abc_btn_check_material_anim_enabled = 2131231326;
    public static int glance_btn_radio_material_anim = 2131231331;
    public static int glance_component_btn_circle = 2131231338;
    public static int glance_component_btn_filled = 2131231339;
    public static int glance_component_btn_outline = 2131231340;
    public static int glance_component_btn_square = 2131231341;
    public static int glance_component_m3_button_ripple = 2131231343;
    public static int glance_component_square_button_ripple = 2131231344;
    public static int glance_switch_thumb_off = 2131231350;
    public static int glance_switch_thumb_off_to_on = 2131231351;
    public static int glance_switch_thumb_on = 2131231352;
    public static int glance_button_outline = 2131231336;
    public static int glance_button_ripple = 2131231337;
    public static int glance_component_circle_button_ripple = 2131231342;
    public static int glance_progress_horizontal = 2131231347;
    public static int glance_ripple = 2131231348;
    public static int glance_switch_thumb_on_to_off = 2131231353;
    public static int glance_switch_track = 2131231354;
    public static int glance_switch_thumb_animated = 2131231349;
}
