/*
 * Relays onSubscribe, onComplete and onError from an upstream source to a downstream Observer. It
 * also presents itself as a fusable queue that never holds items. The downstream receives this
 * object as its Disposable, so dispose and isDisposed act on the stored upstream.
 */
package unnamed;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

public final class ObserverQueueDisposable extends jz0 implements m23 {
    public final Observer downstream;
    public Disposable upstream;

    public ObserverQueueDisposable(Observer observer) {
        this.downstream = observer;
    }

    @Override
    public void clear() {
    }

    @Override
    public boolean isEmpty() {
        // Nothing is ever queued, so fused consumers always see an empty queue, and poll yields
        // null.
        return true;
    }

    @Override
    public Void poll() {
        return null;
    }

    @Override
    public void dispose() {
        this.upstream.dispose();
    }

    @Override
    public boolean isDisposed() {
        return this.upstream.isDisposed();
    }

    @Override
    public void onComplete() {
        this.downstream.onComplete();
    }

    @Override
    public void onError(Throwable th) {
        this.downstream.onError(th);
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // validate rejects a second subscription once upstream is set, so the downstream's
        // onSubscribe runs at most once.
        if (DisposableHelper.validate(this.upstream, disposable)) {
            this.upstream = disposable;
            this.downstream.onSubscribe(this);
        }
    }

    // Only the asynchronous fusion mode (2) is granted.
    @Override
    public int requestFusion(int i7) {
        return i7 & 2;
    }
}
