/*
 * Filters a stream with the predicate for a conditional downstream. Pushed items go through
 * tryOnNext, and fused pulls go through poll, which skips failing items itself. A pushed item that
 * is dropped is replaced by requesting one more item from upstream.
 */
package unnamed;

public final class ConditionalSubscriberAdapter extends FuseableConditionalSubscriberBase {
    public final Predicate2 predicate;

    public ConditionalSubscriberAdapter(ConditionalSubscriber conditionalSubscriber, Predicate2 predicate) {
        super(conditionalSubscriber);
        this.predicate = predicate;
    }

    @Override
    public void onNext(Object obj) {
        // False means the item was filtered out or rejected downstream, so one replacement item is
        // requested.
        if (tryOnNext(obj)) {
            return;
        }
        this.upstream.request(1L);
    }

    @Override
    public Object poll() {
        while (true) {
            Object poll = this.queue.poll();
            if (poll == null) {
                return null;
            }
            if (this.predicate.test(poll)) {
                return poll;
            }
            // In source mode 2, each skipped item is replaced by requesting one more from the
            // queue.
            if (this.sourceMode == 2) {
                this.queue.request(1L);
            }
        }
    }

    @Override
    public int requestFusion(int i) {
        return transitiveFusion(i);
    }

    @Override
    public boolean tryOnNext(Object obj) {
        int i;
        boolean test;
        if (this.done) {
            return false;
        }
        i = this.sourceMode;
        ConditionalSubscriber conditionalSubscriber = this.downstream;
        // With any non-zero source mode, the predicate is not run and null is passed downstream.
        if (i != 0) {
            return conditionalSubscriber.tryOnNext(null);
        }
        try {
            test = this.predicate.test(obj);
        } catch (Throwable th) {
            fail(th);
            // Returning true after fail keeps onNext from requesting a replacement item.
            return true;
        }
        return test ? conditionalSubscriber.tryOnNext(obj) : false;
    }
}
