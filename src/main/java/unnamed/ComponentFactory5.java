/*
 * Supplies a SignalsProxy built from five injected providers: an ad config, a signal fetcher, a
 * time source, an executor service and an action tracer. The providers are only held until get
 * runs, and nothing is cached, so every get call asks each provider again and returns a new proxy.
 * create is a static shortcut for the constructor.
 */
package unnamed;

import java.util.concurrent.ExecutorService;

public final class ComponentFactory5 implements Provider2 {
    public final CompositeResponse adConfigProvider;
    public final CompositeResponse signalFetcherProvider;
    public final CompositeResponse timeSourceProvider;
    public final CompositeResponse executorServiceProvider;
    public final CompositeResponse actionTracerProvider;

    public ComponentFactory5(CompositeResponse adConfigProvider, CompositeResponse signalFetcherProvider, CompositeResponse timeSourceProvider, CompositeResponse executorServiceProvider, CompositeResponse actionTracerProvider) {
        this.adConfigProvider = adConfigProvider;
        this.signalFetcherProvider = signalFetcherProvider;
        this.timeSourceProvider = timeSourceProvider;
        this.executorServiceProvider = executorServiceProvider;
        this.actionTracerProvider = actionTracerProvider;
    }

    @Override
    public final Object get() {
        // Each provider result is cast to the type SignalsProxy needs; a provider yielding the
        // wrong type fails here with a ClassCastException.
        AdConfig2 adConfig = (AdConfig2) adConfigProvider.get();
        // The signal fetcher stays an Object until the proxy is constructed, where it is cast to
        // SignalFetcher.
        Object signalFetcher = signalFetcherProvider.get();
        TimeSource2 timeSource = (TimeSource2) timeSourceProvider.get();
        ExecutorService executorService = (ExecutorService) executorServiceProvider.get();
        ActionTracer actionTracer = (ActionTracer) actionTracerProvider.get();
        return new SignalsProxy(adConfig, (SignalFetcher) signalFetcher, timeSource, executorService, actionTracer);
    }

    public static ComponentFactory5 create(CompositeResponse adConfigProvider, CompositeResponse signalFetcherProvider, CompositeResponse timeSourceProvider, CompositeResponse executorServiceProvider, CompositeResponse actionTracerProvider) {
        return new ComponentFactory5(adConfigProvider, signalFetcherProvider, timeSourceProvider, executorServiceProvider, actionTracerProvider);
    }
}
