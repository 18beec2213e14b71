/*
 * Builds a lookup table from each SubscribeAdapter.ViewType ordinal to a fixed case number from 1
 * to 5, so a switch over view types can branch on a stable int. Any ordinal the block does not
 * fill stays 0.
 */
package net.daum.android.cafe.activity.myfeed.subscribe.adapter;

public abstract class ViewTypeMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // The table is sized to the enum's current constant count; each entry is written in its
        // own try, so a missing constant raises NoSuchFieldError only for that entry and the other
        // entries are still filled.
        int[] mapping = new int[SubscribeAdapter.ViewType.values().length];
        try {
            mapping[SubscribeAdapter.ViewType.CONTENT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SubscribeAdapter.ViewType.AD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SubscribeAdapter.ViewType.AD_PLACEHOLDER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SubscribeAdapter.ViewType.POPULAR.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SubscribeAdapter.ViewType.POPULAR_PLACEHOLDER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
