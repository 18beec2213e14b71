/*
 * Routes one inner stream's events into a shared merge subscriber. Each item is queued in the
 * parent before any draining. Errors dispose the parent's boundary and upstream before the parent
 * reports the error.
 */
package unnamed;

public final class InnerSubscriber extends DisposableSubscriber {
    public final MergeSubscriber parent;

    public InnerSubscriber(final MergeSubscriber parent) {
        this.parent = parent;
    }

    @Override
    public void onNext(final Object t) {
        final MergeSubscriber parent = this.parent;
        // The item is wrapped with a null first field. Queuing comes first, so a drain already
        // running can still pick it up.
        parent.queue.offer(new QueuedItem(null, t));

        // When enter() returns false, this call does not drain and the item stays in the queue.
        if (!parent.enter()) {
            return;
        }

        parent.drainLoop();
    }

    @Override
    public void onError(final Throwable t) {
        final MergeSubscriber parent = this.parent;
        parent.boundaryDisposable.dispose();
        parent.upstreamDisposable.dispose();
        parent.onError(t);
    }

    @Override
    public void onComplete() {
        parent.onComplete();
    }
}
