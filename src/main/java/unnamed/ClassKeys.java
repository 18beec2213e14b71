/*
 * Holds one fully qualified view model class name as a public, non-final static string.
 */
package unnamed;

public final class ClassKeys {
    public static String lazyClassKeyName = "net.daum.android.cafe.activity.search.main.SearchMainViewModel";
}
