/*
 * Builds a lookup table from Page constants to small case numbers, filled once when the class
 * loads, for use by a switch over Page values.
 */
package unnamed;

import net.daum.android.cafe.external.tiara.Page;

public abstract class PageEnumMapping {
    /**
     * Indexed by Page ordinal. Unlisted constants keep 0 and listed ones hold 1 to 10, so the slot
     * for unified_search holds 7.
     */
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[Page.values().length];
        // Each store sits in its own try, so a constant missing from the Page enum at runtime
        // raises NoSuchFieldError, which is swallowed, leaving that slot 0 while the other entries
        // still load.
        try {
            mapping[Page.table_post_view.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Page.all_table_recent_feed.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Page.favorite_table_feed.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Page.table_recent_post.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Page.table_popular_post.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Page.table_search_2.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Page.unified_search.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Page.popular_list_view.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Page.recommend_table_post.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Page.table_shot_search.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
