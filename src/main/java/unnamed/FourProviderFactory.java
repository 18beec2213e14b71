/*
 * Builds a new ProvidedBundle from four injected CompositeResponse providers each time get is
 * called. The constructor and create only store the providers, so nothing is cached between calls.
 */
package unnamed;

public final class FourProviderFactory implements ObjectProvider {
    public final CompositeResponse signalsProvider;
    public final CompositeResponse configProvider;
    public final CompositeResponse clockProvider;
    public final CompositeResponse storageProvider;

    public FourProviderFactory(CompositeResponse factoryProvider, CompositeResponse factoryProvider2, CompositeResponse factoryProvider3, CompositeResponse factoryProvider4) {
        this.signalsProvider = factoryProvider;
        this.configProvider = factoryProvider2;
        this.clockProvider = factoryProvider3;
        this.storageProvider = factoryProvider4;
    }

    public static FourProviderFactory create(CompositeResponse factoryProvider, CompositeResponse factoryProvider2, CompositeResponse factoryProvider3, CompositeResponse factoryProvider4) {
        return new FourProviderFactory(factoryProvider, factoryProvider2, factoryProvider3, factoryProvider4);
    }

    @Override // unnamed.ObjectProvider
    public final Object get() {
        // The first provider is cast to InstanceProvider and read with provide, and the other
        // three are read with get; each result is cast to the bundle constructor's parameter type
        // in that order.
        return new ProvidedBundle(((InstanceProvider) this.signalsProvider).provide(), (OnceSetWrapper) this.configProvider.get(), (ClockResult) this.clockProvider.get(), (OnceNotifier) this.storageProvider.get());
    }
}
