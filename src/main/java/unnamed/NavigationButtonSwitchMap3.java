/*
 * Maps NavigationButtonType ordinals to case numbers for a switch: BACK gives 1, OK gives 2 and
 * every other type stays 0.
 */
package unnamed;

import net.daum.android.cafe.widget.cafelayout.navigationbar.NavigationButtonType;

public abstract class NavigationButtonSwitchMap3 {
    public static final int[] $SwitchMap$net$daum$android$cafe$widget$cafelayout$navigationbar$NavigationButtonType = new int[NavigationButtonType.values().length];

    static {
        // Each entry is guarded by NoSuchFieldError so the table still builds when a constant is
        // absent at run time; that entry then keeps 0.
        try {
            $SwitchMap$net$daum$android$cafe$widget$cafelayout$navigationbar$NavigationButtonType[NavigationButtonType.BACK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$net$daum$android$cafe$widget$cafelayout$navigationbar$NavigationButtonType[NavigationButtonType.OK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
