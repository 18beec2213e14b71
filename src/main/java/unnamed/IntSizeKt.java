/*
 * Packs two ints into one long and converts between that form and others. The first value sits in
 * the upper 32 bits and the second in the lower 32 bits, and each float-based form packs raw float
 * bits in the same layout.
 */
package unnamed;

public abstract class IntSizeKt {
    public static final long IntSize(int i, int i2) {
        // The second value is masked to 32 bits so a negative number does not fill the upper half
        // with sign bits. For example, IntSize(3, 5) gives (3 << 32) | 5.
        return qd8.constructor_impl((i2 & 4294967295L) | ((long) i << 32));
    }

    public static final long getCenter_ozmzZPI(long $this$center) {
        // Each half is shifted right by one with sign, so an odd size rounds down: (7, 9) gives
        // (3, 4), and -3 gives -2.
        return ed8.constructor_impl(((((int) ($this$center & 4294967295L)) >> 1) & 4294967295L) | ((long) (((int) ($this$center >> 32)) >> 1) << 32));
    }

    public static void getCenter_ozmzZPI$annotations(long j) {
    }

    public static final long roundToIntSize_uvyYCjk(long $this$roundToIntSize) {
        // Each half is read as a float and rounded with Math.round, where ties go up: 2.5 gives 3
        // and -2.5 gives -2.
        return qd8.constructor_impl((Math.round(Float.intBitsToFloat((int) ($this$roundToIntSize & 4294967295L))) & 4294967295L) | ((long) Math.round(Float.intBitsToFloat((int) ($this$roundToIntSize >> 32))) << 32));
    }

    public static final long times_O0kMr_c(int $this$times, long intSize) {
        return qd8.times_YEO4UFw(intSize, $this$times);
    }

    public static final jd8 toIntRect_ozmzZPI(long $this$toIntRect) {
        // The rectangle starts at the zero offset and spans this size.
        return kd8.IntRect_VbeCjmY(ed8.Companion.getZero_nOcc_ac(), $this$toIntRect);
    }

    public static final long toIntSize_uvyYCjk(long $this$toIntSize) {
        // Unlike roundToIntSize, the int cast truncates toward zero: 2.9 gives 2 and -2.9 gives
        // -2.
        return qd8.constructor_impl((((int) Float.intBitsToFloat((int) ($this$toIntSize & 4294967295L))) & 4294967295L) | ((long) ((int) Float.intBitsToFloat((int) ($this$toIntSize >> 32))) << 32));
    }

    public static final long toSize_ozmzZPI(long $this$toSize) {
        // Each int half is widened to a float, and that float's raw bits are stored. For example,
        // 4 is stored as the bits of 4.0f, not as 4.
        return v8g.constructor_impl((Float.floatToRawIntBits((int) ($this$toSize & 4294967295L)) & 4294967295L) | ((long) Float.floatToRawIntBits((int) ($this$toSize >> 32)) << 32));
    }
}
