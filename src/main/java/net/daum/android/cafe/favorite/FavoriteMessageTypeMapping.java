/*
 * Maps each FavoriteActionResultMessageType ordinal to a case number: SUBSCRIBED 1,
 * FAVORITE_REMOVED 2, FAVORITE_ADDED 3 and UNSUBSCRIBED 4. A constant missing at load time is
 * skipped through the caught NoSuchFieldError, which leaves its slot at 0.
 */
package net.daum.android.cafe.favorite;

public abstract class FavoriteMessageTypeMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] messageTypes = new int[FavoriteActionResultMessageType.values().length];
        try {
            messageTypes[FavoriteActionResultMessageType.SUBSCRIBED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            messageTypes[FavoriteActionResultMessageType.FAVORITE_REMOVED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            messageTypes[FavoriteActionResultMessageType.FAVORITE_ADDED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            messageTypes[FavoriteActionResultMessageType.UNSUBSCRIBED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = messageTypes;
    }
}
