/*
 * Builds CornerSize values from a float, from an int, or as a percentage from a float. A single
 * zero-size instance is created once and shared.
 */
package unnamed;

public abstract class CornerSizeKt {

    public static final ZeroCornerSizeImpl ZERO_CORNER_SIZE;

    static {
        ZERO_CORNER_SIZE = new ZeroCornerSizeImpl();
    }

    public static final CornerSize CornerSize(float size) {
        return new FloatCornerSize(size);
    }

    public static final CornerSize CornerSize(int size) {
        return new IntCornerSize(size);
    }

    /**
     * The percent variant passes null as the second constructor argument.
     */
    public static final CornerSize CornerSize_0680j_4(float size) {
        return new PercentCornerSize(size, null);
    }

    public static final CornerSize getZeroCornerSize() {
        return ZERO_CORNER_SIZE;
    }

    public static void getZeroCornerSize$annotations() {
    }
}
