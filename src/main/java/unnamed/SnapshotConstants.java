/*
 * Supplies a fixed snapshot interval of 5000 milliseconds.
 */
package unnamed;

public abstract class SnapshotConstants {
    public static final int getSNAPSHOTS_INTERVAL_MILLIS() {
        return 5000;
    }
}
