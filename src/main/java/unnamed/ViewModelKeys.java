/*
 * Holds one static, non-final string containing a fully qualified class name.
 */
package unnamed;

public final class ViewModelKeys {

    public static String lazyClassKeyName = "net.daum.android.cafe.activity.cafe.search.SearchContentsViewModel";
}
