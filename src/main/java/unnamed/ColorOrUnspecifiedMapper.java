/*
 * Function that maps Boolean.FALSE to the boxed unspecified value and casts any other input to
 * Integer to box a color built from that int.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ColorOrUnspecifiedMapper implements Function1 {
    public static final ColorOrUnspecifiedMapper INSTANCE = new ColorOrUnspecifiedMapper();

    public ColorOrUnspecifiedMapper() {
    }

    @Override
    public final BoxedValue invoke(Object obj) {
        if (Intrinsics.areEqual(obj, Boolean.FALSE)) {
            return BoxedValue.box_impl(BoxedValue.Companion.getUnspecified_0d7_KjU());
        }
        // A null input is not equal to FALSE and throws NullPointerException here; a non-Integer
        // input throws ClassCastException on the cast below.
        obj.getClass();
        return BoxedValue.box_impl(ColorKt.Color(((Integer) obj).intValue()));
    }
}
