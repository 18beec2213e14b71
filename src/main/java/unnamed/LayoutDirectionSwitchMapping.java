/*
 * A lookup table from LayoutDirection ordinal to a small case number, built once in the static
 * initializer, for switching over the enum.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public abstract class LayoutDirectionSwitchMapping {

    public static final int[] $EnumSwitchMapping$0;

    static {
        // The array is sized by the enum's value count so every ordinal has a slot, and any slot
        // not filled stays 0.
        int[] mapping = new int[LayoutDirection.values().length];

        // NoSuchFieldError is caught, so a missing constant leaves its slot at 0 instead of
        // failing class initialization.
        try {
            mapping[LayoutDirection.Ltr.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            mapping[LayoutDirection.Rtl.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }

        $EnumSwitchMapping$0 = mapping;
    }
}
