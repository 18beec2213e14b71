/*
 * Passes downstream only the items that satisfy the predicate, with support for queue fusion.
 * onNext delegates to tryOnNext and requests one replacement item whenever an item is dropped,
 * which keeps upstream demand matched. poll drains the fused queue until an item passes. When
 * fused, tryOnNext only signals onNext(null) so the downstream pulls items through poll.
 */
package unnamed;

public final class FilterSubscriber extends BasicFuseableSubscriber implements ConditionalSubscriber {
    public final Predicate2 predicate;

    public FilterSubscriber(Subscriber subscriber, Predicate2 predicate) {
        super(subscriber);
        this.predicate = predicate;
    }

    @Override
    public void onNext(Object obj) {
        if (tryOnNext(obj)) {
            return;
        }
        // A rejected item used up one unit of demand without reaching downstream, so one more is
        // requested.
        this.subscription.request(1L);
    }

    @Override
    public Object poll() {
        FusibleQueueSubscription fusibleQueueSubscription = this.queue;
        while (true) {
            Object objPoll = fusibleQueueSubscription.poll();
            if (objPoll == null) {
                return null;
            }
            if (this.predicate.test(objPoll)) {
                return objPoll;
            }
            // A replacement is requested per rejected item only in mode 2. In other modes the
            // queue is drained without requests.
            if (this.sourceMode == 2) {
                fusibleQueueSubscription.request(1L);
            }
        }
    }

    @Override
    public int requestFusion(int i) {
        return requestFusionMode(i);
    }

    @Override
    public boolean tryOnNext(Object obj) {
        if (this.done) {
            return false;
        }
        int sourceMode = this.sourceMode;
        Subscriber subscriber = this.downstream;
        if (sourceMode != 0) {
            subscriber.onNext(null);
            return true;
        }
        boolean passed;
        try {
            passed = this.predicate.test(obj);
        } catch (Throwable th) {
            fail(th);
            return true;
        }
        if (passed) {
            subscriber.onNext(obj);
        }
        return passed;
    }
}
