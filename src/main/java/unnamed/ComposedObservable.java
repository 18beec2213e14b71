/*
 * On each subscription, subscribes to the wrapped ResultSource through a ComposedObserver that
 * carries the downstream observer and the BiFunction2 config.
 */
package unnamed;

public final class ComposedObservable extends SingleBase {
    public final BiFunction2 config;
    public final ResultSource source;

    public ComposedObservable(ResultSource resultSource, BiFunction2 biFunction2) {
        this.source = resultSource;
        this.config = biFunction2;
    }

    @Override // unnamed.SingleBase
    public final void subscribeActual(ResultObserver resultObserver) {
        this.source.subscribe(new ComposedObserver(resultObserver, this.config));
    }
}
