/*
 * Relays signals from an inner source to a WindowMainSubscriber: items go into the parent's queue,
 * and completion or an error ends the parent.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

public final class InnerObserver extends DisposableSubscriber2 {
    public final WindowMainSubscriber parent;

    public InnerObserver(WindowMainSubscriber parent) {
        this.parent = parent;
    }

    @Override
    public void onComplete() {
        this.parent.onComplete();
    }

    @Override
    public void onError(Throwable error) {
        WindowMainSubscriber parent = this.parent;
        // Upstream, resources and the boundary are all released before downstream sees the error.
        parent.upstream.cancel();
        parent.resources.dispose();
        DisposableHelper.dispose(parent.boundary);
        parent.downstream.onError(error);
    }

    @Override
    public void onNext(Object value) {
        WindowMainSubscriber parent = this.parent;
        parent.queue.offer(new SubjectValuePair(null, value));
        // Only the caller that wins enter() runs drainLoop; any other caller just leaves its item
        // in the queue for the running drain.
        if (parent.enter()) {
            parent.drainLoop();
        }
    }
}
