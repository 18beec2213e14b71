/*
 * Lookup table from Variance ordinals to switch case numbers 1 to 3.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.Variance;

public abstract class VarianceMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // maps each Variance ordinal to its switch case number
        int[] mapping = new int[Variance.values().length];
        try {
            // Each entry sits in its own try, so a constant missing at runtime leaves only its own
            // slot at 0 instead of failing class initialisation.
            mapping[Variance.INVARIANT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[Variance.IN_VARIANCE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[Variance.OUT_VARIANCE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
