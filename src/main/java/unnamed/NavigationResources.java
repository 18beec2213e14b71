/*
 * Holds resource ids and styleable arrays for three navigation attribute sets; the single int
 * fields stay at 0 unless assigned elsewhere.
 */
package unnamed;

public abstract class NavigationResources {
   public static int DialogFragmentNavigator_android_name;
   public static int FragmentNavigator_android_name;
   public static int NavHostFragment_defaultNavHost;
   public static int[] DialogFragmentNavigator = {16842755};
   public static int[] FragmentNavigator = {16842755};
   public static int[] NavHostFragment = {2130969064};
}
