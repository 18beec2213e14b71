/*
 * Holds three static int resource ids named for button corner settings.
 */
package unnamed;

public abstract class GlanceComponentIds {
    public static int glance_component_button_corners = 2131165479;
    public static int glance_component_circle_icon_button_corners = 2131165480;
    public static int glance_component_square_icon_button_corners = 2131165481;
}
