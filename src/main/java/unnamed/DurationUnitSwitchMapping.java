/*
 * Builds a table that maps each DurationUnit ordinal to a case number from 1 to 7, so code can
 * switch on units by number. Each assignment has its own try block, so a constant missing at run
 * time (NoSuchFieldError) leaves its slot at 0 while the rest are still filled.
 */
package unnamed;

import kotlin.time.DurationUnit;

public abstract class DurationUnitSwitchMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // The array is sized from the enum's constants at run time, and any unit not listed keeps
        // the default 0.
        int[] mapping = new int[DurationUnit.values().length];
        try {
            mapping[DurationUnit.DAYS.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[DurationUnit.HOURS.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[DurationUnit.MINUTES.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[DurationUnit.SECONDS.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[DurationUnit.MILLISECONDS.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[DurationUnit.NANOSECONDS.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[DurationUnit.MICROSECONDS.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
