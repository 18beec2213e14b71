/*
 * Provides CompositeService objects assembled from a new PrimaryService and a new
 * SecondaryService, through either create or the ObjectProvider get method.
 */
package unnamed;

public final class CompositeServiceFactory implements ObjectProvider {
    public final ProxyHolder module;

    public CompositeServiceFactory(ProxyHolder proxyHolder) {
        this.module = proxyHolder;
    }

    public static CompositeServiceFactory of(ProxyHolder proxyHolder) {
        return new CompositeServiceFactory(proxyHolder);
    }

    public final CompositeService create() {
        return createCompositeService(this.module);
    }

    @Override // unnamed.ObjectProvider
    public final Object get() {
        return createCompositeService(this.module);
    }

    public static CompositeService createCompositeService(ProxyHolder proxyHolder) {
        return new CompositeService(new PrimaryService(), new SecondaryService());
    }
}
