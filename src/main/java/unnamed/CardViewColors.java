/*
 * Holds four mutable static int resource ids for card view background and shadow colors.
 */
package unnamed;

public abstract class CardViewColors {
    public static int cardview_dark_background = 2131099772;
    public static int cardview_light_background = 2131099773;
    public static int cardview_shadow_end_color = 2131099774;
    public static int cardview_shadow_start_color = 2131099775;
}
