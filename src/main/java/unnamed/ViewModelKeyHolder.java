/*
 * Holds the fully qualified SettingViewModel class name in a mutable static field.
 */
package unnamed;

public final class ViewModelKeyHolder {
    public static String lazyClassKeyName = "net.daum.android.cafe.activity.setting.SettingViewModel";
}
