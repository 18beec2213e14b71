/*
 * Exposes a switch whose provide method returns true on every call.
 */
package unnamed;

public abstract class FeatureGate {
    public static boolean provide() {
        return true;
    }
}
