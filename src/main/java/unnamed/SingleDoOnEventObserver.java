/*
 * Sits between a Single source and its downstream observer and calls a two-argument callback
 * before forwarding each terminal signal: (value, null) on success, (null, error) on error, (null,
 * null) on complete. It keeps the upstream Disposable from onSubscribe and hands itself
 * downstream, so disposing downstream reaches the source. Every terminal method marks upstream
 * DISPOSED first.
 */
package unnamed;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.internal.disposables.DisposableHelper;

public final class SingleDoOnEventObserver implements SingleObserver, Disposable {
    public final SingleObserver downstream;
    public final PairConsumer onEvent;
    public Disposable upstream;

    public SingleDoOnEventObserver(SingleObserver downstream, PairConsumer onEvent) {
        this.downstream = downstream;
        this.onEvent = onEvent;
    }

    @Override
    public void dispose() {
        upstream.dispose();
        upstream = DisposableHelper.DISPOSED;
    }

    @Override
    public boolean isDisposed() {
        return upstream.isDisposed();
    }

    @Override
    public void onComplete() {
        SingleObserver singleObserver = downstream;
        // Marking upstream disposed before the callback means isDisposed already reports true
        // while the callback runs.
        upstream = DisposableHelper.DISPOSED;
        try {
            onEvent.accept(null, null);
        } catch (Throwable exception) {
            Exceptions.throwIfFatal(exception);
            // A callback failure turns completion into an error, and completion is then not
            // signalled.
            singleObserver.onError(exception);
            return;
        }
        singleObserver.onComplete();
    }

    @Override
    public void onError(Throwable exception) {
        SingleObserver singleObserver = downstream;
        upstream = DisposableHelper.DISPOSED;
        try {
            onEvent.accept(null, exception);
        } catch (Throwable throwable2) {
            Exceptions.throwIfFatal(throwable2);
            // If the callback fails here, downstream gets both errors combined, with the original
            // error first.
            exception = new CompositeException(exception, throwable2);
        }
        singleObserver.onError(exception);
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // validate rejects a second subscription, so this observer is tied to one upstream only.
        if (DisposableHelper.validate(upstream, disposable)) {
            upstream = disposable;
            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onSuccess(Object object) {
        SingleObserver singleObserver = downstream;
        upstream = DisposableHelper.DISPOSED;
        try {
            onEvent.accept(object, null);
        } catch (Throwable exception) {
            Exceptions.throwIfFatal(exception);
            singleObserver.onError(exception);
            return;
        }
        singleObserver.onSuccess(object);
    }
}
