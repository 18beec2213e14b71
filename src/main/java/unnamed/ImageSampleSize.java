/*
 * Wraps an int sample size. Static helpers named *_impl operate on the bare int, and equals,
 * hashCode and toString delegate to them with the stored size.
 */
package unnamed;

public final class ImageSampleSize {

    public static final ImageSampleSizeCompanion Companion = new ImageSampleSizeCompanion(null);
    public final int size;

    public ImageSampleSize(int i) {
        this.size = i;
    }

    public static final ImageSampleSize box_impl(int i) {
        return new ImageSampleSize(i);
    }

    /**
     * Returns the smaller of the two values, e.g. (8, 4) gives 4 and (2, 4) gives 2.
     */
    public static final int coerceAtMost_VhTqX0o(int i, int i2) {
        return i > i2 ? i2 : i;
    }

    // Odd sizes other than 1 are reported and replaced by 0.
    public static int constructor_impl(int i) {
        // Bit 0 tests oddness: 1 and 4 pass unchanged, while 3 is logged and becomes 0.
        if (i != 1 && (i & 1) != 0) {
            Logger3.d("Incorrect size = " + i + ". BitmapRegionDecoder requires values based on powers of 2.");
            return 0;
        }
        return i;
    }

    /**
     * Equal only to another ImageSampleSize holding the same int; a bare Integer never matches.
     */
    public static boolean equals_impl(int i, Object obj) {
        return (obj instanceof ImageSampleSize) && i == ((ImageSampleSize) obj).unbox_impl();
    }

    public static final boolean equals_impl0(int i, int i2) {
        return i == i2;
    }

    public static int hashCode_impl(int i) {
        return Integer.hashCode(i);
    }

    public static String toString_impl(int i) {
        return "ImageSampleSize(size=" + i + ")";
    }

    @Override
    public boolean equals(Object obj) {
        return equals_impl(this.size, obj);
    }

    public final int getSize() {
        return this.size;
    }

    @Override
    public int hashCode() {
        return hashCode_impl(this.size);
    }

    @Override
    public String toString() {
        return toString_impl(this.size);
    }

    public final int unbox_impl() {
        return this.size;
    }
}
