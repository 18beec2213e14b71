/*
 * Maps raw comparison results onto ComparisonOrder constants: a negative result becomes Less, a
 * positive one Greater and zero Unordered. It applies this to comparators, ints and booleans in
 * both directions.
 */
package unnamed;

import java.util.Comparator;

public final class ComparisonResults extends ComparisonOrder {
    public static final ComparisonOrder fromComparison(int comparison) {
        if (comparison < 0) {
            return ComparisonOrder.Less;
        }
        // Zero maps to Unordered, so equal inputs leave the order undecided.
        return comparison > 0 ? ComparisonOrder.Greater : ComparisonOrder.Unordered;
    }

    @Override // unnamed.ComparisonOrder
    public final int getResult() {
        return 0;
    }

    @Override // unnamed.ComparisonOrder
    public final ComparisonOrder compareWith(Object left, Object right, Comparator comparator) {
        int compare = comparator.compare(left, right);
        return ComparisonResults.fromComparison(compare);
    }

    @Override // unnamed.ComparisonOrder
    public final ComparisonOrder compareInts(int left, int right) {
        int compare = Integer.compare(left, right);
        return ComparisonResults.fromComparison(compare);
    }

    @Override // unnamed.ComparisonOrder
    public final ComparisonOrder compareBooleans(boolean left, boolean right) {
        // The arguments are swapped, so true sorts before false: compareBooleans(true, false)
        // computes Boolean.compare(false, true) = -1, which gives Less.
        int compare = Boolean.compare(right, left);
        return ComparisonResults.fromComparison(compare);
    }

    @Override // unnamed.ComparisonOrder
    public final ComparisonOrder compareBooleansReversed(boolean left, boolean right) {
        // This uses natural order, with false before true: (true, false) gives 1, which gives
        // Greater.
        int compare = Boolean.compare(left, right);
        return ComparisonResults.fromComparison(compare);
    }
}
