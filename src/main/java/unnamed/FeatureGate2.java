/*
 * Static gate whose provide() always reports true.
 */
package unnamed;

public abstract class FeatureGate2 {
    public FeatureGate2() {}

    public static boolean provide() {
        return true;
    }
}
