/*
 * Passes success and error results through to a downstream observer, while each new subscription's
 * Disposable is stored in a shared AtomicReference.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

public final class ReplaceDisposableObserver implements ResultObserver {

    public final AtomicReference reference;
    public final ResultObserver downstream;

    public ReplaceDisposableObserver(AtomicReference<Disposable> reference, ResultObserver downstream) {
        this.reference = reference;
        this.downstream = downstream;
    }

    @Override
    public final void onError(Throwable th) {
        downstream.onError(th);
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        // RxJava's replace swaps in the new Disposable without disposing the old one, or disposes
        // the new one if the reference is already disposed; downstream never receives onSubscribe.
        DisposableHelper.replace(reference, disposable);
    }

    @Override
    public final void onSuccess(Object obj) {
        downstream.onSuccess(obj);
    }
}
