/*
 * Factory that builds a CrashlyticsSessionLogger from whatever the wrapped provider returns, cast
 * to Supplier4.
 */
package unnamed;

public final class ProvidedInstanceFactory implements Provider2 {
    public final Provider5 provider;

    public ProvidedInstanceFactory(Provider5 provider) {
        this.provider = provider;
    }

    public static ProvidedInstanceFactory create(Provider5 provider) {
        return new ProvidedInstanceFactory(provider);
    }

    public static CrashlyticsSessionLogger newInstance(Supplier4 supplier) {
        return new CrashlyticsSessionLogger(supplier);
    }

    @Override
    public CrashlyticsSessionLogger get() {
        // Nothing is cached: each call asks the provider again and returns a new logger.
        return newInstance((Supplier4) this.provider.get());
    }
}
