/*
 * Bundles an executor, a scheduled executor and a ResultFuture, and attaches callbacks to that
 * future through n1.zzr.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class AsyncTaskScheduler {

    public final ResultFuture future;
    public final Executor executor;
    public final ScheduledExecutorService scheduler;
    /**
     * Volatile, so isActive on any thread sees the latest write; the flag starts true.
     */
    public volatile boolean active = true;

    public AsyncTaskScheduler(Executor executor, ScheduledExecutorService scheduler, ResultFuture future) {
        this.executor = executor;
        this.scheduler = scheduler;
        this.future = future;
    }

    public final void registerCallback(ResultCallback3 callback) {
        // The listener gets a reference to this scheduler along with the callback, and is then
        // handed to n1.zzr with the future and the executor.
        CallbackListener listener = new CallbackListener(this, callback);
        Executor executor = this.executor;
        com.google.android.gms.internal.ads.n1.zzr(future, listener, executor);
    }

    public final boolean isActive() {
        return active;
    }
}
