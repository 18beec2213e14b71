/*
 * Equivalence policy that treats two values as equivalent only when they are the same reference,
 * never by calling equals.
 */
package unnamed;

public final class ReferentialEqualityPolicy implements Equivalence2 {
    public static final ReferentialEqualityPolicy INSTANCE = new ReferentialEqualityPolicy();

    @Override
    public final boolean equivalent(Object obj, Object obj2) {
        return obj == obj2;
    }

    public final String toString() {
        return "ReferentialEqualityPolicy";
    }
}
