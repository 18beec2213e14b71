/*
 * Maps each NightModeAdapter.ViewType ordinal to a switch case number: 1 for the header and 2 for
 * the mode row. Any other ordinal, or a constant missing at runtime, stays 0.
 */
package net.daum.android.cafe.activity.setting.adapter;

public abstract class NightModeViewTypeMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[NightModeAdapter.ViewType.values().length];
        try {
            mapping[NightModeAdapter.ViewType.NIGHT_MODE_HEADER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[NightModeAdapter.ViewType.NIGHT_MODE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
