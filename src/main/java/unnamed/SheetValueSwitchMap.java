/*
 * Maps each SheetValue ordinal to a fixed case number for switch statements: Hidden is 1,
 * PartiallyExpanded is 2 and Expanded is 3.
 */
package unnamed;

import androidx.compose.material3.SheetValue;

public abstract class SheetValueSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[SheetValue.values().length];
        // Each slot is guarded on its own, so a constant missing at runtime leaves its slot at 0
        // and the rest of the table still fills.
        try {
            mapping[SheetValue.Hidden.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SheetValue.PartiallyExpanded.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SheetValue.Expanded.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
