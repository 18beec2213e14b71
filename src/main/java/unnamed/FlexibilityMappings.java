/*
 * Maps each JavaTypeFlexibility constant's ordinal to a case number 1 to 3 used by switch
 * statements; any ordinal left unassigned stays 0.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.JavaTypeFlexibility;

public abstract class FlexibilityMappings {
    public static final int[] $EnumSwitchMapping$0;

    // Constants missing at runtime are skipped
    static {
        // Sized from the enum present at runtime so every ordinal indexes inside the array.
        int[] mapping = new int[JavaTypeFlexibility.values().length];
        try {
            mapping[JavaTypeFlexibility.FLEXIBLE_LOWER_BOUND.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[JavaTypeFlexibility.FLEXIBLE_UPPER_BOUND.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[JavaTypeFlexibility.INFLEXIBLE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
