/*
 * Its get schedules ScheduledTask on the supplied executor to run after 10000 ms and returns the
 * scheduling result.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class ScheduledTaskProvider implements ValueProvider3 {
    public final ValueProvider3 executorProvider;

    public ScheduledTaskProvider(ValueProvider3 executorProvider) {
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        // Every get schedules a new run, and a null executor fails checkNotNull first.
        return ((ListeningScheduledExecutor) Preconditions4.checkNotNull((ExecutorHandle) this.executorProvider.get())).schedule(ScheduledTask.INSTANCE, 10000L, TimeUnit.MILLISECONDS);
    }
}
