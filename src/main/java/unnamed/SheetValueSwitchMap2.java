/*
 * Maps SheetValue ordinals to switch case numbers: Expanded to 1 and PartiallyExpanded to 2. Any
 * other entry stays 0, and a constant missing at run time is skipped through the caught
 * NoSuchFieldError.
 */
package unnamed;

import androidx.compose.material3.SheetValue;

public abstract class SheetValueSwitchMap2 {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[SheetValue.values().length];
        try {
            mapping[SheetValue.Expanded.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[SheetValue.PartiallyExpanded.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
