/*
 * Holds a log tag built once, at class load, by prefixing the battery tracker name.
 */
package unnamed;

public abstract class BatteryTrackerTags {

    static {
        final String it = Logger9.tagWithPrefix("BatteryChrgTracker");
        TAG = it;
    }

    public static final String TAG;

}
