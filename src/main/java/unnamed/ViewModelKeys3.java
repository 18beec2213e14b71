/*
 * Holds one static, non-final string with a fully qualified view-model class name.
 */
package unnamed;

public final class ViewModelKeys3 {
    public static String lazyClassKeyName = "net.daum.android.cafe.activity.notice.chat.NoticeChatSubTabViewModel";
}
