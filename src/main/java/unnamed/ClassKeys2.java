/*
 * Holds a fully qualified view model class name in a mutable static string.
 */
package unnamed;

public final class ClassKeys2 {
    public static String lazyClassKeyName = "net.daum.android.cafe.activity.myfeed.subscribe.SubscribeViewModel";
}
