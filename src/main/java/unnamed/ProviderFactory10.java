/*
 * Dependency-injection factory that holds ten providers and builds a new AdSignalTask on each get.
 * Seven providers are resolved to their current values and cast; the context, settings and clock
 * providers are passed in as providers, unresolved. create is a static shortcut for the
 * constructor and takes the same argument order.
 */
package unnamed;

import com.google.android.gms.internal.ads.AdSignalConfig;

public final class ProviderFactory10 implements ObjectProvider {
    public final CompositeResponse executorServiceProvider;
    public final CompositeResponse requestSourceProvider;
    public final CompositeResponse responseHandlerProvider;
    public final CompositeResponse signalConfigProvider;
    public final CompositeResponse stringProvider;
    public final CompositeResponse eventTypeBuilderProvider;
    public final CompositeResponse contextProvider;
    public final CompositeResponse settingsProvider;
    public final CompositeResponse clockProvider;
    public final CompositeResponse actionTracerProvider;

    /**
     * All ten parameters share the type CompositeResponse, so only their order decides which field
     * each one fills. A swap fails only at the casts in get, and may not fail at all for the three
     * providers passed through unresolved.
     */
    public ProviderFactory10(CompositeResponse provider, CompositeResponse provider2, CompositeResponse provider3, CompositeResponse provider4, CompositeResponse provider5, CompositeResponse provider6, CompositeResponse provider7, CompositeResponse provider8, CompositeResponse provider9, CompositeResponse provider10) {
        executorServiceProvider = provider;
        requestSourceProvider = provider2;
        responseHandlerProvider = provider3;
        signalConfigProvider = provider4;
        stringProvider = provider5;
        eventTypeBuilderProvider = provider6;
        contextProvider = provider7;
        settingsProvider = provider8;
        clockProvider = provider9;
        actionTracerProvider = provider10;
    }

    public static ProviderFactory10 create(CompositeResponse provider, CompositeResponse provider2, CompositeResponse provider3, CompositeResponse provider4, CompositeResponse provider5, CompositeResponse provider6, CompositeResponse provider7, CompositeResponse provider8, CompositeResponse provider9, CompositeResponse provider10) {
        return new ProviderFactory10(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10);
    }

    @Override
    public final Object get() {
        // Every call resolves the providers again, so each new AdSignalTask gets whatever those
        // providers return at that moment. A provider whose value has the wrong type fails here
        // with ClassCastException.
        return new AdSignalTask(
            (CloseableExecutorService) executorServiceProvider.get(),
            (SignalRequestSource) requestSourceProvider.get(),
            (SignalResponseHandler) responseHandlerProvider.get(),
            (AdSignalConfig) signalConfigProvider.get(),
            (String) stringProvider.get(),
            (EventTypeBuilder) eventTypeBuilderProvider.get(),
            contextProvider,
            settingsProvider,
            clockProvider,
            (ActionTracer) actionTracerProvider.get()
        );
    }
}
