/*
 * provide reports support unconditionally, since it always returns true.
 */
package unnamed;

public abstract class FeatureSupport {
    public static boolean provide() {
        return true;
    }
}
