/*
 * Provider that builds a new timeout-wrapped future on each get. It combines a request from one
 * provider and a scheduled executor from the other with a timeout read from ad settings at call
 * time.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;

public final class ScheduledTaskProviderFactory implements ObjectProvider {

    public final CompositeResponse taskBuilderProvider;
    public final CompositeResponse schedulerProvider;

    public ScheduledTaskProviderFactory(CompositeResponse taskBuilderProvider, CompositeResponse schedulerProvider) {
        this.taskBuilderProvider = taskBuilderProvider;
        this.schedulerProvider = schedulerProvider;
    }

    /**
     * Static factory that does the same as the constructor.
     */
    public static ScheduledTaskProviderFactory create(CompositeResponse taskBuilderProvider, CompositeResponse schedulerProvider) {
        return new ScheduledTaskProviderFactory(taskBuilderProvider, schedulerProvider);
    }

    @Override
    public final Object get() {
        // The first provider must be a ContextBoundProvider and the second must yield a
        // ScheduledExecutorService; otherwise the casts throw ClassCastException.
        ContextScopedRequest contextScopedRequest = ((ContextBoundProvider) taskBuilderProvider).get();
        ScheduledExecutorService scheduledExecutorService = (ScheduledExecutorService) schedulerProvider.get();
        AdSetting timeoutSetting = AdSettings.TASK_TIMEOUT;
        // The setting is read on every call, so a changed value applies to later calls. It must be
        // an Integer and is widened to long, so 5000 becomes 5000L.
        long timeoutMillis = ((Integer) SettingsProvider.getInstance().getValue(timeoutSetting)).intValue();
        return new TimeoutWrappedFuture(contextScopedRequest, timeoutMillis, scheduledExecutorService);
    }
}
