/*
 * Maps each ClassDiscriminatorMode ordinal to a case number from 1 to 3, so that a switch on the
 * array value can stand in for a switch on the enum.
 */
package unnamed;

import kotlinx.serialization.json.ClassDiscriminatorMode;

// Ordinal lookup table used to switch over ClassDiscriminatorMode values.
public abstract class ClassDiscriminatorModes {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Each store sits in its own try, so a constant that is missing at runtime leaves its slot
        // at 0 instead of breaking class initialization.
        int[] mapping = new int[ClassDiscriminatorMode.values().length];
        try {
            mapping[ClassDiscriminatorMode.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ClassDiscriminatorMode.POLYMORPHIC.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ClassDiscriminatorMode.ALL_JSON_OBJECTS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
