/*
 * Declares a single boolean check over three long time values and two flags; implementations
 * supply all the logic.
 */
package unnamed;

public interface TimingWindowCallback {
    boolean isWithinWindow(
        long targetTime,
        long addedTime,
        long baseTime,
        boolean includeHourMinGap,
        boolean includeUnder30MinGap
    );
}
