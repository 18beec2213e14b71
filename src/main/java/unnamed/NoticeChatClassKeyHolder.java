/*
 * Keeps one fully qualified class name as a static string key.
 */
package unnamed;

public final class NoticeChatClassKeyHolder {
    public static String lazyClassKeyName = "net.daum.android.cafe.activity.notice.chat.NoticeChatSubTabViewModel";
}
