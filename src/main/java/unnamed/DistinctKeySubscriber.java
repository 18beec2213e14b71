/*
 * Filters a reactive stream so that an element passes only if the key computed from it by
 * keySelector has not been seen before. Seen keys collect in the keys collection, which is emptied
 * on completion, on error and on clear(). When fused with its source, elements are pulled through
 * poll, which applies the same key test. In that mode onNext only signals downstream to drain.
 * Demand is kept balanced by requesting one more element for each duplicate that is dropped.
 */
package unnamed;

import java.util.Collection;

public final class DistinctKeySubscriber extends BasicFuseableSubscriber {
    public final Transform2 keySelector;
    /**
     * Filtering relies on add returning false for a key already present, so this collection's
     * equality rules decide which keys count as the same.
     */
    public final Collection keys;

    public DistinctKeySubscriber(Subscriber subscriber, Transform2 transform2, Collection collection) {
        super(subscriber);
        this.keySelector = transform2;
        this.keys = collection;
    }

    @Override
    public void clear() {
        this.keys.clear();
        super.clear();
    }

    @Override
    public void onComplete() {
        if (!done) {
            done = true;
            this.keys.clear();
            downstream.onComplete();
        }
    }

    @Override
    public void onError(Throwable th) {
        if (done) {
            RxJavaPlugins.onError(th);
            return;
        }
        done = true;
        this.keys.clear();
        downstream.onError(th);
    }

    @Override
    public void onNext(Object obj) {
        if (done) {
            return;
        }
        // In a fused mode the value is fetched later through poll, so a null placeholder is sent
        // only to wake the downstream.
        if (sourceMode != 0) {
            downstream.onNext(null);
            return;
        }
        boolean added;
        try {
            // A null key is rejected here, and it goes through fail just like an exception thrown
            // by the selector.
            Object requireNonNull = ObjectHelper2.requireNonNull(keySelector.apply(obj), "The keySelector returned a null key");
            added = keys.add(requireNonNull);
        } catch (Throwable th) {
            fail(th);
            return;
        }
        if (!added) {
            // The dropped duplicate used up one unit of downstream demand without emitting
            // anything, so one more is requested to make up for it.
            upstream.request(1L);
        } else {
            downstream.onNext(obj);
        }
    }

    @Override
    public Object poll() {
        // Loops past duplicates until it finds an element with a new key, or the queue is empty
        // and null is returned.
        while (true) {
            Object poll = queueSubscription.poll();
            if (poll == null) {
                return null;
            }
            if (keys.add(ObjectHelper2.requireNonNull(keySelector.apply(poll), "The keySelector returned a null key"))) {
                return poll;
            }
            // Only in asynchronous fusion (mode 2) does each skipped duplicate request a
            // replacement, while synchronous fusion does not request.
            if (sourceMode == 2) {
                upstream.request(1L);
            }
        }
    }

    @Override
    public int requestFusion(int i) {
        return enableFusion(i);
    }
}
