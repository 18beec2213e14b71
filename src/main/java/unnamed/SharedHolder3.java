/*
 * Exposes one SharedHolderValue as DEFAULT, created once when the class is initialized.
 */
package unnamed;

public abstract class SharedHolder3 {

    public static final SharedHolderValue DEFAULT = new SharedHolderValue();

}
