/*
 * Holds a fully qualified class name that serves as a lazy class key.
 */
package unnamed;

public final class LazyKeys2 {

    public static String lazyClassKeyName = "net.daum.android.cafe.activity.notice.MyNoticeViewModel";
}
