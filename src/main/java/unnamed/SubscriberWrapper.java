/*
 * Parallel stage that filters every rail. Subscribing wraps each downstream subscriber in a
 * filtering subscriber, using the conditional variant when the subscriber is a we3, and subscribes
 * the source with the wrapped array. The rail count is taken from the source.
 */
package unnamed;

public final class SubscriberWrapper extends ParallelPublisher {
    public final ParallelPublisher source;
    public final bkd filter;

    public SubscriberWrapper(ParallelPublisher parallelPublisher, bkd pag) {
        this.source = parallelPublisher;
        this.filter = pag;
    }

    @Override
    public int parallelism() {
        return this.source.parallelism();
    }

    @Override
    public void subscribe(ozg[] subscriberArr) {
        // When validate rejects the array, the source is never subscribed.
        if (!validate(subscriberArr)) {
            return;
        }
        int length = subscriberArr.length;
        // The wrapped array has the input's length, so upstream rail i feeds downstream subscriber
        // i.
        ozg[] subscriberArr2 = new ozg[length];
        for (int i = 0; i < length; i++) {
            ozg subscriber = subscriberArr[i];
            if (subscriber instanceof we3) {
                subscriberArr2[i] = new ConditionalFilterSubscriber((we3) subscriber, this.filter);
            } else {
                subscriberArr2[i] = new FilterSubscriber(subscriber, this.filter);
            }
        }
        this.source.subscribe(subscriberArr2);
    }
}
