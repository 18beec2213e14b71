/*
 * Holds the Android resource id used for androidx.startup as a mutable static int.
 */
package unnamed;

public abstract class StartupResources {
    public static int androidx_startup = 2131952962;
}
