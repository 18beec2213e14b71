/*
 * Holds a table from SearchNameResultAdapter.Type ordinals to switch case numbers: Cafe is 1,
 * Loading is 2 and MoreLoading is 3.
 */
package net.daum.android.cafe.activity.search.result.name.adapter;

public abstract class ViewTypeSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Any type not listed keeps 0, and a constant missing at run time only leaves its own slot
        // unset.
        int[] iArr = new int[SearchNameResultAdapter.Type.values().length];
        try {
            iArr[SearchNameResultAdapter.Type.Cafe.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[SearchNameResultAdapter.Type.Loading.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[SearchNameResultAdapter.Type.MoreLoading.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
