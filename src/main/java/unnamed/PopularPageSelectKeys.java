/*
 * Holds the fully qualified view model class name used as a lazy class key.
 */
package unnamed;

public final class PopularPageSelectKeys {

    public static String lazyClassKeyName = "net.daum.android.cafe.activity.popular.view.popularpageselect.PopularPageSelectViewModel";
}
