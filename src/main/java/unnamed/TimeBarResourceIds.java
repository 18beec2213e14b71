/*
 * Integer resource ids for three time-bar entries: buffered, played and unplayed.
 */
package unnamed;

public abstract class TimeBarResourceIds {
    public static int naver__ads__time_bar_buffered = 2131101139;
    public static int naver__ads__time_bar_played = 2131101140;
    public static int naver__ads__time_bar_unplayed = 2131101141;
}
