/*
 * Builds a table from each ShareType ordinal to a case number: COPY_URL maps to 1, KAKAO_LINK to 2
 * and ETC to 3, and others stay 0. A constant missing at run time throws NoSuchFieldError, which
 * is skipped.
 */
package unnamed;

import net.daum.android.cafe.activity.share.ShareType;

public abstract class ShareTypeSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[ShareType.values().length];
        $EnumSwitchMapping$0 = mapping;
        try {
            mapping[ShareType.COPY_URL.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $EnumSwitchMapping$0[ShareType.KAKAO_LINK.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $EnumSwitchMapping$0[ShareType.ETC.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
