/*
 * Holds one shared DefaultProvider in DEFAULT, created when the class is initialised.
 */
package unnamed;

public abstract class Defaults8 {
    public static final DefaultProvider DEFAULT = new DefaultProvider();
}
