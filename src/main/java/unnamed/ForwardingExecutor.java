package unnamed;

import java.util.concurrent.Executor;

/**
 * Adapts a TaskScheduler to Executor; every runnable is handed to schedule with no delay.
 */
public final class ForwardingExecutor implements Executor {
    public final TaskScheduler delegate;

    public ForwardingExecutor(TaskScheduler delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void execute(Runnable runnable) {
        delegate.schedule(runnable, 0L);
    }
}
