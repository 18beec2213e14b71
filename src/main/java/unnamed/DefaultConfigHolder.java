/*
 * Holds one shared DefaultConfig that is created when the class is initialized.
 */
package unnamed;

public abstract class DefaultConfigHolder {

    public static final DefaultConfig DEFAULT = new DefaultConfig();
}
