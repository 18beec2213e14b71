/*
 * Completion observer that relays onComplete and onError downstream until it is disposed. It hands
 * itself downstream as the Disposable. Disposing sets the flag at once, but the upstream is
 * disposed later by run on the given scheduler, not on the thread that called dispose. After
 * disposal, completion is dropped and errors go to s0f.onError.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

public final class ScheduledDisposableObserver implements CompletionObserver, Disposable, Runnable {
    public Disposable upstream;
    public volatile boolean disposed;
    public final CompletionObserver downstream;
    public final ResourceDescriptor scheduler;

    public ScheduledDisposableObserver(CompletionObserver actual, ResourceDescriptor scheduler) {
        this.downstream = actual;
        this.scheduler = scheduler;
    }

    @Override
    public void dispose() {
        this.disposed = true;
        // Only the flag changes on this thread; run() disposes the upstream when the scheduler
        // executes it.
        this.scheduler.scheduleDirect(this);
    }

    @Override
    public boolean isDisposed() {
        return this.disposed;
    }

    @Override
    public void onComplete() {
        if (!this.disposed) {
            this.downstream.onComplete();
        }
    }

    @Override
    public void onError(Throwable t) {
        if (this.disposed) {
            // Errors that arrive after disposal are still reported, through s0f.onError.
            s0f.onError(t);
        } else {
            this.downstream.onError(t);
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        // validate rejects a second upstream when one is already set, so downstream receives
        // onSubscribe only once.
        if (DisposableHelper.validate(this.upstream, d)) {
            this.upstream = d;
            this.downstream.onSubscribe(this);
        }
    }

    @Override // java.lang.Runnable
    public void run() {
        this.upstream.dispose();
        // The DISPOSED marker replaces the old reference once it has been disposed.
        this.upstream = DisposableHelper.DISPOSED;
    }
}
