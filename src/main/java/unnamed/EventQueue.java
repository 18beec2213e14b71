/*
 * Holds a pool of OfferTarget objects capped at 20; offer adds one only while fewer than 20 are
 * held, and silently drops the rest.
 */
package unnamed;

import java.util.Queue;

public abstract class EventQueue {
    public final Queue pool = BitmapUtil.createQueue(20);

    public void offer(OfferTarget offer) {
        Queue usedPool = pool;
        if (usedPool.size() < 20) {
            usedPool.offer(offer);
        }
    }
}
