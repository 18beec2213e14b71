/*
 * Integer resource ids for splash screen icon sizes, mask sizes and mask strokes, with separate
 * values for icons with and without a background.
 */
package unnamed;

public abstract class SplashScreenResources {
    public static int splashscreen_icon_mask_size_no_background = 2131166515;
    public static int splashscreen_icon_mask_size_with_background = 2131166516;
    public static int splashscreen_icon_mask_stroke_no_background = 2131166517;
    public static int splashscreen_icon_mask_stroke_with_background = 2131166518;
    public static int splashscreen_icon_size = 2131166519;
    public static int splashscreen_icon_size_no_background = 2131166520;
    public static int splashscreen_icon_size_with_background = 2131166521;
}
