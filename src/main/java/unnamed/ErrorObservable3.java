/*
 * Source that fails every subscriber at once. Each subscription calls the supplier anew and
 * delivers the result through EmptySubscription.error, which sets an empty subscription and
 * signals onError.
 */
package unnamed;

import io.reactivex.internal.subscriptions.EmptySubscription;

import java.util.concurrent.Callable;

public final class ErrorObservable3 extends FlowableSource {
    public final Callable errorSupplier;

    public ErrorObservable3(Callable<? extends Throwable> callable) {
        this.errorSupplier = callable;
    }

    @Override
    public void subscribeActual(Subscriber subscriber) {
        Throwable e;
        try {
            e = (Throwable) ObjectHelper2.requireNonNull(this.errorSupplier.call(), "Callable returned null throwable. Null values are generally not allowed in 2.x operators and sources.");
        } catch (Throwable error) {
            Throwable thrown = error;
            // A null result, or an exception from call, lands here and is delivered in place of
            // the supplied error, after throwIfFatal rethrows any error it treats as fatal.
            Exceptions.throwIfFatal(thrown);
            e = thrown;
        }
        EmptySubscription.error(e, subscriber);
    }
}
