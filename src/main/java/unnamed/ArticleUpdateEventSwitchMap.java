/*
 * Builds a lookup from ArticleUpdateEventType ordinals to switch branch numbers: Update maps to 1,
 * Remove to 2, and any other constant stays 0.
 */
package unnamed;

import net.daum.android.cafe.activity.cafe.ArticleUpdateEventType;

public abstract class ArticleUpdateEventSwitchMap {
    // Maps enum ordinals to branch indices.
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[ArticleUpdateEventType.values().length];
        try {
            mapping[ArticleUpdateEventType.Update.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ArticleUpdateEventType.Remove.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
