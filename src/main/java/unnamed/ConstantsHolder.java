/*
 * Holds one SharedValue instance, created when the class is initialized.
 */
package unnamed;

public abstract class ConstantsHolder {
    public static final SharedValue INSTANCE_HOLDER = new SharedValue();
}
