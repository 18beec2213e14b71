/*
 * Provider that, on each invoke, gets a ConfigHolder from the wrapped provider and pairs it with
 * the secondary ad executor in a new ContextualSource.
 */
package unnamed;

public final class ConfigProviderFactory implements ObjectProvider {
    public final CompositeResponse provider;

    public ConfigProviderFactory(CompositeResponse provider) {
        this.provider = provider;
    }

    public static ConfigProviderFactory create(CompositeResponse provider) {
        return new ConfigProviderFactory(provider);
    }

    @Override
    public final Object invoke() {
        // The wrapped provider's result must be a ConfigHolder, and a new source is built on every
        // call.
        ConfigHolder config = (ConfigHolder) provider.invoke();
        return new ContextualSource(config, AdExecutors.SECONDARY_EXECUTOR);
    }
}
