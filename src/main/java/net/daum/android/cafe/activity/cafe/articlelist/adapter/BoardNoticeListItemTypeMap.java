/*
 * Builds, when the class loads, an int table indexed by ItemType ordinal that maps the three
 * notice item types to cases 1, 2 and 3. Other constants keep 0, and a constant missing at run
 * time leaves its slot 0 without failing the load.
 */
package net.daum.android.cafe.activity.cafe.articlelist.adapter;

// Ordinal-to-case table for switches over BoardNoticeListAdapter.ItemType.
public abstract class BoardNoticeListItemTypeMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[BoardNoticeListAdapter.ItemType.values().length];
        try {
            mapping[BoardNoticeListAdapter.ItemType.NoticeHeaderArticle.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BoardNoticeListAdapter.ItemType.NoticeArticle.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BoardNoticeListAdapter.ItemType.NoticeMemo.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
