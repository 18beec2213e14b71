/*
 * Int-backed value type for four rendering intents numbered 0 to 3. The static helpers work on the
 * raw int, and the instance methods pass the stored value to them, so boxed and raw forms behave
 * the same; constructor_impl returns its argument unchanged.
 */
package unnamed;

public final class RenderingIntent {
    public static final RenderingIntents Companion = new RenderingIntents(null);
    public static final int PERCEPTUAL = constructor_impl(0);
    public static final int RELATIVE = constructor_impl(1);
    public static final int SATURATION = constructor_impl(2);
    public static final int ABSOLUTE = constructor_impl(3);
    public final int value;

    public RenderingIntent(int i) {
        this.value = i;
    }

    public static final RenderingIntent box_impl(int i) {
        return new RenderingIntent(i);
    }

    public static int constructor_impl(int i) {
        return i;
    }

    /**
     * Only another RenderingIntent with the same int is equal; an Integer 1 is not equal to a
     * boxed RELATIVE.
     */
    public static boolean equals_impl(int i, Object obj) {
        return (obj instanceof RenderingIntent) && i == ((RenderingIntent) obj).unbox_impl();
    }

    public static final boolean equals_impl0(int i, int i2) {
        return i == i2;
    }

    public static int hashCode_impl(int i) {
        return Integer.hashCode(i);
    }

    /**
     * Ints outside 0 to 3 give "Unknown", so 5 prints as Unknown while 2 prints as Saturation.
     */
    public static String toString_impl(int i) {
        return equals_impl0(i, PERCEPTUAL) ? "Perceptual" : equals_impl0(i, RELATIVE) ? "Relative" : equals_impl0(i, SATURATION) ? "Saturation" : equals_impl0(i, ABSOLUTE) ? "Absolute" : "Unknown";
    }

    @Override
    public boolean equals(Object obj) {
        return equals_impl(this.value, obj);
    }

    @Override
    public int hashCode() {
        return hashCode_impl(this.value);
    }

    @Override
    public String toString() {
        return toString_impl(this.value);
    }

    public final int unbox_impl() {
        return this.value;
    }
}
