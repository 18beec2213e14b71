/*
 * Lookup table from NavigationButtonType ordinals to case numbers 1 to 3 (BACK, OK, DRAFT) for a
 * switch over the enum; every other constant stays 0.
 */
package unnamed;

import net.daum.android.cafe.widget.cafelayout.navigationbar.NavigationButtonType;

public abstract class NavigationButtonTypeSwitchMap4 {
    public static final int[] $SwitchMap$net$daum$android$cafe$widget$cafelayout$navigationbar$NavigationButtonType = new int[NavigationButtonType.values().length];

    static {
        // Each entry is set in its own try, so a constant missing at runtime only leaves its own
        // slot at 0; for example, if OK had ordinal 4, slot 4 would hold 2.
        try {
            $SwitchMap$net$daum$android$cafe$widget$cafelayout$navigationbar$NavigationButtonType[NavigationButtonType.BACK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$net$daum$android$cafe$widget$cafelayout$navigationbar$NavigationButtonType[NavigationButtonType.OK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$net$daum$android$cafe$widget$cafelayout$navigationbar$NavigationButtonType[NavigationButtonType.DRAFT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
    }
}
