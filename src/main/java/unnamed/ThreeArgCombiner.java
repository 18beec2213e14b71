/*
 * Combiner for an Object array of exactly three elements. The generic apply casts its argument to
 * Object[] and delegates to the typed overload.
 */
package unnamed;

public final class ThreeArgCombiner implements Transform2 {
    @Override
    public Object apply(Object array) {
        // The cast throws ClassCastException for input that is not an Object array.
        return apply((Object[]) array);
    }

    public Object apply(Object[] inputArray) {
        // Any other length throws with the actual size; for example, a two-element array reports
        // 2.
        if (inputArray.length != 3) {
            throw new IllegalArgumentException("Array of size 3 expected but got " + inputArray.length);
        } else {
            Object first = inputArray[0];
            Object second = inputArray[1];
            Object third = inputArray[2];
            throw null;
        }
    }
}
