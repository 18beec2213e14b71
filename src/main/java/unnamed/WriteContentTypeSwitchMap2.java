/*
 * Maps each WriteContentType ordinal to a case number for switch statements: TEXT to 1, IMAGE to
 * 2, and any other constant to 0.
 */
package unnamed;

import net.daum.android.cafe.activity.write.memo.constants.WriteContentType;

public abstract class WriteContentTypeSwitchMap2 {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[WriteContentType.values().length];
        // Each entry is guarded, so a constant missing from the enum at run time leaves its slot
        // at 0 instead of failing class setup.
        try {
            mapping[WriteContentType.TEXT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[WriteContentType.IMAGE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
