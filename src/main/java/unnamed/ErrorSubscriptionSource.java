/*
 * A source whose subscription ends at once with an error. The caught throwable first goes through
 * Exceptions.throwIfFatal, then reaches the observer through EmptyDisposable.error.
 */
package unnamed;

import io.reactivex.internal.disposables.EmptyDisposable;

/**
 * The constructor arguments are not stored.
 */
public final class ErrorSubscriptionSource extends BaseSource {
    public ErrorSubscriptionSource(Source source, ErrorSupplier errorSupplier) {
    }

    @Override
    public final void subscribeActual(ResultObserver observer) {
        try {
            throw null;
        } catch (Throwable th) {
            Exceptions.throwIfFatal(th);
            EmptyDisposable.error(th, observer);
        }
    }
}
