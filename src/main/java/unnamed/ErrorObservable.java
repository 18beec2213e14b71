/*
 * Source that fails at once: each subscriber gets an empty disposable through onSubscribe and then
 * the stored error through onError.
 */
package unnamed;

import io.reactivex.internal.disposables.EmptyDisposable;

public final class ErrorObservable extends Disposable4 {

    public final Throwable error;

    public ErrorObservable(Throwable error) {
        this.error = error;
    }

    @Override
    public final void subscribeActual(final CompletionObserver completionObserver) {
        EmptyDisposable.error(this.error, completionObserver);
    }
}
