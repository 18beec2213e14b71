/*
 * Builds lookup tables for four enums that translate each constant's ordinal into a fixed case
 * number starting at 1. Each table is sized to the enum's constant count at runtime, and any slot
 * that is not set stays 0.
 */
package unnamed;

import net.daum.android.cafe.activity.cafe.articlelist.InitLoadingStatus;
import net.daum.android.cafe.activity.cafe.articlelist.MoreLoadingStatus;
import net.daum.android.cafe.activity.cafe.articlelist.ShowDialogEvent;
import net.daum.android.cafe.widget.cafelayout.navigationbar.NavigationButtonType;

public abstract class NavigationEnumMappings {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;
    public static final int[] $EnumSwitchMapping$2;
    public static final int[] $EnumSwitchMapping$3;

    static {
        // E.g. if MENU has ordinal 1 then buttonTypes[1] is 2, whatever order the enum declares
        // its constants in.
        int[] buttonTypes = new int[NavigationButtonType.values().length];
        try {
            buttonTypes[NavigationButtonType.BACK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            buttonTypes[NavigationButtonType.MENU.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            buttonTypes[NavigationButtonType.NOTICE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = buttonTypes;
        // Only FirstPage and Done get case numbers; any other InitLoadingStatus constant reads as
        // 0.
        int[] initStatuses = new int[InitLoadingStatus.values().length];
        try {
            initStatuses[InitLoadingStatus.FirstPage.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            initStatuses[InitLoadingStatus.Done.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$1 = initStatuses;
        // Retry, HasMoreItem and Hide map to 1, 2 and 3; any other constant reads as 0.
        int[] moreStatuses = new int[MoreLoadingStatus.values().length];
        try {
            moreStatuses[MoreLoadingStatus.Retry.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            moreStatuses[MoreLoadingStatus.HasMoreItem.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            moreStatuses[MoreLoadingStatus.Hide.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$2 = moreStatuses;
        // Three dialog events are mapped to 1 to 3; an event not listed here reads as 0.
        int[] dialogEvents = new int[ShowDialogEvent.values().length];
        try {
            dialogEvents[ShowDialogEvent.NeedJoin.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            dialogEvents[ShowDialogEvent.KeywordNotiWithoutDialog.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            dialogEvents[ShowDialogEvent.SelectHotplyOrKeyWord.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$3 = dialogEvents;
    }
}
