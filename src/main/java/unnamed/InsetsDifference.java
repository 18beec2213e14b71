/*
 * Insets made by subtracting one set of insets from another, side by side, with each side clamped
 * so it never goes below zero. Equality, hashing and text all follow the two operands.
 */
package unnamed;

import kotlin.ranges.RangesKt;

import androidx.compose.ui.unit.Density;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.unit.LayoutDirection;

public final class InsetsDifference implements Insets4 {
    public final Insets4 minuend;
    public final Insets4 subtrahend;

    public InsetsDifference(Insets4 minuend, Insets4 subtrahend) {
        this.minuend = minuend;
        this.subtrahend = subtrahend;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof InsetsDifference)) {
            return false;
        } else {
            InsetsDifference difference = (InsetsDifference) other;
            return Intrinsics.areEqual(difference.minuend, minuend) && Intrinsics.areEqual(difference.subtrahend, subtrahend);
        }
    }

    @Override
    public int getBottom(Density density) {
        // Example: a minuend bottom of 48 and a subtrahend bottom of 56 give -8, which
        // coerceAtLeast raises to 0.
        return RangesKt.coerceAtLeast(minuend.getBottom(density) - subtrahend.getBottom(density), 0);
    }

    @Override
    public int getLeft(Density density, LayoutDirection direction) {
        // Left and right pass the layout direction to both operands, so each side is resolved for
        // the same direction before subtracting.
        return RangesKt.coerceAtLeast(minuend.getLeft(density, direction) - subtrahend.getLeft(density, direction), 0);
    }

    @Override
    public int getRight(Density density, LayoutDirection direction) {
        return RangesKt.coerceAtLeast(minuend.getRight(density, direction) - subtrahend.getRight(density, direction), 0);
    }

    @Override
    public int getTop(Density density) {
        return RangesKt.coerceAtLeast(minuend.getTop(density) - subtrahend.getTop(density), 0);
    }

    @Override
    public int hashCode() {
        // Combines the two operand hashes with 31 so that differences that equals treats as the
        // same also hash the same; swapping the operands usually changes the hash.
        return minuend.hashCode() * 31 + subtrahend.hashCode();
    }

    @Override
    public String toString() {
        return "(" + minuend + " - " + subtrahend + ')';
    }
}
