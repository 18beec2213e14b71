/*
 * Holds a fully qualified view model class name as a string key.
 */
package unnamed;

public final class NoticeChatViewModelKey {
   public static String lazyClassKeyName = "net.daum.android.cafe.activity.notice.chat.NoticeChatViewModel";
}
