/*
 * Dependency factory that assembles a SomeService from nine providers. The constructor and create
 * only store the providers, and nothing is resolved until get. That method asks every provider for
 * its value, casts it to the expected type and passes the results to newInstance in constructor
 * order. Because get calls newInstance each time, every call yields a new SomeService built from
 * whatever the providers return at that moment.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class SomeServiceFactory implements Factory {
    /**
     * All nine fields share the provider type ContextHolder2, so the casts in get are the only
     * check that each one supplies the right kind of object.
     */
    public final ContextHolder2 contextProvider;
    public final ContextHolder2 valueLookupProvider;
    public final ContextHolder2 keyManagerProvider;
    public final ContextHolder2 schedulerProvider;
    public final ContextHolder2 executorProvider;
    public final ContextHolder2 criticalSectionRunnerProvider;
    public final ContextHolder2 timeSourceProvider;
    public final ContextHolder2 secondTimeSourceProvider;
    public final ContextHolder2 dataBuilderFunctionProvider;

    public SomeServiceFactory(ContextHolder2 contextProvider, ContextHolder2 valueLookupProvider, ContextHolder2 keyManagerProvider, ContextHolder2 schedulerProvider, ContextHolder2 executorProvider, ContextHolder2 criticalSectionRunnerProvider, ContextHolder2 timeSourceProvider, ContextHolder2 secondTimeSourceProvider, ContextHolder2 dataBuilderFunctionProvider) {
        this.contextProvider = contextProvider;
        this.valueLookupProvider = valueLookupProvider;
        this.keyManagerProvider = keyManagerProvider;
        this.schedulerProvider = schedulerProvider;
        this.executorProvider = executorProvider;
        this.criticalSectionRunnerProvider = criticalSectionRunnerProvider;
        this.timeSourceProvider = timeSourceProvider;
        this.secondTimeSourceProvider = secondTimeSourceProvider;
        this.dataBuilderFunctionProvider = dataBuilderFunctionProvider;
    }

    /**
     * Static entry point equivalent to the constructor, and its argument order must match the
     * field order.
     */
    public static SomeServiceFactory create(ContextHolder2 contextProvider, ContextHolder2 valueLookupProvider, ContextHolder2 keyManagerProvider, ContextHolder2 schedulerProvider, ContextHolder2 executorProvider, ContextHolder2 criticalSectionRunnerProvider, ContextHolder2 timeSourceProvider, ContextHolder2 secondTimeSourceProvider, ContextHolder2 dataBuilderFunctionProvider) {
        return new SomeServiceFactory(contextProvider, valueLookupProvider, keyManagerProvider, schedulerProvider, executorProvider, criticalSectionRunnerProvider, timeSourceProvider, secondTimeSourceProvider, dataBuilderFunctionProvider);
    }

    /**
     * Builds the service directly from already resolved dependencies, so callers that hold the
     * values can skip the providers.
     */
    public static SomeService newInstance(Context context, ValueLookup2 valueLookup2, KeyManager keyManager, Scheduler scheduler, Executor executor, CriticalSectionRunner criticalSectionRunner, TimeSource timeSource, TimeSource timeSource2, DataBuilderFunction2 dataBuilderFunction2) {
        return new SomeService(context, valueLookup2, keyManager, scheduler, executor, criticalSectionRunner, timeSource, timeSource2, dataBuilderFunction2);
    }

    @Override
    public SomeService get() {
        Context context = (Context) this.contextProvider.get();
        ValueLookup2 valueLookup2 = (ValueLookup2) this.valueLookupProvider.get();
        KeyManager keyManager = (KeyManager) this.keyManagerProvider.get();
        Scheduler scheduler = (Scheduler) this.schedulerProvider.get();
        Executor executor = (Executor) this.executorProvider.get();
        CriticalSectionRunner criticalSectionRunner = (CriticalSectionRunner) this.criticalSectionRunnerProvider.get();
        TimeSource timeSource = (TimeSource) this.timeSourceProvider.get();
        // Both time providers yield TimeSource, so swapping the two fields or arguments would
        // compile and silently exchange them. The first goes to the seventh constructor position
        // and the second to the eighth.
        TimeSource secondTimeSource = (TimeSource) this.secondTimeSourceProvider.get();
        return newInstance(context, valueLookup2, keyManager, scheduler, executor, criticalSectionRunner, timeSource, secondTimeSource, (DataBuilderFunction2) this.dataBuilderFunctionProvider.get());
    }
}
