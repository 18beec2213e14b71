/*
 * Reduces an upstream sequence into one value that starts from a seed and is delivered through
 * onSuccess on completion. A non-null accumulator marks the observer as still active; onComplete,
 * onError and a failing reducer each null it, so the downstream gets at most one terminal signal.
 */
package unnamed;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

public final class ReduceObserver implements Observer, Disposable {
    public Object accumulator;
    public final t7g downstream;
    public final o21 reducer;
    public Disposable upstream;

    public ReduceObserver(t7g actual, o21 reducer, Object start) {
        this.downstream = actual;
        this.accumulator = start;
        this.reducer = reducer;
    }

    @Override
    public void dispose() {
        this.upstream.dispose();
    }

    @Override
    public boolean isDisposed() {
        return this.upstream.isDisposed();
    }

    @Override
    public void onComplete() {
        Object o = this.accumulator;
        // A null accumulator means a terminal signal was already sent, so this completion is
        // ignored.
        if (o != null) {
            this.accumulator = null;
            this.downstream.onSuccess(o);
        }
    }

    @Override
    public void onError(Throwable e) {
        if (this.accumulator != null) {
            this.accumulator = null;
            this.downstream.onError(e);
        } else {
            // Errors arriving after termination go to s0f.onError instead of the downstream.
            s0f.onError(e);
        }
    }

    @Override
    public void onNext(Object t) {
        Object o = this.accumulator;
        if (o != null) {
            try {
                // A reducer that throws or returns null disposes the upstream and then routes the
                // error through onError while the accumulator is still set.
                this.accumulator = w0c.requireNonNull(this.reducer.apply(o, t), "The reducer returned a null value");
            } catch (Throwable th) {
                ym5.throwIfFatal(th);
                this.upstream.dispose();
                onError(th);
            }
        }
    }

    @Override
    public void onSubscribe(Disposable s) {
        // Only the first upstream is accepted; validate rejects a second one.
        if (DisposableHelper.validate(this.upstream, s)) {
            this.upstream = s;
            this.downstream.onSubscribe(this);
        }
    }
}
