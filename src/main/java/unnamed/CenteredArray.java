/*
 * Wraps an int array so it can be addressed with signed offsets around its middle. Static *_impl
 * helpers work on the raw array, and the instance methods delegate to them. equals ends in the
 * array's own equals, which is reference identity, while hashCode and toString use the array's
 * contents.
 */
package unnamed;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

/**
 * Inline wrapper of an int array that is indexed from its middle: index 0 is at length / 2.
 */
public final class CenteredArray {
    public final int[] data;

    public CenteredArray(int[] data) {
        this.data = data;
    }

    public static final CenteredArray box_impl(int[] data) {
        return new CenteredArray(data);
    }

    public static int[] constructor_impl(int[] data) {
        return data;
    }

    @Override
    public boolean equals(Object obj) {
        return equals_impl(data, obj);
    }

    public static boolean equals_impl(int[] v1, Object v2) {
        if (!(v2 instanceof CenteredArray)) {
            return false;
        }

        if (!Intrinsics.areEqual(v1, ((CenteredArray) v2).unbox_impl()))
            return false;

        return true;
    }

    public static final boolean equals_impl0(int[] p1, int[] other) {
        return Intrinsics.areEqual(p1, other);
    }

    /**
     * Offset i maps to data.length / 2 + i. For length 7 the middle is 3, so i runs from -3 to 3;
     * for length 6 the middle is also 3, so i runs from -3 to 2. Anything outside that range
     * throws ArrayIndexOutOfBoundsException.
     */
    public static final int get_impl(int[] data, int i) {
        return data[data.length / 2 + i];
    }

    @Override
    public int hashCode() {
        return hashCode_impl(data);
    }

    public static int hashCode_impl(int[] data) {
        return Arrays.hashCode(data);
    }

    /**
     * Uses the same mapping as get_impl, so get_impl(d, i) reads what set_impl(d, i, v) wrote.
     */
    public static final void set_impl(int[] data, int i, int value) {
        data[data.length / 2 + i] = value;
    }

    @Override
    public String toString() {
        return toString_impl(data);
    }

    public static String toString_impl(int[] data) {
        return StringFormat.concatStrings("CenteredArray(data=", Arrays.toString(data), ")");
    }

    public final int[] unbox_impl() {
        return data;
    }
}
