/*
 * Holds one shared DefaultSettings object, created once when the class is initialised.
 */
package unnamed;

public abstract class Defaults5 {
    public static final DefaultSettings DEFAULT_INSTANCE = new DefaultSettings();
}
