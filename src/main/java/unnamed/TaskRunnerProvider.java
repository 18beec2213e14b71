/*
 * Creates a new TaskRunner on each get call from four dependency providers.
 */
package unnamed;

import java.util.concurrent.ExecutorService;

public final class TaskRunnerProvider implements ObjectProvider {
    public final DependencyProvider firstProvider;
    public final DependencyProvider secondProvider;
    public final DependencyProvider executorProvider;
    public final DependencyProvider lastProvider;

    public TaskRunnerProvider(
            DependencyProvider firstProvider,
            DependencyProvider secondProvider,
            DependencyProvider executorProvider,
            DependencyProvider lastProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.executorProvider = executorProvider;
        this.lastProvider = lastProvider;
    }

    @Override
    public final Object get() {
        // Only the executor is resolved by this call. The other three providers are passed as
        // LazyValues.from wrappers rather than as resolved values.
        return new TaskRunner(
                LazyValues.from(firstProvider),
                LazyValues.from(secondProvider),
                (ExecutorService) executorProvider.get(),
                LazyValues.from(lastProvider));
    }

    /**
     * Static factory equivalent to the constructor, taking the providers in the same order.
     */
    public static TaskRunnerProvider create(
            DependencyProvider firstProvider,
            DependencyProvider secondProvider,
            DependencyProvider executorProvider,
            DependencyProvider lastProvider) {
        return new TaskRunnerProvider(firstProvider, secondProvider, executorProvider, lastProvider);
    }
}
