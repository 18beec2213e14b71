/*
 * Subscribes to the wrapped source, wrapping each downstream observer in a new DownstreamObserver.
 */
package unnamed;

public final class WrappedObservable extends BaseObservable {
    public WrappedObservable(Observable2<Object> observable2) {
        super(observable2);
    }

    @Override
    public final void subscribeActual(Observer observer) {
        this.source.subscribe(new DownstreamObserver(observer));
    }
}
