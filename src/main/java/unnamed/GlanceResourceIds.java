/*
 * Holds integer ids for glance check box, radio button and switch entries. They are public static
 * fields that are not final, so any code can reassign them at runtime; nothing here computes or
 * checks them.
 */
package unnamed;

public abstract class GlanceResourceIds {
    /**
     * Values rise by one per field in declaration order.
     */
    public static int glance_default_check_box = 2131100069;
    public static int glance_default_radio_button = 2131100070;
    public static int glance_default_switch_thumb = 2131100071;
    public static int glance_default_switch_track = 2131100072;
    public static int glance_switch_off_ambient_shadow = 2131100073;
    public static int glance_switch_off_key_shadow = 2131100074;
    public static int glance_switch_on_ambient_shadow = 2131100075;
    public static int glance_switch_on_key_shadow = 2131100076;
    public static int glance_switch_thumb_disabled_material_dark = 2131100077;
    public static int glance_switch_thumb_disabled_material_light = 2131100078;
    public static int glance_switch_thumb_normal_material_dark = 2131100079;
    public static int glance_switch_thumb_normal_material_light = 2131100080;
    public static int glance_white_disabled_material_anim = 2131100081;
}
