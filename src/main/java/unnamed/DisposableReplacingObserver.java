/*
 * Forwards success, error and completion signals unchanged to a downstream xma. Each incoming
 * subscription is stored in a shared AtomicReference, so whoever holds that reference can cancel
 * it.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

public final class DisposableReplacingObserver implements xma {
    public final AtomicReference upstream;
    public final xma downstream;

    public DisposableReplacingObserver(xma downstream, AtomicReference upstream) {
        this.upstream = upstream;
        this.downstream = downstream;
    }

    @Override
    public void onError(Throwable th) {
        this.downstream.onError(th);
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // replace swaps in the new Disposable without disposing the one it displaces. If the
        // reference already holds the disposed marker, the incoming Disposable is disposed at
        // once.
        DisposableHelper.replace(this.upstream, disposable);
    }

    @Override
    public void onComplete() {
        this.downstream.onComplete();
    }

    @Override
    public void onSuccess(Object obj) {
        this.downstream.onSuccess(obj);
    }
}
