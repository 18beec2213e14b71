/*
 * Maps each DurationUnit ordinal to a fixed case number from 1 to 7 for switch statements over the
 * unit, so those switches do not rely on the enum's ordinal order. For example, MICROSECONDS
 * always maps to 1, whatever its ordinal. Slots left unset stay 0 and match no case.
 */
package unnamed;

import kotlin.time.DurationUnit;

public abstract class DurationUnitMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[DurationUnit.values().length];
        // Each entry is guarded by NoSuchFieldError, so a constant absent from the loaded enum
        // leaves its slot at 0 instead of failing class initialization.
        try {
            mapping[DurationUnit.MICROSECONDS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[DurationUnit.NANOSECONDS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[DurationUnit.MILLISECONDS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[DurationUnit.SECONDS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[DurationUnit.MINUTES.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[DurationUnit.HOURS.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[DurationUnit.DAYS.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
