/*
 * Exposes one static check, provide, which returns true on every call.
 */
package unnamed;

public abstract class AlwaysEnabled {
    public static boolean provide() {
        return true;
    }
}
