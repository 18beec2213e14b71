/*
 * Holds three parallel long arrays and copies them in bulk.
 */
package unnamed;

import java.util.Arrays;

public class LimbVector {

    public final long[] valuesA;
    public final long[] valuesB;
    public final long[] valuesC;

    public LimbVector(final long[] a, final long[] b, final long[] c) {
        this.valuesA = a;
        this.valuesB = b;
        this.valuesC = c;
    }

    /**
     * Copies the three default arrays, trimmed or zero-padded to length 10, so each instance has
     * its own arrays to change.
     */
    public LimbVector() {
        final LimbVector copy = LimbVectorDefaults.DEFAULT;
        this.valuesA = Arrays.copyOf(copy.valuesA, 10);
        this.valuesB = Arrays.copyOf(copy.valuesB, 10);
        this.valuesC = Arrays.copyOf(copy.valuesC, 10);
    }

    /**
     * Copies the first numLimbs entries of each of the other vector's arrays into this vector's
     * arrays.
     */
    public final void copyFrom(LimbVector other, int numLimbs) {
        LongArrays.copyInto(this.valuesA, other.valuesA, numLimbs);
        LongArrays.copyInto(this.valuesB, other.valuesB, numLimbs);
        LongArrays.copyInto(this.valuesC, other.valuesC, numLimbs);
    }

    /**
     * Copies exactly 10 entries from limbs into destination and uses no state of this object.
     */
    public void copyLimbs(long[] destination, long[] limbs) {
        System.arraycopy(limbs, 0, destination, 0, 10);
    }
}
