/*
 * Static flag, false by default, written and read through two methods with no synchronization.
 */
package unnamed;

public class FontLoadingConfig {
    public static boolean loadSynchronously;

    public static void setShouldLoadFontSynchronously(boolean z) {
        loadSynchronously = z;
    }

    public static boolean shouldLoadFontSynchronously() {
        return loadSynchronously;
    }
}
