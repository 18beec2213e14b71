/*
 * Holds one shared ContainerFactory, created when this class is initialized.
 */
package unnamed;

public abstract class ContainerFactoryHolder {

    public static final ContainerFactory INSTANCE = new ContainerFactory();
}
