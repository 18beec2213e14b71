/*
 * Holds a table from SortOrder ordinals to switch case numbers: Accuracy is 1, Ranking is 2 and
 * Members is 3.
 */
package net.daum.android.cafe.activity.search.result.name;

public abstract class SortOrderSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // The array is sized to all constants, so any other order keeps 0, and each assignment is
        // guarded on its own, so a constant absent at run time only leaves its own slot at 0.
        int[] iArr = new int[IntegratedNameSearchFilter.SortOrder.values().length];
        try {
            iArr[IntegratedNameSearchFilter.SortOrder.Accuracy.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[IntegratedNameSearchFilter.SortOrder.Ranking.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[IntegratedNameSearchFilter.SortOrder.Members.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
