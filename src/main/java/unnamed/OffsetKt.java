/*
 * Packs and tests two-float offsets stored in one long, with x in the high 32 bits and y in the
 * low 32 bits.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.compose.ui.geometry.Offset;

public abstract class OffsetKt {
    public static final long Offset(float f, float f2) {
        // The low half is masked because widening a negative int sign-extends: -1f has bits
        // 0xBF800000, which widen to 0xFFFFFFFFBF800000 and would overwrite x without the mask.
        return Offset.constructor_impl((((long) Float.floatToRawIntBits(f)) << 32) | (Float.floatToRawIntBits(f2) & 4294967295L));
    }

    // finite when neither packed float has an all-ones exponent
    public static final boolean isFinite_k_4lQ0M(long j) {
        // After the XOR, a half is zero only for an all-ones exponent; subtracting 1 from each
        // half then sets that half's top bit, which the final mask detects.
        return ((((j & 0x7f8000007f800000L) ^ 0x7f8000007f800000L) - 4294967297L) & 0x8000000080000000L) == 0L;
    }

    public static void isFinite_k_4lQ0M$annotations(long j) {
    }

    public static final boolean isSpecified_k_4lQ0M(long j) {
        // Sign bits are cleared first, so the fixed sentinel pattern counts as unspecified with
        // either sign.
        return (j & 0x7fffffff7fffffffL) != 9205357640488583168L;
    }

    public static void isSpecified_k_4lQ0M$annotations(long j) {
    }

    public static final boolean isUnspecified_k_4lQ0M(long j) {
        return (j & 0x7fffffff7fffffffL) == 9205357640488583168L;
    }

    public static void isUnspecified_k_4lQ0M$annotations(long j) {
    }

    public static final long lerp_Wko1d7g(long j, long j2, float f) {
        // Each half is unpacked, interpolated separately with Interpolation.lerp, then repacked
        // the same way as Offset.
        return Offset.constructor_impl((((long) Float.floatToRawIntBits(Interpolation.lerp(Float.intBitsToFloat((int) (j >> 32)), Float.intBitsToFloat((int) (j2 >> 32)), f))) << 32) | (Float.floatToRawIntBits(Interpolation.lerp(Float.intBitsToFloat((int) (j & 4294967295L)), Float.intBitsToFloat((int) (4294967295L & j2)), f)) & 4294967295L));
    }

    public static final long takeOrElse_3MmeM6k(long j, Function0 function0) {
        // The fallback function runs only for an unspecified offset.
        return (0x7fffffff7fffffffL & j) != 9205357640488583168L ? j : ((Offset) function0.invoke()).unbox_impl();
    }
}
