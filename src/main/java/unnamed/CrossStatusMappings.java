/*
 * Builds a table once, when the class loads, that maps CrossStatus ordinals to the 1-based case
 * numbers of a switch.
 */
package unnamed;

import androidx.compose.foundation.text.selection.CrossStatus;

public abstract class CrossStatusMappings {
    // Maps CrossStatus ordinals to the case numbers of switches over CrossStatus
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sized by the enum's current constants; any ordinal not set below keeps 0, which no case
        // matches.
        int[] mapping = new int[CrossStatus.values().length];
        // Each store is guarded, so a constant missing at run time leaves its slot at 0 instead of
        // failing class initialization.
        try {
            mapping[CrossStatus.COLLAPSED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[CrossStatus.NOT_CROSSED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[CrossStatus.CROSSED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
