/*
 * Holds the fully qualified HomeViewModel class name as a string key. The field is not final.
 */
package unnamed;

public final class HomeViewModelClassName {

    public static String lazyClassKeyName = "net.daum.android.cafe.v5.presentation.screen.home.HomeViewModel";
}
