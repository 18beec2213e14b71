/*
 * Lookup table from PopularCategoryType ordinal to a switch case number: CATEGORY_MONTHLY maps to
 * 1, and every other constant stays 0.
 */
package unnamed;

import net.daum.android.cafe.model.popular.PopularCategoryType;

public abstract class PopularCategorySwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[PopularCategoryType.values().length];
        // NoSuchFieldError is caught, so a missing constant leaves its slot at 0 instead of
        // failing class initialization.
        try {
            iArr[PopularCategoryType.CATEGORY_MONTHLY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = iArr;
    }

    
}
