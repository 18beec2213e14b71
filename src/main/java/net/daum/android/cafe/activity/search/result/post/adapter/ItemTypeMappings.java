/*
 * Builds a table indexed by SearchPostResultAdapter.ItemType ordinal: Advertisement 1, CafeArticle
 * 2, Loading 3, MoreLoading 4, and 0 for any type not listed.
 */
package net.daum.android.cafe.activity.search.result.post.adapter;

public abstract class ItemTypeMappings {

    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[SearchPostResultAdapter.ItemType.values().length];
        try {
            mapping[SearchPostResultAdapter.ItemType.Advertisement.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
            // constant missing at runtime; leave it unmapped
        }
        // Separate try blocks keep one missing constant from skipping the rest; if Advertisement
        // failed, CafeArticle would still get 2.
        try {
            mapping[SearchPostResultAdapter.ItemType.CafeArticle.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[SearchPostResultAdapter.ItemType.Loading.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[SearchPostResultAdapter.ItemType.MoreLoading.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
