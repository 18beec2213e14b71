/*
 * Holds a mutable static string naming a view model class by its fully qualified name.
 */
package unnamed;

public final class LazyClassKeys {
    public static String lazyClassKeyName = "net.daum.android.cafe.activity.myfeed.MyFeedViewModel";
}
