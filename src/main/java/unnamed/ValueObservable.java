/*
 * Single built from an element source: each subscription subscribes the source with a new
 * SingleElementObserver that wraps the downstream observer and the stored value.
 */
package unnamed;

public final class ValueObservable extends SingleBase {
    public final ElementSource source;
    public final Object value;

    public ValueObservable(ElementSource elementSource, Object value) {
        this.source = elementSource;
        this.value = value;
    }

    @Override
    public final void subscribeActual(ResultObserver2 resultObserver2) {
        // The source is subscribed again for every subscriber, with nothing cached between
        // subscriptions.
        this.source.subscribe(new SingleElementObserver(resultObserver2, this.value));
    }
}
