/*
 * Detects the runtime once, at class load, by checking whether two classes exist on the classpath.
 */
package unnamed;

public abstract class EnvironmentDetector {
    public static final Class memoryClass;
    public static final boolean robolectricPresent;

    public static boolean isAndroid() {
        // True only when libcore.io.Memory loaded and Robolectric did not.
        return EnvironmentDetector.memoryClass != null && !EnvironmentDetector.robolectricPresent;
    }

    static {
        Class memClass = null;
        // Any Throwable from the lookup leaves the class reference null rather than failing class
        // initialization.
        try {
            memClass = Class.forName("libcore.io.Memory");
        }
        catch (Throwable ignored) {
        }
        memoryClass = memClass;
        Class memClass2 = null;
        try {
            memClass2 = Class.forName("org.robolectric.Robolectric");
        }
        catch (Throwable ignored) {
        }
        robolectricPresent = memClass2 != null;
    }
}
