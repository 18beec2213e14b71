/*
 * Counts the items an upstream emits and, on completion, sends that count downstream as a single
 * Long followed by completion. Errors pass straight through with no count, and disposal goes to
 * the upstream.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

public final class CountingObserver implements Observer, Disposable {

    public long count;

    public final Observer downstream;
    public Disposable upstream;

    public CountingObserver(Observer observer) {
        this.downstream = observer;
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        // Only the first upstream is accepted; downstream receives this object, so its dispose
        // reaches the upstream.
        if (DisposableHelper.validate(this.upstream, disposable)) {
            this.upstream = disposable;
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public final void onNext(Object obj) {
        this.count++;
    }

    @Override
    public final void dispose() {
        this.upstream.dispose();
    }

    @Override
    public final void onError(Throwable th) {
        this.downstream.onError(th);
    }

    @Override
    public final void onComplete() {
        // Example: three onNext calls followed by onComplete emit 3 and then complete.
        Long l = this.count;
        Observer observer = this.downstream;
        observer.onNext(l);
        observer.onComplete();
    }

    @Override
    public final boolean isDisposed() {
        return this.upstream.isDisposed();
    }
}
