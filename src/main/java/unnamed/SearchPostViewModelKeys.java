/*
 * Holds the fully qualified class name of the search post result ViewModel as a lazy class key
 * string.
 */
package unnamed;

public final class SearchPostViewModelKeys {
    public static String lazyClassKeyName = "net.daum.android.cafe.activity.search.result.post.SearchPostResultViewModel";
}
