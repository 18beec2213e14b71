/*
 * Helpers for DimensionRef: one wraps a pixel count as Fixed, and the other reads the pixels back
 * or falls back to a supplier.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public abstract class DimensionKt {
    public static final DimensionRef.Fixed Dimension(int px) {
        return new DimensionRef.Fixed(px);
    }

    public static final int pxOrElse(DimensionRef receiver, Function0 defaultValue) {
        if (receiver instanceof DimensionRef.Fixed) {
            return ((DimensionRef.Fixed) receiver).px;
        }
        else {
            // Any receiver that is not Fixed uses the supplier, whose result must be a Number; for
            // example, a supplier that returns 12L yields 12.
            return ((Number) defaultValue.invoke()).intValue();
        }
    }

}
