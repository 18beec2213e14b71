/*
 * Builds a static table mapping each MenuItemOption ordinal to a case number from 1 to 5, which
 * switch statements over that enum use in place of the constants.
 */
package unnamed;

import androidx.compose.ui.platform.actionmodecallback.MenuItemOption;
import androidx.compose.ui.autofill.Autofill;

public abstract class MenuItemOptionMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[MenuItemOption.values().length];
        // Each assignment is guarded on its own, so a constant missing from the runtime enum only
        // leaves its slot at 0 instead of failing the whole static initializer.
        try {
            mapping[MenuItemOption.Copy.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[MenuItemOption.Paste.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[MenuItemOption.Cut.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[MenuItemOption.SelectAll.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[MenuItemOption.Autofill.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
