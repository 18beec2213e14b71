/*
 * Groups upstream items into collections of a fixed size and passes each full collection
 * downstream, taking a fresh collection from the supplier after each emission. On completion, a
 * partly filled collection is emitted before the completion signal, and an empty one is not. An
 * error drops the current collection.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.disposables.EmptyDisposable;

import java.util.Collection;
import java.util.concurrent.Callable;

public final class BufferObserver implements Observer, Disposable {
    public final Observer downstream;
    public final int size;
    public final Callable bufferSupplier;
    public Collection buffer;
    public int count;
    public Disposable upstream;
    public BufferObserver(Observer downstream, int size, Callable bufferSupplier) {
        this.downstream = downstream;
        this.size = size;
        this.bufferSupplier = bufferSupplier;
    }
    @Override
    public void onSubscribe(Disposable d) {
        if (DisposableHelper.validate(upstream, d)) {
            upstream = d;
            downstream.onSubscribe(this);
        }
    }
    /**
     * Returns false when the supplier throws or returns null. The error then goes downstream,
     * through EmptyDisposable if upstream is not yet set, or after disposing upstream otherwise.
     * buffer is left null, so later onNext and onComplete calls do nothing.
     */
    public final boolean nextBuffer() {
        Collection next;
        try {
            next = (Collection) ObjectHelper.requireNonNull(bufferSupplier.call(), "Empty buffer supplied");
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            buffer = null;
            if (upstream == null) {
                EmptyDisposable.error(ex, downstream);
            } else {
                upstream.dispose();
                downstream.onError(ex);
            }
            return false;
        }
        buffer = next;
        return true;
    }
    @Override
    public void dispose() {
        upstream.dispose();
    }
    @Override
    public boolean isDisposed() {
        return upstream.isDisposed();
    }
    @Override
    public void onNext(Object t) {
        Collection b = buffer;
        // A null buffer means no collection is held, either before nextBuffer succeeds or after a
        // failure or completion, so the item is ignored.
        if (b != null) {
            b.add(t);
            // Example: with size 3, the third item emits the collection, count returns to 0, and a
            // new collection is fetched for the fourth.
            if (++count >= size) {
                downstream.onNext(b);
                count = 0;
                nextBuffer();
            }
        }
    }
    @Override
    public void onError(Throwable t) {
        buffer = null;
        downstream.onError(t);
    }
    @Override
    public void onComplete() {
        Collection b = buffer;
        // With no buffer held, completion is not forwarded either.
        if (b != null) {
            buffer = null;
            if (!b.isEmpty()) {
                downstream.onNext(b);
            }
            downstream.onComplete();
        }
    }
}
