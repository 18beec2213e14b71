/*
 * Holds the fully qualified name of a subscribe view model class as a string key, in a non-final
 * static field.
 */
package unnamed;

public final class SubscribeViewModelHolder {
    public static String lazyClassKeyName = "net.daum.android.cafe.activity.myfeed.subscribe.SubscribeViewModel";
}
