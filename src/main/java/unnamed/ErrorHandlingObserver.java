/*
 * An observer wrapper that lets a side handler see each error before it goes downstream.
 * Subscription and success signals are forwarded unchanged.
 */
package unnamed;

import io.reactivex.exceptions.CompositeException;

public final class ErrorHandlingObserver implements ResultObserver2 {
    public final ObservableSubscribeWrapper errorHandler;
    public final ResultObserver2 downstream;

    public ErrorHandlingObserver(ObservableSubscribeWrapper observableSubscribeWrapper, ResultObserver2 resultObserver) {
        this.errorHandler = observableSubscribeWrapper;
        this.downstream = resultObserver;
    }

    @Override
    public void onError(Throwable e) {
        try {
            this.errorHandler.observer.accept(e);
        } catch (Throwable exception) {
            Exceptions.throwIfFatal(exception);
            e = new CompositeException(e, exception);
        }
        // Unless throwIfFatal throws, downstream always gets onError, whether or not the handler
        // failed.
        this.downstream.onError(e);
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        this.downstream.onSubscribe(disposable);
    }

    @Override
    public void onSuccess(Object value) {
        this.downstream.onSuccess(value);
    }
}
