/*
 * Equivalence that reports any two objects as different, even the same reference, so each
 * comparison reads as a change.
 */
package unnamed;

public final class NeverEqualPolicy implements Equivalence2 {
    public static final NeverEqualPolicy INSTANCE = new NeverEqualPolicy();

    @Override
    public boolean equivalent(Object obj, Object b) {
        return false;
    }

    @Override
    public String toString() {
        return "NeverEqualPolicy";
    }

}
