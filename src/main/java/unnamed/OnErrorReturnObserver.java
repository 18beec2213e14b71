/*
 * Turns an upstream error into a success for the downstream observer. The replacement comes from
 * the source's scheduler function when one is set, otherwise from its fixed value, and is sent
 * with onSuccess. Subscriptions and successes pass through unchanged.
 */
package unnamed;

import io.reactivex.exceptions.CompositeException;

public final class OnErrorReturnObserver implements ResultObserver2 {
    public final SubscribeOnObservable3 $source;
    public final ResultObserver2 downstream;

    public OnErrorReturnObserver(SubscribeOnObservable3 subscribeOnObservable3, ResultObserver2 resultObserver2) {
        this.$source = subscribeOnObservable3;
        this.downstream = resultObserver2;
    }

    @Override
    public void onError(Throwable th) {
        Object call;
        if (this.$source.scheduler != null) {
            try {
                // If the function itself throws, fatal errors are rethrown; otherwise downstream
                // gets the original and the new error together in a CompositeException.
                call = this.$source.scheduler.apply(th);
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                this.downstream.onError(new CompositeException(th, e));
                return;
            }
        } else {
            SubscribeOnObservable3 source = this.$source;
            call = source.value;
        }
        // A null replacement from either path becomes a NullPointerException whose cause is the
        // original error.
        if (call == null) {
            NullPointerException nullPointerException = new NullPointerException("Value supplied was null");
            nullPointerException.initCause(th);
            this.downstream.onError(nullPointerException);
            return;
        }
        this.downstream.onSuccess(call);
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        this.downstream.onSubscribe(disposable);
    }

    @Override
    public void onSuccess(Object t) {
        this.downstream.onSuccess(t);
    }
}
