/*
 * RxJava observer that drops the first N onNext items and forwards everything after them. It also
 * acts as the disposable handed downstream, so dispose and isDisposed pass straight to the
 * upstream subscription, and completion and errors are passed on at once.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

public final class SkipObserver implements Observer, Disposable {
    public final Observer downstream;
    /**
     * Count-down of items still to drop; it only decreases and stays at 0 after that.
     */
    public long remainingSkips;
    public Disposable upstream;

    public SkipObserver(Observer observer, long skipCount) {
        this.downstream = observer;
        this.remainingSkips = skipCount;
    }

    @Override // unnamed.Disposable
    public void dispose() {
        // Valid only after onSubscribe has stored the upstream.
        this.upstream.dispose();
    }

    @Override // unnamed.Disposable
    public boolean isDisposed() {
        return this.upstream.isDisposed();
    }

    @Override // unnamed.Observer
    public void onComplete() {
        this.downstream.onComplete();
    }

    @Override // unnamed.Observer
    public void onError(Throwable th) {
        this.downstream.onError(th);
    }

    @Override // unnamed.Observer
    public void onNext(Object obj) {
        // With a skip count of 2 and items a, b and c, a and b lower the counter to 0 and only c
        // reaches downstream.
        if (this.remainingSkips != 0) {
            this.remainingSkips--;
        } else {
            this.downstream.onNext(obj);
        }
    }

    @Override // unnamed.Observer
    public void onSubscribe(Disposable disposable) {
        // validate accepts only the first subscription; a second one is disposed and reported, and
        // downstream is not told again.
        if (DisposableHelper.validate(this.upstream, disposable)) {
            this.upstream = disposable;
            // Downstream receives this observer, not the upstream, so its dispose calls come back
            // through this class.
            this.downstream.onSubscribe(this);
        }
    }
}
