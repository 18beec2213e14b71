/*
 * Factory that builds an ExecutorScheduler from five providers. get pulls one value from each
 * provider, casts it to the type the constructor expects and passes them to newInstance, so each
 * call builds a new scheduler from whatever the providers yield at that moment. The constructor
 * and create take the providers in the order executor, value lookup, scheduler, metrics recorder,
 * critical section runner, which differs from the field order. All five share the type
 * ContextHolder2, so a swapped argument would still compile but could fail with a
 * ClassCastException in get.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorSchedulerFactory implements Factory {
    public final ContextHolder2 schedulerProvider;
    public final ContextHolder2 executorProvider;
    public final ContextHolder2 criticalSectionRunnerProvider;
    public final ContextHolder2 metricsRecorderProvider;
    public final ContextHolder2 valueLookupProvider;

    public ExecutorSchedulerFactory(ContextHolder2 executorProvider, ContextHolder2 valueLookupProvider, ContextHolder2 schedulerProvider, ContextHolder2 metricsRecorderProvider, ContextHolder2 criticalSectionRunnerProvider) {
        this.executorProvider = executorProvider;
        this.valueLookupProvider = valueLookupProvider;
        this.schedulerProvider = schedulerProvider;
        this.metricsRecorderProvider = metricsRecorderProvider;
        this.criticalSectionRunnerProvider = criticalSectionRunnerProvider;
    }

    public static ExecutorSchedulerFactory create(ContextHolder2 executorProvider, ContextHolder2 valueLookupProvider, ContextHolder2 schedulerProvider, ContextHolder2 metricsRecorderProvider, ContextHolder2 criticalSectionRunnerProvider) {
        return new ExecutorSchedulerFactory(executorProvider, valueLookupProvider, schedulerProvider, metricsRecorderProvider, criticalSectionRunnerProvider);
    }

    @Override
    public ExecutorScheduler get() {
        return newInstance((Executor) this.executorProvider.get(), (ValueLookup2) this.valueLookupProvider.get(), (Scheduler) this.schedulerProvider.get(), (MetricsRecorder) this.metricsRecorderProvider.get(), (CriticalSectionRunner) this.criticalSectionRunnerProvider.get());
    }

    /**
     * Static entry point for callers that already hold the five dependencies and need no
     * providers.
     */
    public static ExecutorScheduler newInstance(Executor executor, ValueLookup2 valueLookup2, Scheduler scheduler, MetricsRecorder metricsRecorder, CriticalSectionRunner criticalSectionRunner) {
        return new ExecutorScheduler(executor, valueLookup2, scheduler, metricsRecorder, criticalSectionRunner);
    }
}
