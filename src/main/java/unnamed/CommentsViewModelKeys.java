/*
 * Holds a comments view model's fully qualified class name as a string key.
 */
package unnamed;

public final class CommentsViewModelKeys {
    public static String lazyClassKeyName = "net.daum.android.cafe.activity.comment.CommentsViewModel";
}
