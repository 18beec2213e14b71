/*
 * Observer that keeps only the last item seen and releases it when the source completes.
 * Downstream gets onSuccess with that item, or onComplete if none arrived, and errors drop the
 * stored item and pass through. It is also the Disposable handed downstream, so disposing it
 * disposes the upstream.
 */
package unnamed;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

public final class MaybeToSingleObserver implements Observer, Disposable {
    public final xma downstream;
    public Disposable upstream;
    public Object item;

    public MaybeToSingleObserver(xma downstream) {
        this.downstream = downstream;
    }

    @Override
    public void dispose() {
        upstream.dispose();
        upstream = DisposableHelper.DISPOSED;
    }

    @Override
    public boolean isDisposed() {
        return upstream == DisposableHelper.DISPOSED;
    }

    @Override
    public void onComplete() {
        // Marked disposed before signaling, so isDisposed already reads true while downstream
        // handles the terminal event.
        upstream = DisposableHelper.DISPOSED;
        Object value = this.item;
        if (value != null) {
            // The stored item is cleared before delivery so the observer no longer holds it.
            this.item = null;
            downstream.onSuccess(value);
        } else {
            downstream.onComplete();
        }
    }

    @Override
    public void onError(Throwable e) {
        upstream = DisposableHelper.DISPOSED;
        item = null;
        downstream.onError(e);
    }

    @Override
    public void onNext(Object value) {
        // Each onNext overwrites the stored item, so only the last one is kept.
        item = value;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // validate refuses a second subscription, so downstream.onSubscribe runs at most once.
        if (DisposableHelper.validate(upstream, d)) {
            upstream = d;
            downstream.onSubscribe(this);
        }
    }
}
