/*
 * Packs an awaiter count and a small version number into one atomic int. The top bits above bit 27
 * hold a 4-bit version, and the low 27 bits hold the count. Each increment bumps the count in a
 * compare-and-set loop and returns the version it saw. A decrement carries that version back and
 * takes effect only while it is still current, so a reset by version bump turns older awaiters'
 * decrements into no-ops. The instance methods wrap the same static helpers around the held
 * AtomicInt.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.AtomicInt;

public final class AtomicAwaitersCount {
    public static final hm0 Companion = new hm0(null);
    public final AtomicInt state;

    public AtomicAwaitersCount(AtomicInt state) {
        this.state = state;
    }

    public static final AtomicAwaitersCount box_impl(AtomicInt atomicInt) {
        return new AtomicAwaitersCount(atomicInt);
    }

    /**
     * A new state starts at version 0 with count 0.
     */
    public static AtomicInt constructor_impl() {
        return new AtomicInt(0);
    }

    /**
     * True when the low 27-bit count is nonzero, whatever the version.
     */
    public static final boolean hasAwaiters_impl(AtomicInt atomicInt) {
        return (atomicInt.get() & 134217727) > 0;
    }

    /**
     * Example: at version 2 with count 0 the int is 2<<27; adding 1 gives count 1, which runs
     * function0 once, and the call returns 2.
     */
    public static final int incrementCountAndGetVersion_impl(AtomicInt atomicInt, Function0 function0) {
        int prev;
        do {
            prev = atomicInt.get();
        } while (!atomicInt.compareAndSet(prev, prev + 1));
        int count = (prev + 1) & 134217727;
        if (count == 1) {
            function0.invoke();
        }
        // The version is taken from the value this call wrote, so a reset that lands after the CAS
        // does not change what the caller gets back.
        return ((prev + 1) >>> 27) & 15;
    }

    /**
     * i must be the version returned by the matching increment.
     */
    public static final void decrementCount_impl(AtomicInt atomicInt, int i) {
        int it;
        while (true) {
            int initialValue = atomicInt.get();
            it = initialValue;
            int version = (it >>> 27) & 15;
            // On a version mismatch the CAS writes the value back unchanged, so the stale
            // decrement is dropped; the loop retries only when another thread changed the int in
            // between.
            if (atomicInt.compareAndSet(it, version == i ? it - 1 : it)) {
                return;
            }
        }
    }

    // Packs a 4-bit version into the top bits and a 27-bit count into the low bits.
    public static final int _access$pack_impl(AtomicInt atomicInt, int version, int count) {
        return (version & 15) << 27 | 134217727 & count;
    }

    /**
     * The pack masks the version with 15, so version 15 plus 1 becomes 0 and versions wrap after
     * 16 resets.
     */
    public static final void incrementVersionAndResetCount_impl(AtomicInt atomicInt) {
        int it;
        do {
            int initialValue = atomicInt.get();
            it = initialValue;
        } while (!atomicInt.compareAndSet(it, _access$pack_impl(atomicInt, ((it >>> 27) & 15) + 1, 0)));
    }

    @Override
    public String toString() {
        return toString_impl(this.state);
    }

    @Override
    public int hashCode() {
        return hashCode_impl(this.state);
    }

    @Override
    public boolean equals(Object other) {
        return equals_impl(this.state, other);
    }

    /**
     * Prints the decoded fields, e.g. AtomicAwaitersCount(version = 1, count = 4).
     */
    public static String toString_impl(AtomicInt atomicInt) {
        int value = atomicInt.get();
        StringBuilder builder = new StringBuilder();
        builder.append("AtomicAwaitersCount");
        builder.append('(');
        builder.append("version");
        builder.append(" = ");
        builder.append((value >>> 27) & 15);
        builder.append(", ");
        builder.append("count");
        builder.append(" = ");
        builder.append(value & 134217727);
        builder.append(')');
        return builder.toString();
    }

    public static int hashCode_impl(AtomicInt atomicInt) {
        return atomicInt.hashCode();
    }

    public static boolean equals_impl(AtomicInt atomicInt, Object obj) {
        return (obj instanceof AtomicAwaitersCount) && Intrinsics.areEqual(atomicInt, ((AtomicAwaitersCount) obj).unbox_impl());
    }

    public static final boolean equals_impl0(AtomicInt atomicInt, AtomicInt atomicInt2) {
        return Intrinsics.areEqual(atomicInt, atomicInt2);
    }

    public final AtomicInt unbox_impl() {
        return this.state;
    }
}
