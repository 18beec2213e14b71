/*
 * Holds one class name as a string key; the field is not final.
 */
package unnamed;

public final class LazyClassKeys2 {
    public static String lazyClassKeyName = "net.daum.android.cafe.activity.write.article.f";
}
