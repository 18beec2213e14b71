/*
 * A lookup table that turns NotificationState ordinals into when-branch numbers: NO maps to 1, YES
 * maps to 2, and any other constant stays 0.
 */
package unnamed;

import net.daum.android.cafe.activity.setting.keyword.state.NotificationState;

public abstract class NotificationStateMappings {
    // Maps enum ordinals to the branch numbers of a when expression.
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[NotificationState.values().length];
        try {
            // If this constant is missing at runtime, the NoSuchFieldError is swallowed, its slot
            // stays 0 and class initialization still succeeds.
            mapping[NotificationState.NO.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[NotificationState.YES.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
