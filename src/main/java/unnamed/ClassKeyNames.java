/*
 * Holds the fully qualified MyNoticeViewModel class name as a mutable static string.
 */
package unnamed;

public final class ClassKeyNames {
    public static String lazyClassKeyName = "net.daum.android.cafe.activity.notice.MyNoticeViewModel";
}
