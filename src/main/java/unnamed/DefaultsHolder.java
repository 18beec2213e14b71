/*
 * Exposes one shared Defaults instance, created when the class is initialized.
 */
package unnamed;

public abstract class DefaultsHolder {
    public static final Defaults defaultValue = new Defaults();
}
