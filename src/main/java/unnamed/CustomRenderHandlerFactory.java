/*
 * Provider that builds a new CustomRenderHandler on every get() from four dependencies given at
 * construction. The first two are resolved by calling get() on their providers. The third is cast
 * to ValueWrapper3 and read through getValue(), and the fourth is cast to SignalFactoryProvider
 * and asked for get().
 */
package unnamed;

public final class CustomRenderHandlerFactory implements ObjectProvider {
    public final CompositeResponse taskSchedulerProvider;
    public final CompositeResponse executorServiceProvider;
    public final CompositeResponse valueWrapperProvider;
    public final CompositeResponse signalFactoryProvider;

    public CustomRenderHandlerFactory(CompositeResponse taskSchedulerProvider, CompositeResponse executorServiceProvider, CompositeResponse valueWrapperProvider, CompositeResponse signalFactoryProvider) {
        this.taskSchedulerProvider = taskSchedulerProvider;
        this.executorServiceProvider = executorServiceProvider;
        this.valueWrapperProvider = valueWrapperProvider;
        this.signalFactoryProvider = signalFactoryProvider;
    }

    public static CustomRenderHandlerFactory create(CompositeResponse taskSchedulerProvider, CompositeResponse executorServiceProvider, CompositeResponse valueWrapperProvider, CompositeResponse signalFactoryProvider) {
        return new CustomRenderHandlerFactory(taskSchedulerProvider, executorServiceProvider, valueWrapperProvider, signalFactoryProvider);
    }

    @Override
    public final Object get() {
        // Each cast fails with ClassCastException if the matching constructor argument is not of
        // the expected type, and the failure happens only here, not at construction.
        return new CustomRenderHandler((TaskScheduler2) this.taskSchedulerProvider.get(), (CloseableExecutorService) this.executorServiceProvider.get(), ((ValueWrapper3) this.valueWrapperProvider).getValue(), ((SignalFactoryProvider) this.signalFactoryProvider).get());
    }
}
