/*
 * Holds one static check, provide, which always returns true.
 */
package unnamed;

public abstract class DefaultProvider4 {
    public static boolean provide() {
        return true;
    }
}
