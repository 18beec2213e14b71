/*
 * Executor that posts each task at the front of the UI thread's queue.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class UiThreadExecutor implements Executor {
    @Override // java.util.concurrent.Executor
    public void execute(Runnable runnable) {
        ThreadUtils.postAtFrontOfQueueOnUiThread(runnable);
    }
}
