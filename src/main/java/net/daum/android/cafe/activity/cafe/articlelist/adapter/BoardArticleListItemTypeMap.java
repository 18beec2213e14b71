/*
 * Builds, once when the class loads, an int table indexed by ItemType ordinal that maps ten item
 * types to case numbers 1 to 10, so a switch can branch on the number instead of the enum
 * constant.
 */
package net.daum.android.cafe.activity.cafe.articlelist.adapter;

// Ordinal-to-case table for switches over BoardArticleListAdapter.ItemType.
public abstract class BoardArticleListItemTypeMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // The table is sized from values().length, so every constant has a slot. A constant not
        // listed below keeps 0, which no case uses.
        int[] mapping = new int[BoardArticleListAdapter.ItemType.values().length];
        // Each store is guarded on its own, so a NoSuchFieldError for one missing constant skips
        // only that slot. For example, Memo's ordinal slot gets 3, and a switch reads that as case
        // 3.
        try {
            mapping[BoardArticleListAdapter.ItemType.FanMagazine.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BoardArticleListAdapter.ItemType.Article.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BoardArticleListAdapter.ItemType.Memo.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BoardArticleListAdapter.ItemType.Album.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BoardArticleListAdapter.ItemType.Blind.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BoardArticleListAdapter.ItemType.Block.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BoardArticleListAdapter.ItemType.AlbumBlock.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BoardArticleListAdapter.ItemType.MemoPlaceHolder.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BoardArticleListAdapter.ItemType.AlbumPlaceHolder.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BoardArticleListAdapter.ItemType.PlaceHolder.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
