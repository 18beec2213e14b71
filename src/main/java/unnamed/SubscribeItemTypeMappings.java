/*
 * A lookup table that turns SubscribeItemType ordinals into when-branch numbers: AD maps to 1,
 * POPULAR_ARTICLE maps to 2, and any other constant stays 0.
 */
package unnamed;

import net.daum.android.cafe.activity.myfeed.subscribe.entity.SubscribeItemType;

public abstract class SubscribeItemTypeMappings {
    // Maps enum ordinals to the branch numbers of a when expression.
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[SubscribeItemType.values().length];
        try {
            // If this constant is absent at runtime, the NoSuchFieldError is swallowed and its
            // slot stays 0, so class initialization still succeeds.
            mapping[SubscribeItemType.AD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[SubscribeItemType.POPULAR_ARTICLE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
