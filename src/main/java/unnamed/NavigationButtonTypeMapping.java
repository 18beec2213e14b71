/*
 * Builds a lookup from NavigationButtonType ordinals to case numbers for switch statements: BACK
 * maps to 1, OK maps to 2, and every other constant maps to 0.
 */
package unnamed;

import net.daum.android.cafe.widget.cafelayout.navigationbar.NavigationButtonType;

public abstract class NavigationButtonTypeMapping {
    public static final int[] $SwitchMap$net$daum$android$cafe$widget$cafelayout$navigationbar$NavigationButtonType = new int[NavigationButtonType.values().length];

    static {
        // Catching NoSuchFieldError lets class initialization finish even if a constant is absent
        // at run time; that entry then stays 0.
        try {
            $SwitchMap$net$daum$android$cafe$widget$cafelayout$navigationbar$NavigationButtonType[NavigationButtonType.BACK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$net$daum$android$cafe$widget$cafelayout$navigationbar$NavigationButtonType[NavigationButtonType.OK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
