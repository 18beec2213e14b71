/*
 * Groups an executor with three collaborators. Its single entry point queues a DispatchRunnable3
 * on that executor and passes this holder, so the task can reach the shared fields.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class CriticalSectionHolder {
    public final Executor executor;

    public final EventRepository scheduler;
    public final Scheduler contextFactory;
    public final CriticalSectionRunner contextRegistry;

    public CriticalSectionHolder(
            Executor executor,
            EventRepository scheduler,
            Scheduler contextFactory,
            CriticalSectionRunner contextRegistry) {
        this.executor = executor;
        this.scheduler = scheduler;
        this.contextFactory = contextFactory;
        this.contextRegistry = contextRegistry;
    }

    public void ensureContextsScheduled() {
        // Only enqueues the work; when it runs depends on the executor.
        executor.execute(new DispatchRunnable3(this, 14));
    }
}
