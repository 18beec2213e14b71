/*
 * Static flag source whose provide() returns true on every call.
 */
package unnamed;

public abstract class AlwaysEnabledProvider2 {
    public static boolean provide() {
        return true;
    }
}
