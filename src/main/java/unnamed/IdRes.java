/*
 * Static view id constants for the ad player's overlay, controls, texture and thumbnail views,
 * used to look those views up by id.
 */
package unnamed;

public abstract class IdRes {

    /**
     * The fields are not final, so their values can be reassigned at run time.
     */
    public static int ad_overlay_view = 2131362019;

    public static int buffering_view = 2131362192;

    public static int close_button = 2131362391;

    public static int close_companion_button = 2131362392;

    public static int cta_button = 2131362461;

    public static int dimmed_view = 2131362506;

    public static int mute_control_button = 2131364360;

    public static int playback_control_button = 2131364507;

    public static int texture_view = 2131364886;

    public static int thumbnail_view = 2131364891;

    public static int time_bar = 2131364893;
}
