/*
 * Supplies a fixed flag: provide() returns true on every call.
 */
package unnamed;

public abstract class DefaultProvider {
    public static boolean provide() {
        return true;
    }
}
