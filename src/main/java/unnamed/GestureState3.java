/*
 * Value wrapper around a status string, with static helpers that work on the raw string so callers
 * can compare, hash and print states without wrapping them. Three status constants are defined:
 * idle, waiting and recognized.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class GestureState3 {
    public static final String STATUS_IDLE;
    public static final String STATUS_RECOGNIZED;
    public final String status;
    public static final GestureStateCompanion Companion = new GestureStateCompanion(null);
    public static final String STATUS_WAITING;

    static {
        STATUS_IDLE = "idle";
        STATUS_WAITING = "waiting";
        STATUS_RECOGNIZED = "recognized";
    }

    public static final GestureState3 box_impl(String str) {
        return new GestureState3(str);
    }

    public static String toString_impl(String str) {
        return "GestureState(status=" + str + ")";
    }

    @Override
    public boolean equals(Object obj) {
        return equals_impl(this.status, obj);
    }

    @Override
    public int hashCode() {
        return hashCode_impl(this.status);
    }

    @Override
    public String toString() {
        return toString_impl(this.status);
    }

    public final String unbox_impl() {
        return this.status;
    }

    public GestureState3(String str) {
        this.status = str;
    }

    /**
     * Equal only to another GestureState3 whose unboxed string matches; a bare String with the
     * same text is not equal.
     */
    public static boolean equals_impl(String str, Object obj) {
        return (obj instanceof GestureState3) && Intrinsics.areEqual(str, ((GestureState3) obj).unbox_impl());
    }

    public static final boolean equals_impl0(String str, String str2) {
        return Intrinsics.areEqual(str, str2);
    }

    /**
     * Throws NullPointerException for a null status, whereas equals_impl compares null statuses
     * without failing.
     */
    public static int hashCode_impl(String str) {
        return str.hashCode();
    }
}
