/*
 * Holds a fully qualified view model class name in a mutable static string.
 */
package unnamed;

public final class ViewModelKeys4 {
    public static String lazyClassKeyName = "net.daum.android.cafe.activity.popular.view.popularpageselect.PopularPageSelectViewModel";
}
