/*
 * Static switch whose provide method returns true unconditionally.
 */
package unnamed;

public abstract class AlwaysEnabledProvider {
    public static boolean provide() {
        return true;
    }
}
