/*
 * Iterable over a flowable source that starts from a given value. Each iterator() call creates its
 * own NotificationSubscriber, seeds it with the value, subscribes it to the source and returns
 * that subscriber's iterator, so every iteration makes a separate subscription.
 */
package unnamed;

import io.reactivex.internal.util.NotificationLite;

import java.util.Iterator;

public final class NotificationIterable implements Iterable {
    public final FlowableSource observable;
    public final Object value;

    public NotificationIterable(FlowableSource<Object> flowableSource, Object value) {
        this.observable = flowableSource;
        this.value = value;
    }

    @Override
    public Iterator<Object> iterator() {
        Object value = this.value;
        NotificationSubscriber notificationSubscriber = new NotificationSubscriber();
        // The value is wrapped as an onNext notification and stored before subscribing, so the
        // subscriber already holds it when the source starts emitting.
        notificationSubscriber.latestValue = NotificationLite.next(value);
        this.observable.subscribe(notificationSubscriber);
        return notificationSubscriber.getIterable();
    }
}
