/*
 * Shared provider reached through Singletons2.INSTANCE; each createSpec call returns a new
 * RequestSpec2(13, 14, 1004).
 */
package unnamed;

public final class SingletonSupplier3 implements ObjectProvider {
    public static SingletonSupplier3 instance() {
        return Singletons2.INSTANCE;
    }

    @Override
    public final Object createSpec() {
        return new RequestSpec2(13, 14, 1004);
    }
}
