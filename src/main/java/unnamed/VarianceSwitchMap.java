/*
 * Maps Variance ordinals to switch case numbers: IN_VARIANCE to 1, INVARIANT to 2, and every other
 * constant to 0.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.Variance;

public abstract class VarianceSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[Variance.values().length];
        // If a constant is absent at run time, its slot stays 0 instead of failing class
        // initialisation.
        try {
            mapping[Variance.IN_VARIANCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Variance.INVARIANT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
