/*
 * Builds, once at class load, an array indexed by LayoutDirection ordinal that holds 1 for Ltr, 2
 * for Rtl and 0 for anything else.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

/**
 * Maps LayoutDirection ordinals to switch case indices.
 */
public abstract class LayoutDirectionMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[LayoutDirection.values().length];
        try {
            mapping[LayoutDirection.Ltr.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LayoutDirection.Rtl.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
