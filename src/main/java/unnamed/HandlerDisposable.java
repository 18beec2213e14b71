/*
 * Wraps a task run through an Android Handler so that it can be cancelled. dispose removes pending
 * posts of this wrapper and marks it disposed. run passes any Throwable from the task to
 * RxJavaPlugins.onError.
 */
package unnamed;

import android.os.Handler;

public final class HandlerDisposable implements Runnable, Disposable {
    /**
     * The field is volatile so that a dispose on one thread is seen by isDisposed on another.
     */
    public volatile boolean disposed;
    public final Handler handler;
    public final Runnable task;

    public HandlerDisposable(Handler handler, Runnable runnable) {
        this.handler = handler;
        this.task = runnable;
    }

    @Override
    public void dispose() {
        // removeCallbacks(this) matches posts of this wrapper, not posts of task itself.
        this.handler.removeCallbacks(this);
        this.disposed = true;
    }

    @Override
    public boolean isDisposed() {
        return this.disposed;
    }

    @Override // java.lang.Runnable
    public void run() {
        try {
            this.task.run();
        } catch (Throwable th) {
            RxJavaPlugins.onError(th);
        }
    }
}
