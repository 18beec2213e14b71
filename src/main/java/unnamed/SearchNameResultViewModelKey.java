/*
 * Holds a fully qualified view-model class name for use as a lazy class key.
 */
package unnamed;

public final class SearchNameResultViewModelKey {
    public static String lazyClassKeyName = "net.daum.android.cafe.activity.search.result.name.SearchNameResultViewModel";
}
