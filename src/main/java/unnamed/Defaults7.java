/*
 * Holds one DefaultSettings instance, created when the class loads and shared by all readers.
 */
package unnamed;

public abstract class Defaults7 {
    public static final DefaultSettings DEFAULT = new DefaultSettings();
}
