/*
 * Geometry helpers for zoom math on Compose values packed into a long, with the x or width float
 * in the high 32 bits and the y or height float in the low 32 bits. Most helpers unpack both
 * halves with Float.intBitsToFloat, apply the operation to each axis, and repack with
 * floatToRawIntBits, masking the low half so its bits cannot spill into the high half. Rectangle
 * helpers combine these per-axis values with AnimationValue edges. The withZoom helpers map an
 * offset into zoomed space, let a callback change it, and map the result back.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.geometry.RectKt;

public abstract class RectZoomMathKt {
    public static final long getZero(TransformOriginCompanion companion) {
        // Builds a transform origin whose pivot fractions are both 0.
        return TransformOriginFactory.TransformOrigin(0.0f, 0.0f);
    }

    public static final long abs_k_4lQ0M(long j) {
        // Takes the absolute value of each axis on its own, so (-3, 4) becomes (3, 4).
        return Offset.constructor_impl((((long) Float.floatToRawIntBits(Math.abs(Float.intBitsToFloat((int) (j >> 32))))) << 32) | (Float.floatToRawIntBits(Math.abs(Float.intBitsToFloat((int) (j & 4294967295L)))) & 4294967295L));
    }

    public static final float aspectRatio_uvyYCjk(long j) {
        // Width divided by height in float arithmetic, so a size of (200, 100) gives 2 and a zero
        // height yields infinity or NaN instead of an exception.
        return Float.intBitsToFloat((int) (j >> 32)) / Float.intBitsToFloat((int) (j & 4294967295L));
    }

    public static final long div_3MmeM6k(long j, me.saket.telephoto.zoomable.a zoom) {
        return div_v9Z02wA(j, zoom.finalZoom__hLwfpc());
    }

    public static final float div_YnRjO6E(float f, float f2) {
        return ScalarValue.constructor_impl(f / f2);
    }

    public static final long div_v9Z02wA(long j, long j2) {
        // Divides axis by axis, so (10, 6) divided by (2, 3) gives (5, 2); a zero divisor axis
        // gives infinity or NaN.
        return Offset.constructor_impl((((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (j >> 32)) / Float.intBitsToFloat((int) (j2 >> 32)))) << 32) | (Float.floatToRawIntBits(Float.intBitsToFloat((int) (j & 4294967295L)) / Float.intBitsToFloat((int) (j2 & 4294967295L))) & 4294967295L));
    }

    public static final float getMaxScale_FK8aYYs(long j) {
        // Picks the larger of the two scale components, so a scale of (2, 3) gives 3.
        return Math.max(Float.intBitsToFloat((int) (j >> 32)), Float.intBitsToFloat((int) (j & 4294967295L)));
    }

    public static final float getMinScale_FK8aYYs(long j) {
        // Picks the smaller of the two scale components, so a scale of (2, 3) gives 2.
        return Math.min(Float.intBitsToFloat((int) (j >> 32)), Float.intBitsToFloat((int) (j & 4294967295L)));
    }

    public static final long getZero(ScaleFactorCompanion companion) {
        // Packs 0.0f into both halves, giving a scale of zero on each axis.
        return ScaleFactor.constructor_impl((((long) Float.floatToRawIntBits(0.0f)) << 32) | (Float.floatToRawIntBits(0.0f) & 4294967295L));
    }

    public static final AnimationValue intersect_NQzNGQw(AnimationValue animationValue, long j, long j2) {
        float fIntBitsToFloat = Float.intBitsToFloat((int) (j >> 32)) + Float.intBitsToFloat((int) (j2 >> 32));
        float fIntBitsToFloat2 = Float.intBitsToFloat((int) (j & 4294967295L));
        float fIntBitsToFloat3 = Float.intBitsToFloat((int) (j2 & 4294967295L)) + fIntBitsToFloat2;
        // Clamps the rectangle to the area with top-left j and size j2, calling intersect only
        // when some edge lies outside and otherwise returning the same instance; with bounds at
        // (0, 0) of size (100, 50), the rectangle (-10, 5, 40, 20) has its left edge outside and
        // becomes (0, 5, 40, 20).
        return (animationValue.getLeft() < Float.intBitsToFloat((int) (j >> 32)) || animationValue.getTop() < Float.intBitsToFloat((int) (j & 4294967295L)) || animationValue.getRight() > fIntBitsToFloat || animationValue.getBottom() > fIntBitsToFloat3) ? animationValue.intersect(Float.intBitsToFloat((int) (j >> 32)), Float.intBitsToFloat((int) (j & 4294967295L)), fIntBitsToFloat, fIntBitsToFloat3) : animationValue;
    }

    public static final boolean isPositiveAndFinite(float f) {
        // abs(f) <= MAX_VALUE rejects both infinities and NaN, since any comparison with NaN is
        // false, while f >= 0 accepts zero, including negative zero.
        return Math.abs(f) <= Float.MAX_VALUE && f >= 0.0f;
    }

    public static final boolean isPositiveAndFinite_FK8aYYs(long j) {
        // Both the x half and the y half must pass the single-float check.
        return isPositiveAndFinite(Float.intBitsToFloat((int) (j >> 32))) && isPositiveAndFinite(Float.intBitsToFloat((int) (j & 4294967295L)));
    }

    // Not the unspecified value, and neither packed float has an all-ones exponent (infinite or NaN).
    public static final boolean isSpecifiedAndFinite_k_4lQ0M(long j) {
        return (j & 0x7fffffff7fffffffL) != 9205357640488583168L && ((((j & 0x7f8000007f800000L) ^ 0x7f8000007f800000L) - 4294967297L) & 0x8000000080000000L) == 0L;
    }

    public static final boolean isSpecifiedAndNonEmpty_uvyYCjk(long j) {
        // Rejects the unspecified value first, then any value that ColorValue.isEmpty_impl reports
        // as empty.
        return (j == 9205357640488583168L || ColorValue.isEmpty_impl(j)) ? false : true;
    }

    public static final boolean isUnspecifiedOrEmpty_uvyYCjk(long j) {
        return !isSpecifiedAndNonEmpty_uvyYCjk(j);
    }

    public static final float minus_YnRjO6E(float f, float f2) {
        return ScalarValue.constructor_impl(f - f2);
    }

    public static final long minus_iLBOSCw(long j, long j2) {
        // Subtracts per axis, so (5, 7) minus (2, 3) gives (3, 4).
        return ColorValue.constructor_impl((((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (j >> 32)) - Float.intBitsToFloat((int) (j2 >> 32)))) << 32) | (Float.floatToRawIntBits(Float.intBitsToFloat((int) (j & 4294967295L)) - Float.intBitsToFloat((int) (j2 & 4294967295L))) & 4294967295L));
    }

    public static final long times_3MmeM6k(long j, me.saket.telephoto.zoomable.a zoom) {
        // Multiplies by the zoom's final zoom value, the same value used by the division and size
        // overloads taking a zoom.
        return times_v9Z02wA(j, zoom.finalZoom__hLwfpc());
    }

    public static final AnimationValue times_5a8I_IM(AnimationValue animationValue, long j) {
        // Scales both the top-left offset and the size by the same factor, so a rectangle at (10,
        // 20) of size (30, 40) scaled by (2, 2) becomes one at (20, 40) of size (60, 80).
        return RectKt.Rect_tz77jQw(times_v9Z02wA(animationValue.getTopLeft_F1C5BW0(), j), ScaleFactorMath.times_UQTWf7w(animationValue.getSize_NH_jbRc(), j));
    }

    public static final float times_79TKX_8(float f, float f2) {
        return ScalarValue.constructor_impl(f * f2);
    }

    public static final long times_TmRCtEA(long j, me.saket.telephoto.zoomable.a zoom) {
        return ScaleFactorMath.times_UQTWf7w(j, zoom.finalZoom__hLwfpc());
    }

    public static final long times_UoF1rVo(long j, float f) {
        return ScaleFactor.times_44nBxM0(j, f);
    }

    public static final long times_v9Z02wA(long j, long j2) {
        // Multiplies per axis, so (3, 4) times (2, 0.5) gives (6, 2).
        return Offset.constructor_impl((((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (j2 >> 32)) * Float.intBitsToFloat((int) (j >> 32)))) << 32) | (Float.floatToRawIntBits(Float.intBitsToFloat((int) (j2 & 4294967295L)) * Float.intBitsToFloat((int) (j & 4294967295L))) & 4294967295L));
    }

    public static final long unaryMinus_FK8aYYs(long j) {
        // Negates both components by scaling with -1.
        return times_UoF1rVo(j, -1.0f);
    }

    public static final AnimationValue withOrigin_bnNdC4k(AnimationValue animationValue, long j, Function1 function1) {
        // The pivot is the origin's fractions times the rectangle size, so fractions (0.5, 0.5) on
        // a 100 by 60 rectangle give a pivot of (50, 30); the callback then sees the rectangle
        // shifted so that point is at zero, and its result is shifted back.
        long pivot = Offset.constructor_impl((((long) Float.floatToRawIntBits(TransformOrigin.getPivotFractionX_impl(j) * Float.intBitsToFloat((int) (animationValue.getSize_NH_jbRc() >> 32)))) << 32) | (Float.floatToRawIntBits(TransformOrigin.getPivotFractionY_impl(j) * Float.intBitsToFloat((int) (animationValue.getSize_NH_jbRc() & 4294967295L))) & 4294967295L));
        // Flipping both sign bits negates the pivot offset.
        return ((AnimationValue) function1.invoke(animationValue.translate_k_4lQ0M(Offset.constructor_impl(0x8000000080000000L ^ pivot)))).translate_k_4lQ0M(pivot);
    }

    public static final long withZoom_PIc6tDk(long j, long j2, Function1 function1) {
        // Forward mapping is j times zoom j2 (adding the zero offset changes nothing); the
        // callback's result is then divided by j2 to return to unzoomed units, and a zero zoom
        // axis yields infinity or NaN.
        long jUnbox_impl = ((Offset) function1.invoke(Offset.box_impl(Offset.plus_MK_Hz9U(times_v9Z02wA(j, j2), Offset.Companion.getZero_F1C5BW0())))).unbox_impl();
        long zero_F1C5BW0 = Offset.Companion.getZero_F1C5BW0();
        return div_v9Z02wA(Offset.minus_MK_Hz9U(jUnbox_impl, zero_F1C5BW0), j2);
    }

    public static final long withZoomAndTranslate_aysBKyA(long j, long j2, long j3, Function1 function1) {
        // Same round trip with translation j3: the callback receives j times j2 plus j3, and its
        // result is mapped back as (result minus j3) divided by j2, so j (10, 10), zoom (2, 2) and
        // translation (5, 5) send (25, 25), and an unchanged (25, 25) maps back to (10, 10).
        return div_v9Z02wA(Offset.minus_MK_Hz9U(((Offset) function1.invoke(Offset.box_impl(Offset.plus_MK_Hz9U(times_v9Z02wA(j, j2), j3)))).unbox_impl(), j3), j2);
    }

    public static final AnimationValue zoomedAndTranslatedBy_8XQqqMA(AnimationValue animationValue, long j, long j2) {
        // Applies scale then translation to each edge separately, so a left edge of 10 with x
        // scale 2 and x translation 5 becomes 25.
        return new AnimationValue((Float.intBitsToFloat((int) (j >> 32)) * animationValue.getLeft()) + Float.intBitsToFloat((int) (j2 >> 32)), (Float.intBitsToFloat((int) (j & 4294967295L)) * animationValue.getTop()) + Float.intBitsToFloat((int) (j2 & 4294967295L)), (animationValue.getRight() * Float.intBitsToFloat((int) (j >> 32))) + Float.intBitsToFloat((int) (j2 >> 32)), (animationValue.getBottom() * Float.intBitsToFloat((int) (j & 4294967295L))) + Float.intBitsToFloat((int) (j2 & 4294967295L)));
    }
}
