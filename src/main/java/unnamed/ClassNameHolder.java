/*
 * Exposes one mutable static string holding a fully qualified class name.
 */
package unnamed;

public final class ClassNameHolder {

    public static String lazyClassKeyName = "net.daum.android.cafe.activity.popular.view.PopularFragmentViewModel";
}
