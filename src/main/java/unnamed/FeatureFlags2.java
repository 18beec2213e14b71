/*
 * Exposes a single flag, which provide() always reports as true.
 */
package unnamed;

public abstract class FeatureFlags2 {
    public static boolean provide() {
        return true;
    }
}
