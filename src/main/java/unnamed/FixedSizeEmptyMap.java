/*
 * A ComparisonOrder whose result is already settled. Every compare call ignores its arguments and
 * returns this object unchanged, and getResult returns the int fixed at construction, so once a
 * chain reaches this object, later comparisons cannot change its result.
 */
package unnamed;

import java.util.Comparator;

public final class FixedSizeEmptyMap extends ComparisonOrder {
    public final int size;

    public FixedSizeEmptyMap(int i) {
        this.size = i;
    }

    @Override
    public final ComparisonOrder compareWith(Object obj, Object obj2, Comparator comparator) {
        return this;
    }

    @Override
    public final ComparisonOrder compareInts(int i, int i2) {
        return this;
    }

    @Override
    public final ComparisonOrder compareBooleans(boolean z, boolean z2) {
        return this;
    }

    @Override
    public final ComparisonOrder compareBooleansReversed(boolean z, boolean z2) {
        return this;
    }

    @Override
    public final int getResult() {
        return this.size;
    }
}
