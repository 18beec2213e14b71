/*
 * One day in milliseconds: 24 × 60 × 60 × 1000 = 86,400,000.
 */
package unnamed;

public abstract class TimeConstants {
    // one day
    public static final long PRUNE_THRESHOLD_MILLIS = 86400000L;
}
