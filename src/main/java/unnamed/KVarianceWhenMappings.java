package unnamed;

import kotlin.reflect.KVariance;

// Maps KVariance ordinals to the branch indices of a when over KVariance.
public abstract class KVarianceWhenMappings {
    /**
     * A slot left at 0 means that constant does not exist at runtime; the NoSuchFieldError catches
     * let the table build anyway.
     */
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[KVariance.values().length];
        try {
            mapping[KVariance.INVARIANT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[KVariance.IN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[KVariance.OUT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
