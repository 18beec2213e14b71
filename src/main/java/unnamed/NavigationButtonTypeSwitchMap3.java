/*
 * Maps NavigationButtonType ordinals to switch labels: BACK to 1, DOWNLOAD to 2 and any other
 * constant to 0. Each entry is guarded, so a missing constant leaves 0 instead of failing class
 * setup.
 */
package unnamed;

import net.daum.android.cafe.widget.cafelayout.navigationbar.NavigationButtonType;

public abstract class NavigationButtonTypeSwitchMap3 {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[NavigationButtonType.values().length];
        try {
            iArr[NavigationButtonType.BACK.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[NavigationButtonType.DOWNLOAD.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
