/*
 * The shared instance comes from SingletonHolder2, and each create call returns a new
 * ProductInstance.
 */
package unnamed;

public final class SingletonProviderFactory implements ObjectProvider {
    public static SingletonProviderFactory getInstance() {
        return SingletonHolder2.INSTANCE;
    }

    @Override
    public final Object create() {
        return new ProductInstance();
    }
}
