/*
 * Holds the broadcast receiver constraint tracker's log tag, built once with the logger's prefix.
 */
package unnamed;

public abstract class ConstraintTrackerTag {
    public static final String TAG;

    static {
        TAG = Logger9.tagWithPrefix("BrdcstRcvrCnstrntTrckr");
    }
}
