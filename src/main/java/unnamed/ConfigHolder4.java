/*
 * Holds one shared default Config4, created once when the class initialises.
 */
package unnamed;

public abstract class ConfigHolder4 {
    public static final Config4 DEFAULT = new Config4();
}
