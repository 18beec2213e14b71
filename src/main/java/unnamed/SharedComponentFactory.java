/*
 * Provides the SharedComponent from a wrapped provider, passing it through Checks.checkNotNull on
 * each get before returning it.
 */
package unnamed;

public final class SharedComponentFactory implements ObjectProvider {
    public final CompositeResponse provider;

    public SharedComponentFactory(CompositeResponse compositeResponse) {
        this.provider = compositeResponse;
    }

    /**
     * lbmSource is ignored; only the response provider is kept.
     */
    public static SharedComponentFactory create(LbmSource lbmSource, CompositeResponse compositeResponse) {
        return new SharedComponentFactory(compositeResponse);
    }

    @Override
    public final Object get() {
        SharedComponent component = (SharedComponent) this.provider.get();
        Checks.checkNotNull(component);
        return component;
    }
}
