/*
 * Forwards upstream items downstream only once its public volatile ready flag is true, dropping
 * any item that arrives before then. The upstream subscription is stored in slot 0 of a shared
 * ArrayCompositeDisposable, and an error or completion disposes that whole composite before the
 * signal reaches downstream.
 */
package unnamed;

import io.reactivex.internal.disposables.ArrayCompositeDisposable;
import io.reactivex.internal.disposables.DisposableHelper;

public final class FirstItemObserver implements Observer {

    public final DownstreamObserver downstream;
    public final ArrayCompositeDisposable composite;

    public boolean passThrough;
    public volatile boolean ready;
    public Disposable upstream;

    public FirstItemObserver(DownstreamObserver downstream, ArrayCompositeDisposable composite) {
        this.downstream = downstream;
        this.composite = composite;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // validate refuses a second subscription, so only the first Disposable is kept and put
        // into the composite.
        if (DisposableHelper.validate(upstream, d)) {
            upstream = d;
            composite.setResource(0, d);
        }
    }

    @Override
    public void onNext(Object v) {
        if (passThrough) {
            downstream.onNext(v);
        } else if (ready) {
            // After the first item passes, passThrough lets later items skip the volatile read of
            // ready.
            passThrough = true;
            downstream.onNext(v);
        }
    }

    @Override
    public void onError(Throwable e) {
        composite.dispose();
        downstream.onError(e);
    }

    @Override
    public void onComplete() {
        composite.dispose();
        downstream.onComplete();
    }
}
