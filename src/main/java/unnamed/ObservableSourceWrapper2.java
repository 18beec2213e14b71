/*
 * Observable that, on each subscription, subscribes to the source with a new FilteringObserver
 * wrapping the downstream observer and the stored predicate.
 */
package unnamed;

public final class ObservableSourceWrapper2 extends ObservableBase {

    public final Source source;

    public final Predicate2 predicate;

    public ObservableSourceWrapper2(Source source, Predicate2 predicate2) {
        this.source = source;
        this.predicate = predicate2;
    }

    @Override
    public final void subscribeActual(ResultObserver observer) {
        this.source.subscribe(new FilteringObserver(observer, this.predicate));
    }
}
