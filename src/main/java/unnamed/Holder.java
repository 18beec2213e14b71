/*
 * Exposes one shared HeldInstance, created when this class is initialized.
 */
package unnamed;

public abstract class Holder {

    public static final HeldInstance instance = new HeldInstance();

}
