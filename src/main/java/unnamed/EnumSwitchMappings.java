/*
 * Fills three int tables at class load, one per enum, that turn a constant's ordinal into a case
 * number starting at 1. Each table is sized to the enum's current constant count, so ordinals of
 * constants not listed keep 0, which no case number uses. Each store sits in its own try block
 * that catches NoSuchFieldError, so a listed constant missing at run time leaves only its own
 * entry at 0 while the rest are still filled.
 */
package unnamed;

import net.daum.android.cafe.activity.comment.api.CommentsError;
import net.daum.android.cafe.activity.comment.CommentMenu;
import net.daum.android.cafe.widget.cafelayout.navigationbar.NavigationButtonType;

// Ordinal-to-case tables used by switches over these enums.
public abstract class EnumSwitchMappings {
    /**
     * Indexed by NavigationButtonType ordinal: BACK gives 1 and SEARCH gives 2.
     */
    public static final int[] $EnumSwitchMapping$0;
    /**
     * Indexed by CommentsError.ActionType ordinal: BACK gives 1, REFRESH gives 2 and JOin gives 3.
     */
    public static final int[] $EnumSwitchMapping$1;
    /**
     * Indexed by CommentMenu ordinal, from REPLY at 1 through TIP_OFF at 9 in the order listed
     * below.
     */
    public static final int[] $EnumSwitchMapping$2;

    static {
        // Sizing from values() keeps every ordinal in range; an enum with 5 constants, for
        // example, gets indices 0..4.
        int[] navigationMapping = new int[NavigationButtonType.values().length];
        try {
            navigationMapping[NavigationButtonType.BACK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            navigationMapping[NavigationButtonType.SEARCH.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = navigationMapping;
        int[] errorActionMapping = new int[CommentsError.ActionType.values().length];
        try {
            errorActionMapping[CommentsError.ActionType.BACK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            errorActionMapping[CommentsError.ActionType.REFRESH.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            errorActionMapping[CommentsError.ActionType.JOin.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$1 = errorActionMapping;
        int[] commentMenuMapping = new int[CommentMenu.values().length];
        try {
            commentMenuMapping[CommentMenu.REPLY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            commentMenuMapping[CommentMenu.COPY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            commentMenuMapping[CommentMenu.EDIT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            commentMenuMapping[CommentMenu.SPAM.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            commentMenuMapping[CommentMenu.DELETE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            commentMenuMapping[CommentMenu.VIEW_PROFILE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            commentMenuMapping[CommentMenu.BLOCK.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            commentMenuMapping[CommentMenu.REPORT_SPAM.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            commentMenuMapping[CommentMenu.TIP_OFF.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$2 = commentMenuMapping;
    }
}
