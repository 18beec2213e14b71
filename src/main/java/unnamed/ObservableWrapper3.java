/*
 * Adapts a SubscribeSource to Observable2 by handing each subscribing observer straight to the
 * source's subscribe method.
 */
package unnamed;

public final class ObservableWrapper3 extends Observable2 {
    public final SubscribeSource source;

    public ObservableWrapper3(SubscribeSource source) {
        this.source = source;
    }

    @Override
    public final void subscribeActual(Observer observer) {
        source.subscribe(observer);
    }
}
