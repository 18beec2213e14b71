/*
 * Holds one shared BjmFactory, created when this class is initialized.
 */
package unnamed;

public abstract class StaticInstanceHolder {
    public static final BjmFactory INSTANCE = new BjmFactory();
}
