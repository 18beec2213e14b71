/*
 * Holds a table from SearchTarget ordinals to switch case numbers, with Cafe as 1 and all other
 * targets 0; the NoSuchFieldError catch lets class initialization finish if Cafe is missing at run
 * time.
 */
package net.daum.android.cafe.activity.search.result.name;

public abstract class SearchTargetSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[IntegratedNameSearchFilter.SearchTarget.values().length];
        try {
            iArr[IntegratedNameSearchFilter.SearchTarget.Cafe.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
