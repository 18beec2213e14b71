/*
 * Holds the fully qualified SearchPostResultViewModel class name as a string key.
 */
package unnamed;

public final class ClassNameConstants {
    public static String lazyClassKeyName = "net.daum.android.cafe.activity.search.result.post.SearchPostResultViewModel";
}
