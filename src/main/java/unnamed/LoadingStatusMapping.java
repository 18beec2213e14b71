/*
 * Maps LoadingStatus ordinals to case numbers for switch statements: Idle to 1 and LoadInitError
 * to 2, with every other status left at 0. A constant that no longer exists is skipped by catching
 * NoSuchFieldError.
 */
package unnamed;

import net.daum.android.cafe.activity.profile.state.LoadingStatus;

public abstract class LoadingStatusMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[LoadingStatus.values().length];
        try {
            iArr[LoadingStatus.Idle.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[LoadingStatus.LoadInitError.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
