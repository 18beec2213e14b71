/*
 * Single observer that lets only the first terminal event through to downstream. The done flag and
 * the disposable set are passed in, so several observers can share them and race. The first one to
 * flip done removes its own subscription, disposes the rest of the set and forwards its result.
 * Later errors go to the global handler, and later successes are ignored.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class OnceSingleObserver implements ResultObserver2 {
    public final DisposableSet disposables;
    public final ResultObserver2 downstream;
    public Disposable subscription;
    /**
     * Shared between racing observers; whichever one first sets it to true owns the single
     * downstream signal.
     */
    public final AtomicBoolean done;

    public OnceSingleObserver(ResultObserver2 downstream2, DisposableSet disposables2, AtomicBoolean done2) {
        this.downstream = downstream2;
        this.disposables = disposables2;
        this.done = done2;
    }

    @Override // unnamed.ResultObserver2
    public void onSubscribe(Disposable s) {
        // The subscription is stored so that this observer can remove it from the set before the
        // set is disposed.
        this.subscription = s;
        this.disposables.add(s);
    }

    @Override // unnamed.ResultObserver2
    public void onSuccess(Object value) {
        // A success that arrives after another observer has finished is silently dropped.
        if (this.done.compareAndSet(false, true)) {
            // Deleting first takes this observer's own finished subscription out of the set, so
            // only the others are disposed.
            this.disposables.delete(this.subscription);
            this.disposables.dispose();
            this.downstream.onSuccess(value);
        }
    }

    @Override // unnamed.ResultObserver2
    public void onError(Throwable e) {
        if (this.done.compareAndSet(false, true)) {
            this.disposables.delete(this.subscription);
            this.disposables.dispose();
            this.downstream.onError(e);
            return;
        }
        // A result was already delivered, so the error goes to the global handler
        RxJavaPlugins.onError(e);
    }
}
