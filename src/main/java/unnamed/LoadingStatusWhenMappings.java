/*
 * Two int tables are filled once at class load. Each table is indexed by an enum constant's
 * ordinal and holds a case number from 1 to 3, or 0 for any constant not listed.
 */
package unnamed;

import net.daum.android.cafe.activity.cafe.articlelist.InitLoadingStatus;
import net.daum.android.cafe.activity.cafe.articlelist.MoreLoadingStatus;

// Ordinal lookup tables for switches over the article list loading status enums.
public abstract class LoadingStatusWhenMappings {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        // The table is sized from the enum as it exists at run time, so constants not named below
        // keep 0.
        int[] is = new int[InitLoadingStatus.values().length];
        // Each NoSuchFieldError catch lets the table still be built when the run-time enum lacks
        // that constant; the slot is then simply left at 0.
        try {
            is[InitLoadingStatus.FirstPage.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[InitLoadingStatus.NoticeDone.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[InitLoadingStatus.Done.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = is;
        int[] is1 = new int[MoreLoadingStatus.values().length];
        try {
            is1[MoreLoadingStatus.Retry.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is1[MoreLoadingStatus.HasMoreItem.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is1[MoreLoadingStatus.Hide.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$1 = is1;
    }
}
