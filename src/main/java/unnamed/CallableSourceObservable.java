/*
 * For each subscriber, calls the supplier for a seed value and subscribes upstream with a
 * ScanSeedObserver that carries that seed and the combiner.
 */
package unnamed;

import io.reactivex.internal.disposables.EmptyDisposable;

import java.util.concurrent.Callable;

public final class CallableSourceObservable extends BaseObservable {
    public final Callable initialSupplier;
    public final PairConsumer combiner;

    public CallableSourceObservable(UpstreamSource upstream, Callable<Object> callable, PairConsumer pairConsumer) {
        super(upstream);
        this.initialSupplier = callable;
        this.combiner = pairConsumer;
    }

    @Override
    public final void subscribeActual(DownstreamObserver observer) {
        Object initialValue;
        // If the supplier or the null check throws, the error reaches the observer through an
        // empty disposable and upstream is never subscribed.
        try {
            initialValue = ObjectHelper2.requireNonNull(this.initialSupplier.call(), "The initialSupplier returned a null value");
        } catch (Throwable th) {
            EmptyDisposable.error(th, observer);
            return;
        }
        this.source.subscribe(new ScanSeedObserver(observer, initialValue, this.combiner));
    }
}
