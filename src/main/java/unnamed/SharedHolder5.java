/*
 * Holds one shared default SharedValue, created when the class is first initialized.
 */
package unnamed;

public abstract class SharedHolder5 {
    public static final SharedValue DEFAULT = new SharedValue();
}
