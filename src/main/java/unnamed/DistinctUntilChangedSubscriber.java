/*
 * Passes items downstream but drops an item when comparer.test, given the previous item's key and
 * the current item's key, returns true. Keys come from keySelector. hasValue and lastKey carry the
 * state between items, so the first item always passes. onNext filters pushed items when no fusion
 * mode is set. poll applies the same filter when items are pulled through the fused queue.
 */
package unnamed;

public final class DistinctUntilChangedSubscriber extends BaseFuseSubscriber {
    public final Scheduler2 comparer;
    public boolean hasValue;
    public final Transform2 keySelector;
    public Object lastKey;

    public DistinctUntilChangedSubscriber(Observer downstream, Transform2 keySelector, Scheduler2 comparer) {
        super(downstream);
        this.keySelector = keySelector;
        this.comparer = comparer;
    }

    @Override
    public void onNext(Object obj) {
        boolean testWithException;
        if (!this.done) {
            // When sourceMode is nonzero the item is passed on unfiltered, and filtering happens
            // in poll instead.
            if (this.sourceMode != 0) {
                this.downstream.onNext(obj);
                return;
            }
            Observer observer = this.downstream;
            try {
                Object apply = this.keySelector.apply(obj);
                if (this.hasValue) {
                    testWithException = ((KeyComparer) this.comparer).test(this.lastKey, apply);
                    // lastKey is updated even for dropped items, so each key is compared with the
                    // one just before it. For example, keys A, A, B, B forward only the first A
                    // and the first B.
                    this.lastKey = apply;
                    if (testWithException) {
                        return;
                    }
                } else {
                    this.hasValue = true;
                    this.lastKey = apply;
                }
            } catch (Throwable th) {
                // If keySelector or comparer throws, the stream ends through fail and the item is
                // not forwarded.
                fail(th);
                return;
            }
            observer.onNext(obj);
        }
    }

    @Override
    public Object poll() {
        Object apply;
        boolean testWithException;
        Object poll;
        // Skips queued items until one passes, and returns null once the queue is empty.
        // Exceptions from keySelector or comparer reach the caller here, because poll has no
        // catch.
        do {
            poll = this.queueSubscription.poll();
            if (poll == null) {
                return null;
            }
            apply = this.keySelector.apply(poll);
            if (!this.hasValue) {
                this.hasValue = true;
                this.lastKey = apply;
                return poll;
            }
            testWithException = ((KeyComparer) this.comparer).test(this.lastKey, apply);
            this.lastKey = apply;
        } while (testWithException);
        return poll;
    }

    @Override
    public int requestFusion(int i) {
        return establishFusion(i);
    }
}
