/*
 * Checks that a grid item span is valid and wraps it as a packed long value.
 */
package unnamed;

public abstract class GridSpans {
    public static final long GridItemSpan(int i) {
        boolean valid = false;
        // Only strictly positive spans pass; a span of 0 or -1 takes the IllegalArgumentException
        // path.
        if (i > 0) {
            valid = true;
        }
        if (!valid) {
            Preconditions.throwIllegalArgumentException("The span value should be higher than 0");
        }
        return GridSpanValue.constructor_impl(i);
    }
}
