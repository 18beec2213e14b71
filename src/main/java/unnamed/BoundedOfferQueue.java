/*
 * Keeps at most 20 keys; an offer made when 20 are already queued is dropped.
 */
package unnamed;

import java.util.Queue;

public abstract class BoundedOfferQueue {
    public final Queue queue = Queues.createQueue(20);

    public void offer(PoolableKey key) {
        Queue queue = this.queue;
        if (queue.size() < 20) {
            queue.offer(key);
        }
    }
}
