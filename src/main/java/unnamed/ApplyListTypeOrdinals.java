/*
 * Lookup table from each ApplyListAdapter$Type constant's ordinal to a switch case number:
 * ApplyHeader maps to 1, ApplyItem to 2 and MoreLoading to 3; slots that are never assigned stay
 * 0.
 */
package unnamed;

import net.daum.android.cafe.activity.cafe.apply.ApplyListAdapter$Type;

/**
 * Maps ApplyListAdapter type ordinals to switch case numbers.
 */
public abstract class ApplyListTypeOrdinals {
    public static final int[] $SwitchMap$net$daum$android$cafe$activity$cafe$apply$ApplyListAdapter$Type = new int[ApplyListAdapter$Type.values().length];

    static {
        // Each assignment has its own catch, so a constant missing at run time leaves only its own
        // slot at 0 while the others are still filled.
        try {
            $SwitchMap$net$daum$android$cafe$activity$cafe$apply$ApplyListAdapter$Type[ApplyListAdapter$Type.ApplyHeader.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$net$daum$android$cafe$activity$cafe$apply$ApplyListAdapter$Type[ApplyListAdapter$Type.ApplyItem.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$net$daum$android$cafe$activity$cafe$apply$ApplyListAdapter$Type[ApplyListAdapter$Type.MoreLoading.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
