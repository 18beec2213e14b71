/*
 * Wraps a task so that it can be cancelled: after dispose, later runs do nothing, and disposing
 * also disposes the associated worker.
 */
package unnamed;

import io.reactivex.internal.util.ExceptionHelper;

public final class DisposableRunnable implements Disposable, Runnable, WrappedRunnable {
    public final Runnable runnable;
    public final ResourceDescriptor.Worker worker;
    /**
     * Volatile, so a dispose on one thread is seen by a run on another without locking; a run
     * already past the check below is not stopped.
     */
    public volatile boolean disposed;

    public DisposableRunnable(Runnable runnable, ResourceDescriptor.Worker worker) {
        this.runnable = runnable;
        this.worker = worker;
    }

    @Override // unnamed.Disposable
    public void dispose() {
        this.disposed = true;
        this.worker.dispose();
    }

    @Override // unnamed.WrappedRunnable
    public Runnable getWrappedRunnable() {
        return this.runnable;
    }

    @Override // unnamed.Disposable
    public boolean isDisposed() {
        return this.disposed;
    }

    @Override // java.lang.Runnable
    public void run() {
        if (this.disposed) {
            return;
        }
        try {
            this.runnable.run();
        } catch (Throwable th) {
            // Fatal errors are rethrown at once by throwIfFatal. Any other failure first disposes
            // the worker, then is thrown by wrapOrThrow: Errors as they are, other throwables as a
            // RuntimeException.
            Exceptions.throwIfFatal(th);
            this.worker.dispose();
            throw ExceptionHelper.wrapOrThrow(th);
        }
    }
}
