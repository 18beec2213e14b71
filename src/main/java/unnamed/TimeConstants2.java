/*
 * Gives DraftDateFormatter.ONE_HOUR_BY_MILLISECOND a second name, ONE_HOUR_IN_MILLIS.
 */
package unnamed;

public abstract class TimeConstants2 {
    public static final int ONE_HOUR_IN_MILLIS = DraftDateFormatter.ONE_HOUR_BY_MILLISECOND;
}
