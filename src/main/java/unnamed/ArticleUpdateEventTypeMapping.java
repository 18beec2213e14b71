/*
 * Builds a table from each ArticleUpdateEventType ordinal to a switch case number: Update maps to
 * 1, Remove maps to 2, and any other constant stays at 0.
 */
package unnamed;

import net.daum.android.cafe.activity.cafe.ArticleUpdateEventType;

public abstract class ArticleUpdateEventTypeMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[ArticleUpdateEventType.values().length];
        // Each entry has its own guard, so a missing constant leaves its slot at 0 and the others
        // are still filled.
        try {
            mapping[ArticleUpdateEventType.Update.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ArticleUpdateEventType.Remove.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
