/*
 * Filtering subscriber that forwards only the items its predicate accepts, both when items are
 * pushed through onNext and when downstream pulls them through a fused queue with poll.
 */
package unnamed;

public final class SubscribeObserver extends BaseFuseSubscriber {

    public final Predicate2 predicate;

    public SubscribeObserver(Observer observer, Predicate2 predicate2) {
        super(observer);
        this.predicate = predicate2;
    }

    @Override
    public void onNext(Object obj) {
        boolean test;
        // sourceMode 0 means no fusion, so the item is tested here; in a fused mode, downstream
        // gets a null signal and pulls the items through poll, where the filtering happens.
        if (this.sourceMode == 0) {
            try {
                test = this.predicate.test(obj);
            } catch (Throwable th) {
                // If the predicate throws, the error goes to fail and the item is dropped.
                fail(th);
                return;
            }
        } else {
            this.downstream.onNext(null);
            return;
        }
        if (test) {
            this.downstream.onNext(obj);
        }
    }

    @Override
    public Object poll() {
        Object obj;
        // Skips rejected items until one passes or the queue returns null when empty; an exception
        // from the predicate here reaches the caller.
        do {
            obj = this.queueSubscription.poll();
            if (obj == null) {
                break;
            }
        } while (!this.predicate.test(obj));
        return obj;
    }

    @Override
    public int requestFusion(int i) {
        return establishFusion(i);
    }
}
