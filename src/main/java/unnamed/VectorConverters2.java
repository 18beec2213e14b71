/*
 * Holds shared two-way animation converters, each built once at class load from a pair of lambda
 * objects through TwoWayConverter. The getVectorConverter overloads pick a converter by parameter
 * type alone and ignore the argument's value. They return the same instance on every call. lerp
 * blends two floats by a fraction.
 */
package unnamed;

import androidx.compose.ui.geometry.Offset;
import kotlin.jvm.functions.Function12;
import androidx.compose.ui.graphics.Color;

public abstract class VectorConverters2 {
    /**
     * Each converter takes its two function objects in order; the ints passed to LambdaDispatcher4
     * and LambdaDispatcher are kept exactly as given.
     */
    public static final VectorConverterProvider dpConverter = TwoWayConverter(new LambdaDispatcher4(22), new LambdaDispatcher(9));
    public static final VectorConverterProvider intSizeConverter = TwoWayConverter(new LambdaDispatcher4(23), new LambdaDispatcher4(24));
    public static final VectorConverterProvider offsetConverter = TwoWayConverter(new LambdaDispatcher4(25), new LambdaDispatcher4(26));
    public static final VectorConverterProvider rectConverter = TwoWayConverter(new LambdaDispatcher4(27), new LambdaDispatcher4(28));
    public static final VectorConverterProvider colorConverter = TwoWayConverter(new LambdaDispatcher4(29), new LambdaDispatcher(0));
    public static final VectorConverterProvider pointConverter = TwoWayConverter(new LambdaDispatcher(1), new LambdaDispatcher(2));
    public static final VectorConverterProvider sizeConverter = TwoWayConverter(new LambdaDispatcher(3), new LambdaDispatcher(4));
    public static final VectorConverterProvider insetsConverter = TwoWayConverter(new LambdaDispatcher(5), new LambdaDispatcher(6));
    public static final VectorConverterProvider textRangeConverter = TwoWayConverter(new LambdaDispatcher(7), new LambdaDispatcher(8));

    /**
     * The IntSize argument is never read, so any IntSize, null included, returns intSizeConverter.
     */
    public static final VectorConverterProvider getVectorConverter(IntSize intSize) {
        return intSizeConverter;
    }

    /**
     * A Rect2.Companion argument returns textRangeConverter, not rectConverter; the mapping
     * follows parameter types as written below too.
     */
    public static final VectorConverterProvider getVectorConverter(Rect2.Companion companion) {
        return textRangeConverter;
    }

    public static final VectorConverterProvider getVectorConverter(Offset offset) {
        return offsetConverter;
    }

    /**
     * UnspecifiedValues maps to rectConverter.
     */
    public static final VectorConverterProvider getVectorConverter(UnspecifiedValues unspecifiedValues) {
        return rectConverter;
    }

    public static final VectorConverterProvider getVectorConverter(Color color) {
        return colorConverter;
    }

    /**
     * DpSizeDefaults maps to pointConverter.
     */
    public static final VectorConverterProvider getVectorConverter(DpSizeDefaults dpSizeDefaults) {
        return pointConverter;
    }

    public static final VectorConverterProvider getVectorConverter(Size size) {
        return sizeConverter;
    }

    /**
     * ZeroOffsetHolder maps to insetsConverter.
     */
    public static final VectorConverterProvider getVectorConverter(ZeroOffsetHolder zeroOffsetHolder) {
        return insetsConverter;
    }

    /**
     * The type parameters are not used; the two functions go to TwoWayConverterImpl in the order
     * given.
     */
    public static final <T, V extends AnimationVector> VectorConverterProvider TwoWayConverter(Function12 function12, Function12 function13) {
        return new TwoWayConverterImpl(function12, function13);
    }

    public static final VectorConverterProvider getVectorConverter(DpCompanion dpCompanion) {
        return dpConverter;
    }

    /**
     * Returns f at f3 = 0 and f2 at f3 = 1, e.g. lerp(10, 20, 0.25) = 20*0.25 + 0.75*10 = 12.5; f3
     * is not clamped, so values outside 0..1 extrapolate.
     */
    public static final float lerp(float f, float f2, float f3) {
        return (f2 * f3) + ((1.0f - f3) * f);
    }
}
