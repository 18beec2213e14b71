/*
 * Exposes one shared ConstantSupplier2, created when the class is initialized.
 */
package unnamed;

public abstract class HolderConstants {
  public static final ConstantSupplier2 INSTANCE = new ConstantSupplier2();
}
