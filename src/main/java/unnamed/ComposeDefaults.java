/*
 * Exposes a single shared ComposeDefaultValues, created once at class load.
 */
package unnamed;

public abstract class ComposeDefaults {
    public static final ComposeDefaultValues INSTANCE = new ComposeDefaultValues();
}
