/*
 * Holds one shared TxpSupplier, created when this class is initialized.
 */
package unnamed;

public abstract class StaticRegistryHolder {
    public static final TxpSupplier INSTANCE = new TxpSupplier();
}
