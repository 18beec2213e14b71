/*
 * An Rx observer that passes on only the item whose zero-based position equals the field disposed,
 * and then completes. If the source ends before that position, it emits the value in gson, or
 * reports NoSuchElementException when gson is null and done is true. Once finished is set, later
 * signals are dropped, except that an error goes to RxJavaPlugins.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

import java.util.NoSuchElementException;

public final class SingleElementAtObserver implements Observer, Disposable {
    public final Object gson;
    public final Observer downstream;
    public final long disposed;
    public Disposable upstream;
    /**
     * Set by the first terminal event or by the item that is emitted. After that, no signal
     * reaches downstream again.
     */
    public boolean finished;
    public final boolean done;
    /**
     * Counts the items skipped so far.
     */
    public long count;

    public SingleElementAtObserver(Observer downstream, long lock, Object gson, boolean done) {
        this.downstream = downstream;
        this.disposed = lock;
        this.gson = gson;
        this.done = done;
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
        if (this.finished) {
            return;
        }
        this.finished = true;
        Observer observer = this.downstream;
        Object object = this.gson;
        // No default value, and done requires one: an error is sent instead of an empty
        // completion.
        if (object == null && this.done) {
            observer.onError(new NoSuchElementException());
            return;
        }
        // With no default and done false, downstream gets only onComplete.
        if (object != null) {
            observer.onNext(object);
        }
        observer.onComplete();
    }

    @Override
    public void onError(Throwable throwable) {
        if (this.finished) {
            // An error that comes after the finish cannot reach downstream, so it goes to the
            // global handler instead.
            RxJavaPlugins.onError(throwable);
            return;
        }
        this.finished = true;
        this.downstream.onError(throwable);
    }

    @Override
    public void onNext(Object object) {
        if (this.finished) {
            return;
        }
        long l2 = this.count;
        // With disposed equal to 2, the first two items raise count to 1 and then 2, and the third
        // item is emitted.
        if (l2 == this.disposed) {
            this.finished = true;
            // Upstream is disposed before the emit, so no further items arrive while downstream
            // handles this one.
            this.upstream.dispose();
            Observer observer = this.downstream;
            observer.onNext(object);
            observer.onComplete();
            return;
        }
        this.count = l2 + 1L;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // validate rejects a second subscription: it disposes the new Disposable and reports the
        // duplicate.
        if (DisposableHelper.validate(this.upstream, disposable)) {
            this.upstream = disposable;
            // Downstream gets this observer, so its dispose and isDisposed calls reach upstream.
            this.downstream.onSubscribe(this);
        }
    }
}
