/*
 * Consumer that offers every accepted item, cast to FlowableQueueItem, onto the
 * ConcurrentLinkedQueue given at construction. An item of another type fails the cast, and a null
 * item makes offer throw.
 */
package unnamed;

import java.util.concurrent.ConcurrentLinkedQueue;

public final class FlowableItemConsumer implements Consumer4 {
    public final ConcurrentLinkedQueue queue;

    public void accept(io.reactivex.internal.operators.flowable.FlowableQueueItem item) {
        this.queue.offer(item);
    }

    public FlowableItemConsumer(ConcurrentLinkedQueue queue) {
        this.queue = queue;
    }

    @Override
    public void accept(Object item) {
        this.accept((io.reactivex.internal.operators.flowable.FlowableQueueItem) item);
    }
}
