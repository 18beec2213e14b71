/*
 * Reduces a source to one value, starting from a fresh seed on every subscription. Each subscribe
 * calls seedSupplier, then subscribes a ReduceObserver that folds items with accumulator and
 * reports to the observer.
 */
package unnamed;

import io.reactivex.internal.disposables.EmptyDisposable;

import java.util.concurrent.Callable;

public final class CallableSeedSingle extends Single {
    public final BiFunction2 accumulator;
    public final ReduceSource source;
    public final Callable seedSupplier;

    public CallableSeedSingle(ReduceSource source, Callable<Object> seedSupplier, BiFunction2 accumulator) {
        this.source = source;
        this.seedSupplier = seedSupplier;
        this.accumulator = accumulator;
    }

    @Override
    public final void subscribeActual(ResultObserver2 observer) {
        Object obj;
        try {
            // If the supplier throws or returns null, throwIfFatal runs first. The error then goes
            // to the observer through EmptyDisposable.error, and the source is never subscribed.
            obj = ObjectHelper2.requireNonNull(this.seedSupplier.call(), "The seedSupplier returned a null value");
        } catch (Throwable th2) {
            Exceptions.throwIfFatal(th2);
            EmptyDisposable.error(th2, observer);
            return;
        }
        this.source.subscribe(new ReduceObserver(observer, this.accumulator, obj));
    }
}
