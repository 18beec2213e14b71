/*
 * Maps each Mode ordinal to a case number (List 1, Edit 2). A constant missing at runtime is
 * skipped, leaving its slot 0.
 */
package unnamed;

import net.daum.android.cafe.activity.write.article.draftlist.Mode;

public abstract class ModeSwitchMapping2 {
    public static final int[] $EnumSwitchMapping$0;
    static {
        int[] nArray = new int[Mode.values().length];
        try {
            nArray[Mode.List.ordinal()] = 1;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            nArray[Mode.Edit.ordinal()] = 2;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        $EnumSwitchMapping$0 = nArray;
    }
}
