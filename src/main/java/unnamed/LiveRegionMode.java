/*
 * Wraps an int live-region mode, with static helpers that work on the raw int so callers can
 * compare, hash and print a mode without a wrapper object.
 */
package unnamed;

public final class LiveRegionMode {
    public static final LiveRegionModeCompanion Companion = new LiveRegionModeCompanion(null);
    public static final int ASSERTIVE = 1;
    public final int value;

    public LiveRegionMode(int i) {
        this.value = i;
    }

    /**
     * Polite is the raw value 0, matching the check in toString_impl.
     */
    public static final int access$getPolite$cp() {
        return 0;
    }

    public static final LiveRegionMode box_impl(int i) {
        return new LiveRegionMode(i);
    }

    /**
     * Only another LiveRegionMode holding the same int counts as equal, so an Integer 1 is not
     * equal to Assertive.
     */
    public static boolean equals_impl(int i, Object obj) {
        return (obj instanceof LiveRegionMode) && i == ((LiveRegionMode) obj).unbox_impl();
    }

    public static final boolean equals_impl0(int i, int i2) {
        return i == i2;
    }

    public static int hashCode_impl(int i) {
        return Integer.hashCode(i);
    }

    /**
     * For example, 0 gives "Polite", 1 gives "Assertive", and 2 or -1 gives "Unknown".
     */
    public static String toString_impl(int i) {
        if (equals_impl0(i, 0)) {
            return "Polite";
        }
        return equals_impl0(i, ASSERTIVE) ? "Assertive" : "Unknown";
    }

    public boolean equals(Object obj) {
        return equals_impl(this.value, obj);
    }

    public int hashCode() {
        return hashCode_impl(this.value);
    }

    public String toString() {
        return toString_impl(this.value);
    }

    public final int unbox_impl() {
        return this.value;
    }
}
