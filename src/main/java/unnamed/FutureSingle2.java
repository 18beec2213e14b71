/*
 * Adapts a Future into an Observable2 that, on each subscription, blocks the subscribing thread
 * until the future yields a value and then emits it or an error. The observer gets a disposable
 * before the wait starts, so disposing it first skips the wait entirely.
 */
package unnamed;

import io.reactivex.internal.observers.DeferredScalarDisposable;

import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public final class FutureSingle2 extends Observable2 {
    public final Future<Object> future;
    public final long timeout;
    public final TimeUnit unit;

    public FutureSingle2(Future<Object> future2, long timeout2, TimeUnit unit2) {
        this.future = future2;
        this.timeout = timeout2;
        this.unit = unit2;
    }

    @Override
    public void subscribeActual(Observer s) {
        Object v;
        DeferredScalarDisposable<Object> d = new DeferredScalarDisposable<>(s);
        s.onSubscribe(d);
        if (!d.isDisposed()) {
            try {
                TimeUnit unit2 = this.unit;
                // A null unit means wait without limit; otherwise get throws TimeoutException
                // after timeout units, which then reaches onError.
                if (unit2 != null) {
                    v = this.future.get(this.timeout, unit2);
                } else {
                    v = this.future.get();
                }
                // A null result is turned into an error here instead of being emitted.
                v = ObjectHelper2.requireNonNull(v, "Future returned null");
            } catch (Throwable ex) {
                // Fatal errors are rethrown; any other error goes to onError only if the
                // subscriber has not disposed while waiting.
                Exceptions.throwIfFatal(ex);
                if (!d.isDisposed()) {
                    s.onError(ex);
                }
                return;
            }
            d.complete(v);
        }
    }
}
