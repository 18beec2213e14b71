/*
 * Constant provider: provide always returns true and holds no state.
 */
package unnamed;

public abstract class DefaultEnabledProvider {

    public static boolean provide() {
        return true;
    }
}
