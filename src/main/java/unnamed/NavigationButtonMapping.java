/*
 * Maps NavigationButtonType ordinals to case numbers: BACK maps to 1, SEARCH to 2 and every other
 * constant to 0.
 */
package unnamed;

import net.daum.android.cafe.widget.cafelayout.navigationbar.NavigationButtonType;

public abstract class NavigationButtonMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[NavigationButtonType.values().length];
        // Each assignment is guarded, so an enum constant that does not exist leaves its slot at
        // 0.
        try {
            mapping[NavigationButtonType.BACK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[NavigationButtonType.SEARCH.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
