/*
 * Observable stage that subscribes to its source with a DelegatingObserver wrapping the downstream
 * observer and the stored mapper.
 */
package unnamed;

public final class DelegatingObservable extends BaseObservable {
    public final BiFunction2 mapper;

    public DelegatingObservable(ObservableSource source, BiFunction2 biFunction2) {
        super(source);
        this.mapper = biFunction2;
    }

    @Override
    public void subscribeActual(Observer observer) {
        this.source.subscribe(new DelegatingObserver(observer, this.mapper));
    }
}
