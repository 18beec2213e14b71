/*
 * Maps each ArticleViewType ordinal to a switch case number from 1 to 4, so a switch can branch on
 * enum values. Each entry is set in its own try, so a constant missing at runtime leaves its slot
 * 0 without stopping the others.
 */
package unnamed;

import net.daum.android.cafe.activity.articleview.article.ArticleViewType;

public abstract class ArticleViewTypeMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[ArticleViewType.values().length];
        try {
            mapping[ArticleViewType.NORMAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ArticleViewType.POPULAR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ArticleViewType.OPEN_SEARCH.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ArticleViewType.CAFE_FAVORITE_ARTICLE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
