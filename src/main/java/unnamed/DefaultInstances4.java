/*
 * Holds one shared SupplierFactory that is created when the class initializes.
 */
package unnamed;

public abstract class DefaultInstances4 {
    public static final SupplierFactory defaultInstance = new SupplierFactory();
}
