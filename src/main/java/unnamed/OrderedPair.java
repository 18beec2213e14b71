/*
 * Holds two values compared by position, left against left and right against right.
 */
package unnamed;

public final class OrderedPair implements ValuePair {
    public final Object left;
    public final Object right;

    public OrderedPair(final Object left, final Object right) {
        this.left = left;
        this.right = right;
    }

    @Override
    public boolean equals(final Object obj) {
        // Any ValuePair implementation can match, not only OrderedPair; (a, b) equals (b, a) only
        // when a equals b.
        if (!(obj instanceof ValuePair)) return false;
        final ValuePair that = (ValuePair) obj;
        return EqualityUtils.equal(left, that.leftValue()) && EqualityUtils.equal(right, that.rightValue());
    }

    @Override
    public int hashCode() {
        // Both values are hashed, so equal pairs hash alike.
        return EqualityUtils.hashCode(left, right);
    }

    @Override
    public Object leftValue() {
        return left;
    }

    @Override
    public Object rightValue() {
        return right;
    }

    @Override
    public String toString() {
        // Null values print as null, so a pair of 1 and null prints as (1, null).
        return '(' + String.valueOf(left) + ", " + String.valueOf(right) + ')';
    }
}
