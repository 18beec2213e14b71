/*
 * Lookup table from Orientation ordinals to switch case numbers: Vertical maps to 1, Horizontal
 * maps to 2, and any other constant stays 0.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;

public abstract class OrientationSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[Orientation.values().length];
        // Catching NoSuchFieldError leaves that slot at 0 when the running Orientation enum lacks
        // the constant.
        try {
            mapping[Orientation.Vertical.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Orientation.Horizontal.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
