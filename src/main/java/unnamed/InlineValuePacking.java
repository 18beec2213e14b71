/*
 * Static helpers that take a long holding two 32-bit float bit patterns, x in the high half and y
 * in the low half, and rebuild the same layout. Three return the raw long and three pass it to the
 * constructor_impl of Offset, ScaleFactor or Size.
 */
package unnamed;

import androidx.compose.ui.geometry.Offset;

public abstract class InlineValuePacking {
    // Each method splits the packed value into its two float halves and packs their raw bits again.
    public static final long _access$packToLong_FK8aYYs(long packed) {
        // The arithmetic shift moves the high 32 bits down, and the int cast drops the copied sign
        // bits, leaving x's bit pattern.
        float x = Float.intBitsToFloat((int) (packed >> 32));
        // The mask keeps the low 32 bits, y's pattern; for example 0x3F80000040000000 gives x =
        // 1.0f and y = 2.0f.
        float y = Float.intBitsToFloat((int) (packed & 0xffffffffL));
        long xBits = Float.floatToRawIntBits(x);
        // y's bits must be masked after widening, since a negative pattern such as -2.0f's
        // 0xC0000000 would sign-extend and overwrite the x half. Raw bits keep NaN payloads, so
        // the result equals the input.
        return Float.floatToRawIntBits(y) & 0xffffffffL | xBits << 32;
    }

    public static final long _access$packToLong_k_4lQ0M(long packed) {
        float x = Float.intBitsToFloat((int) (packed >> 32));
        float y = Float.intBitsToFloat((int) (packed & 0xffffffffL));
        long xBits = Float.floatToRawIntBits(x);
        return Float.floatToRawIntBits(y) & 0xffffffffL | xBits << 32;
    }

    public static final long _access$packToLong_uvyYCjk(long packed) {
        float x = Float.intBitsToFloat((int) (packed >> 32));
        float y = Float.intBitsToFloat((int) (packed & 0xffffffffL));
        long xBits = Float.floatToRawIntBits(x);
        return Float.floatToRawIntBits(y) & 0xffffffffL | xBits << 32;
    }

    public static final long _access$unpackAsOffset(long packed) {
        float x = Float.intBitsToFloat((int) (packed >> 32));
        float y = Float.intBitsToFloat((int) (packed & 0xffffffffL));
        long xBits = Float.floatToRawIntBits(x);
        // The repacked value becomes an Offset whose x and y are the two halves.
        return Offset.constructor_impl(Float.floatToRawIntBits(y) & 0xffffffffL | xBits << 32);
    }

    public static final long _access$unpackAsScaleFactor(long packed) {
        float x = Float.intBitsToFloat((int) (packed >> 32));
        float y = Float.intBitsToFloat((int) (packed & 0xffffffffL));
        long xBits = Float.floatToRawIntBits(x);
        // The same repacking, wrapped as a ScaleFactor.
        return ScaleFactor.constructor_impl(Float.floatToRawIntBits(y) & 0xffffffffL | xBits << 32);
    }

    public static final long _access$unpackAsSize(long packed) {
        float x = Float.intBitsToFloat((int) (packed >> 32));
        float y = Float.intBitsToFloat((int) (packed & 0xffffffffL));
        long xBits = Float.floatToRawIntBits(x);
        // The same repacking, wrapped as a Size.
        return Size.constructor_impl(Float.floatToRawIntBits(y) & 0xffffffffL | xBits << 32);
    }
}
