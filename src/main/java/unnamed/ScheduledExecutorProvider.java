/*
 * Provider that builds a future with a timeout from three parts: a task source, a timeout setting
 * and a scheduled executor.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;

public final class ScheduledExecutorProvider implements ObjectProvider {
    public final CompositeResponse executorProvider;
    public final CompositeResponse firstProvider;

    public ScheduledExecutorProvider(CompositeResponse compositeResponse, CompositeResponse compositeResponse2) {
        this.firstProvider = compositeResponse;
        this.executorProvider = compositeResponse2;
    }

    public static ScheduledExecutorProvider create(CompositeResponse compositeResponse, CompositeResponse compositeResponse2) {
        return new ScheduledExecutorProvider(compositeResponse, compositeResponse2);
    }

    @Override
    public final Object get() {
        // The first provider must be a ContextBoundProvider2, or this cast fails.
        TaskProvider taskProvider = ((ContextBoundProvider2) this.firstProvider).get();
        // Every call builds a new wrapper, using the timeout setting as it is read at that moment.
        return new TimeoutWrappedFuture(taskProvider, ((Integer) SettingsProvider.getInstance().getValue(AdSettings.timeoutMillis)).intValue(), (ScheduledExecutorService) this.executorProvider.get());
    }
}
