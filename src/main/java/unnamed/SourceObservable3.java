/*
 * Subscribes each observer to the wrapped source through a fresh ForwardingObserver2 made for that
 * subscription.
 */
package unnamed;

public final class SourceObservable3 extends SubscribableBase {
    public final h8c source;

    public SourceObservable3(h8c source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(xma observer) {
        this.source.subscribe(new ForwardingObserver2(observer));
    }
}
