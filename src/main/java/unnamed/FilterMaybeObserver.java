/*
 * Filter stage between a Maybe source and a downstream consumer. A success value is forwarded only
 * when the predicate accepts it; a rejected value becomes completion. Errors and completion pass
 * straight through. The observer hands itself downstream as the disposable, so disposal reaches
 * the upstream stored in onSubscribe.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

public final class FilterMaybeObserver implements MaybeConsumer, DisposableResource {
    public DisposableResource upstream;
    public final MaybeConsumer downstream;
    public final Predicate2 predicate;

    public FilterMaybeObserver(MaybeConsumer singleObserver, Predicate2 predicate) {
        this.downstream = singleObserver;
        this.predicate = predicate;
    }

    @Override
    public final void dispose() {
        DisposableResource disposable = this.upstream;
        // DISPOSED is stored before the old upstream is disposed, so isDisposed reports true
        // afterwards.
        this.upstream = DisposableHelper.DISPOSED;
        disposable.dispose();
    }

    @Override
    public final boolean isDisposed() {
        return this.upstream.isDisposed();
    }

    @Override
    public final void onComplete() {
        this.downstream.onComplete();
    }

    @Override
    public final void onError(Throwable th) {
        this.downstream.onError(th);
    }

    @Override
    public final void onSubscribe(DisposableResource disposable) {
        // validate accepts only the first subscription; a repeated one is not forwarded
        // downstream.
        if (DisposableHelper.validate(this.upstream, disposable)) {
            this.upstream = disposable;
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        MaybeConsumer singleObserver = this.downstream;
        boolean test;
        try {
            // throwIfFatal rethrows fatal errors. Any other predicate failure reaches the consumer
            // as onError, and the value is dropped.
            test = this.predicate.test(obj);
        } catch (Throwable th) {
            FatalErrors.throwIfFatal(th);
            singleObserver.onError(th);
            return;
        }
        if (test) {
            singleObserver.onSuccess(obj);
            return;
        }
        // A rejected value ends the Maybe empty rather than with an error.
        singleObserver.onComplete();
    }
}
