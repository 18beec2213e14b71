/*
 * Runs a Callable on each subscription and reports the outcome as a Maybe: a value goes to
 * onSuccess, null completes empty, and a thrown error goes to onError.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class CallableSingle extends Maybe implements Callable {

    public final Callable callable;

    public CallableSingle(Callable<Object> callable) {
        this.callable = callable;
    }

    @Override
    public Object call() throws Exception {
        return callable.call();
    }

    @Override
    public final void subscribeActual(MaybeObserver observer) {
        // The observer can cancel through this disposable in onSubscribe, and every later step
        // checks it so no signal arrives after disposal.
        Disposable disposable = io.reactivex.disposables.Disposables.empty();
        observer.onSubscribe(disposable);
        if (!disposable.isDisposed()) {
            Object call;
            try {
                call = callable.call();
            } catch (Throwable th) {
                // Fatal errors are rethrown at once, and an error that arrives after disposal goes
                // to the global RxJava handler instead of the observer.
                Exceptions.throwIfFatal(th);
                if (!disposable.isDisposed()) {
                    observer.onError(th);
                } else {
                    RxJavaPlugins.onError(th);
                }
                return;
            }
            if (!disposable.isDisposed()) {
                // A null result completes without a value.
                if (call == null) {
                    observer.onComplete();
                    return;
                }
                observer.onSuccess(call);
            }
        }
    }
}
