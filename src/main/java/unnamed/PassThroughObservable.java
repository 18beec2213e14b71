/*
 * Observable that subscribes to its source with a NotificationObserver wrapping each downstream
 * ResultObserver2.
 */
package unnamed;

public final class PassThroughObservable extends Observable {
    public final Observable source;

    public PassThroughObservable(Observable<Object> observable) {
        this.source = observable;
    }

    @Override // unnamed.Observable
    public final void subscribeActual(ResultObserver2 resultObserver2) {
        this.source.subscribe(new NotificationObserver(resultObserver2));
    }
}
