/*
 * Builds a lookup from each CoroutineStart constant's ordinal to a case number from 1 to 4, for
 * switching on that enum; any ordinal left unmapped stays 0.
 */
package unnamed;

import kotlinx.coroutines.CoroutineStart;

public abstract class CoroutineStartMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[CoroutineStart.values().length];
        // Each store sits in its own try, so a constant missing at runtime only leaves its slot at
        // 0.
        try {
            mapping[CoroutineStart.DEFAULT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CoroutineStart.ATOMIC.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CoroutineStart.UNDISPATCHED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CoroutineStart.LAZY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
