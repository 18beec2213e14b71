/*
 * Holds one shared DefaultSettings instance, created at class load as DEFAULT.
 */
package unnamed;

public abstract class Defaults3 {
    public static final DefaultSettings DEFAULT = new DefaultSettings();
}
