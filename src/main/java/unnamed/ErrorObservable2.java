/*
 * Source that fails every subscriber with one stored error.
 */
package unnamed;

public final class ErrorObservable2 extends ReactiveSource {
    public final Throwable error;

    public ErrorObservable2(Throwable th) {
        this.error = th;
    }

    @Override
    public final void subscribeActual(SingleObserver singleObserver) {
        // The observer first gets an already-disposed handle, then the stored error at once, so no
        // success value is ever emitted.
        singleObserver.onSubscribe(io.reactivex.disposables.Disposables.disposed());
        singleObserver.onError(this.error);
    }
}
