/*
 * Maps LoadingStatus ordinals to case numbers 1 to 3 for switches over Idle, LoadInitError and
 * LoadMoreError. Every other status keeps 0.
 */
package unnamed;

import net.daum.android.cafe.activity.profile.state.LoadingStatus;

public abstract class LoadingStatusMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[LoadingStatus.values().length];
        // Each assignment is guarded separately. If one constant is missing at runtime, the
        // NoSuchFieldError is swallowed and that slot stays 0.
        try {
            iArr[LoadingStatus.Idle.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[LoadingStatus.LoadInitError.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[LoadingStatus.LoadMoreError.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
