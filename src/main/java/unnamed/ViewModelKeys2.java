/*
 * Holds the fully qualified CafeHomeViewModel class name in a static, non-final string field.
 */
package unnamed;

public final class ViewModelKeys2 {
    public static String lazyClassKeyName = "net.daum.android.cafe.activity.cafe.home.base.CafeHomeViewModel";
}
