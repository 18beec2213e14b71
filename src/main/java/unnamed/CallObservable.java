/*
 * Runs a retrofit Call for each subscriber and emits its Response. Mode 0 enqueues a clone and
 * lets EnqueueDisposable, which is also the callback, deliver the results. Any other mode executes
 * a clone on the subscribing thread, then emits the response and completion. In both paths the
 * observer gets its disposable before the call starts, and the call is not started if the observer
 * disposed it during onSubscribe.
 */
package unnamed;

import retrofit2.Response;

import io.reactivex.exceptions.CompositeException;

public final class CallObservable extends Observable2 {
    public final Call call;
    public final int mode;

    public CallObservable(Call call, int mode) {
        super();
        this.mode = mode;
        this.call = call;
    }

    @Override
    public final void subscribeActual(final Observer observer) {
        boolean z = false;
        int i = this.mode;
        Call call = this.call;
        switch (i) {
            case 0:
                // Each subscription uses a clone, since a retrofit Call can run only once.
                final Call clone = call.clone();
                final EnqueueDisposable enqueueDisposable = new EnqueueDisposable(clone, observer);
                observer.onSubscribe(enqueueDisposable);
                if (!enqueueDisposable.isDisposed()) {
                    // the disposable also serves as the enqueue callback
                    clone.enqueue(enqueueDisposable);
                    return;
                }
                return;
            default:
                Call clone2 = call.clone();
                final ExecuteDisposable executeDisposable = new ExecuteDisposable(clone2);
                observer.onSubscribe(executeDisposable);
                if (!executeDisposable.isDisposed()) {
                    try {
                        Response response2 = clone2.execute();
                        if (!executeDisposable.isDisposed()) {
                            observer.onNext(response2);
                        }
                        if (!executeDisposable.isDisposed()) {
                            // This is set before onComplete, so an exception thrown by onComplete
                            // goes to RxJavaPlugins instead of becoming a second terminal onError.
                            z = true;
                            observer.onComplete();
                        }
                    } catch (Throwable th) {
                        Exceptions.throwIfFatal(th);
                        if (z) {
                            RxJavaPlugins.onError(th);
                            return;
                        }
                        if (!executeDisposable.isDisposed()) {
                            try {
                                observer.onError(th);
                                return;
                            } catch (Throwable th2) {
                                Exceptions.throwIfFatal(th2);
                                // If onError itself throws, both errors are combined and sent to
                                // the global handler.
                                RxJavaPlugins.onError(new CompositeException(th, th2));
                                return;
                            }
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
