/*
 * Observable that, on each subscription, wraps the observer in a ForwardingSubscriber and
 * subscribes that to the held publisher.
 */
package unnamed;

public final class ObservableWrapper4 extends Observable2 {
    public final Publisher source;

    public ObservableWrapper4(Publisher publisher) {
        this.source = publisher;
    }

    @Override
    public final void subscribeActual(Observer observer) {
        ForwardingSubscriber forwardingSubscriber = new ForwardingSubscriber(observer);
        this.source.subscribe(forwardingSubscriber);
    }
}
