/*
 * Base observer that keeps its upstream subscription in an AtomicReference, so dispose and
 * isDisposed can be called from any thread. Subclasses supply onNext, onError and onComplete.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

public abstract class AutoDisposingObserver implements StreamObserver, DisposableResource {

    /**
     * Holds the upstream disposable; DisposableHelper swaps in its DISPOSED marker on dispose, and
     * isDisposed compares against that marker by identity.
     */
    public final AtomicReference upstream = new AtomicReference();

    @Override // unnamed.DisposableResource
    public final void dispose() {
        DisposableHelper.dispose(this.upstream);
    }

    @Override // unnamed.DisposableResource
    public final boolean isDisposed() {
        return this.upstream.get() == DisposableHelper.DISPOSED;
    }

    @Override // unnamed.StreamObserver
    public abstract void onComplete();

    @Override // unnamed.StreamObserver
    public abstract void onError(Throwable error);

    @Override // unnamed.StreamObserver
    public abstract void onNext(Object value);

    @Override // unnamed.StreamObserver
    public final void onSubscribe(DisposableResource disposable) {
        // Stores the upstream through SingleAssignmentHelper.setOnce, passing the concrete
        // subclass along with the reference and the new disposable.
        SingleAssignmentHelper.setOnce(this.upstream, disposable, getClass());
    }
}
