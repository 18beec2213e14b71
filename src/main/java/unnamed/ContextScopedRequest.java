/*
 * Retry task holding an executor and a Context; schedule wraps this task in a ScheduleCallable,
 * submits it to the executor and returns the resulting future.
 */
package unnamed;

import android.content.Context;

public final class ContextScopedRequest implements RetryTask {

    public final CloseableExecutorService scheduler;
    public final Context context;

    public ContextScopedRequest(final CloseableExecutorService scheduler, final Context context) {
        this.scheduler = scheduler;
        this.context = context;
    }

    @Override
    public final ResultFuture schedule() {
        final ScheduleCallable callable = new ScheduleCallable(this);

        return scheduler.submitCallable(callable);
    }

    @Override
    public final int getPriority() {
        // Constant priority, so every instance reports the same value.
        return 27;
    }

    public static String tag;

}
