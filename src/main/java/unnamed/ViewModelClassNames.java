/*
 * Holds one class-name string in a public, mutable static field.
 */
package unnamed;

public final class ViewModelClassNames {
    public static String lazyClassKeyName = "net.daum.android.cafe.activity.comment.CommentsViewModel";
}
