/*
 * Parallel publisher over a fixed array of sources, whose parallelism is simply the number of
 * sources.
 */
package unnamed;

public final class ParallelSubscriberArray extends ParallelPublisher {
    public final SubscribableSource[] subscribers;

    public ParallelSubscriberArray(SubscribableSource[] subscriberArr) {
        this.subscribers = subscriberArr;
    }

    @Override
    public void subscribe(StreamSubscriber[] subscriberArr) {
        // Only after validateSubscribers accepts the array is each subscriber i attached to source
        // i; otherwise nothing is subscribed here.
        if (validateSubscribers(subscriberArr)) {
            int length = subscriberArr.length;
            for (int i = 0; i < length; i++) {
                this.subscribers[i].subscribe(subscriberArr[i]);
            }
        }
    }

    @Override
    public int parallelism() {
        return this.subscribers.length;
    }
}
