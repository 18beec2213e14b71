/*
 * Holds one public static key name; it is not final, so it can be reassigned.
 */
package unnamed;

public final class LazyKeys {
    public static String lazyClassKeyName = "llj";
}
