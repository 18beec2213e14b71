/*
 * Immutable pair of lower and upper values with value semantics. component1 and component2 return
 * the same fields as the getters. equals compares both fields null-safely, and hashCode combines
 * them in the usual 31-multiplier way, with null counting as 0.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ApproximationBounds {
    public final Object lower;
    public final Object upper;

    public ApproximationBounds(Object lower, Object upper) {
        this.lower = lower;
        this.upper = upper;
    }

    public final Object component1() {
        return this.lower;
    }

    public final Object component2() {
        return this.upper;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ApproximationBounds)) {
            return false;
        } else {
            ApproximationBounds bounds = (ApproximationBounds)other;
            // Intrinsics.areEqual treats two nulls as equal and otherwise uses equals.
            if (!Intrinsics.areEqual(this.lower, bounds.lower)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.upper, bounds.upper);
            }

        }
    }

    public final Object getLower() {
        return this.lower;
    }

    public final Object getUpper() {
        return this.upper;
    }

    @Override
    public int hashCode() {
        int upperHash = 0;
        Object current = this.lower;
        int lowerHash;
        if (current == null) {
            lowerHash = 0;
        } else {
            lowerHash = current.hashCode();
        }

        current = this.upper;
        if (current != null) {
            upperHash = current.hashCode();
        }

        // For example, a lower hash of 2 and an upper hash of 5 give 2 * 31 + 5 = 67.
        return lowerHash * 31 + upperHash;
    }

    @Override
    public String toString() {
        return "ApproximationBounds(lower=" + this.lower + ", upper=" + this.upper + ")";
    }
}
