/*
 * Holds one fully qualified class name as a mutable static string.
 */
package unnamed;

public final class LazyClassNames {
    public static String lazyClassKeyName = "net.daum.android.cafe.activity.popular.view.PopularFragmentViewModel";
}
