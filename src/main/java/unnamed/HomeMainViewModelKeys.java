package unnamed;

/** Class key name of the home main activity view model. */
public final class HomeMainViewModelKeys {

  /**
   * Holds the fully qualified class name, used as a lookup key.
   */
  public static String lazyClassKeyName =
      "net.daum.android.cafe.activity.homemain.HomeMainActivityViewModel";
}
