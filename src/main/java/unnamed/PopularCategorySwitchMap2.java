/*
 * Maps each PopularCategoryType ordinal to a case number: CATEGORY_DAILY 1, CATEGORY_WEEKLY 2,
 * CATEGORY_MONTHLY 3, and 0 for any other constant. Each entry has its own try, so a constant
 * missing at run time skips only its own slot.
 */
package unnamed;

import net.daum.android.cafe.model.popular.PopularCategoryType;

public abstract class PopularCategorySwitchMap2 {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[PopularCategoryType.values().length];
        try {
            mapping[PopularCategoryType.CATEGORY_DAILY.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[PopularCategoryType.CATEGORY_WEEKLY.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[PopularCategoryType.CATEGORY_MONTHLY.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
