/*
 * Passes the first terminal signal to a downstream observer; the done flag may be shared, so only
 * one of the observers sharing it ever reports. Before forwarding, it removes its own subscription
 * from the shared DisposableSet and disposes the set, cancelling the other subscriptions held
 * there.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class DisposingCompletionObserver implements CompletionObserver {
    public DisposableRef disposable;
    public final AtomicBoolean done;
    public final DisposableSet compositeDisposable;
    public final CompletionObserver downstream;

    public DisposingCompletionObserver(CompletionObserver completionObserver, DisposableSet disposables, AtomicBoolean atomicBoolean) {
        this.done = atomicBoolean;
        this.compositeDisposable = disposables;
        this.downstream = completionObserver;
    }

    @Override // unnamed.CompletionObserver
    public void onComplete() {
        if (this.done.compareAndSet(false, true)) {
            DisposableSet disposables = this.compositeDisposable;
            disposables.delete(this.disposable);
            disposables.dispose();
            this.downstream.onComplete();
        }
    }

    @Override // unnamed.CompletionObserver
    public void onError(Throwable th) {
        if (this.done.compareAndSet(false, true)) {
            DisposableSet disposables = this.compositeDisposable;
            disposables.delete(this.disposable);
            disposables.dispose();
            this.downstream.onError(th);
            return;
        }
        // A late error after another terminal signal goes to GlobalErrorHandler, whereas a late
        // onComplete is simply dropped.
        GlobalErrorHandler.onError(th);
    }

    @Override // unnamed.CompletionObserver
    public void onSubscribe(DisposableRef disposable) {
        // Stored so the terminal handlers can delete this entry from the set before disposing it.
        this.disposable = disposable;
        this.compositeDisposable.add(disposable);
    }
}
