/*
 * Builds a lookup from NullabilityQualifier ordinals to the case numbers 1 and 2; every other
 * qualifier maps to 0.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.NullabilityQualifier;

public abstract class NullabilityMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[NullabilityQualifier.values().length];
        // Each assignment sits in its own try, so a constant missing at runtime is skipped instead
        // of failing class initialization.
        try {
            mapping[NullabilityQualifier.NULLABLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[NullabilityQualifier.NOT_NULL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
