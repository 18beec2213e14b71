/*
 * Runs a Callable when subscribed and discards the value it returns. It then signals completion,
 * or passes any thrown error to the observer.
 */
package unnamed;

import java.util.concurrent.Callable;
import io.reactivex.disposables.Disposables;

public final class CallableCompletable extends Disposable4 {
    public final Callable callable;

    public CallableCompletable(Callable<?> callable) {
        this.callable = callable;
    }

    @Override
    public final void subscribeActual(CompletionObserver observer) {
        // The observer receives the disposable before the call runs, so it can dispose during the
        // call. After disposal, errors go to RxJavaPlugins and completion is dropped.
        Disposable disposable = Disposables.empty();
        observer.onSubscribe(disposable);
        try {
            this.callable.call();
        } catch (Throwable th) {
            // Fatal throwables are rethrown here instead of being delivered to the observer.
            Exceptions.throwIfFatal(th);
            if (disposable.isDisposed()) {
                RxJavaPlugins.onError(th);
            } else {
                observer.onError(th);
            }
            return;
        }
        if (disposable.isDisposed()) {
            return;
        }
        observer.onComplete();
    }
}
