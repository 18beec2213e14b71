/*
 * Joins the fusible queue and subscription contracts into one type. A single object then serves as
 * both the queue and the demand channel.
 */
package unnamed;

public interface FusibleQueueSubscription extends FusibleQueue, Subscription2 {
    @Override
    void cancel();

    @Override
    void clear();

    @Override
    boolean isEmpty();

    @Override
    boolean offer(Object item);

    @Override
    boolean offer(Object e1, Object e2);

    @Override
    Object poll();

    @Override
    void request(long n);

    @Override
    int requestFusion(int i);
}
