/*
 * Two lookup tables that turn enum ordinals into case numbers, one for DownloadState and one for
 * PushGroup. Each listed constant gets a 1-based number in listed order. A constant absent at
 * runtime is skipped through the caught NoSuchFieldError, so its slot reads 0, like that of any
 * unlisted ordinal.
 */
package unnamed;

import net.daum.android.cafe.model.push.PushGroup;
import net.daum.android.cafe.push.DownloadState;

public abstract class PushStateMapping {
    /**
     * Indexed by DownloadState ordinal.
     */
    public static final int[] $EnumSwitchMapping$0;
    /**
     * Indexed by PushGroup ordinal.
     */
    public static final int[] $EnumSwitchMapping$1;
    static {
        // Sized from values() so every ordinal of the runtime enum has a slot; Queued is 1 and
        // FailNoSpaceError is 6.
        int[] nArray = new int[DownloadState.values().length];
        try {
            nArray[DownloadState.Queued.ordinal()] = 1;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            nArray[DownloadState.Progress.ordinal()] = 2;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            nArray[DownloadState.Success.ordinal()] = 3;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            nArray[DownloadState.Failure.ordinal()] = 4;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            nArray[DownloadState.Clear.ordinal()] = 5;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            nArray[DownloadState.FailNoSpaceError.ordinal()] = 6;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        $EnumSwitchMapping$0 = nArray;
        // Same scheme for PushGroup: FEED 1, CAFE 2, CHAT 3, SCHEDULE 4, NEW_COMMENT 5.
        int[] groupArray = new int[PushGroup.values().length];
        try {
            groupArray[PushGroup.FEED.ordinal()] = 1;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            groupArray[PushGroup.CAFE.ordinal()] = 2;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            groupArray[PushGroup.CHAT.ordinal()] = 3;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            groupArray[PushGroup.SCHEDULE.ordinal()] = 4;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            groupArray[PushGroup.NEW_COMMENT.ordinal()] = 5;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        $EnumSwitchMapping$1 = groupArray;
    }
}
