/*
 * Each subscription wraps the downstream observer in a new NotificationObserver and subscribes
 * that wrapper to the source, so the observer receives source events via the wrapper.
 */
package unnamed;

public final class SourceObservable2 extends BaseObservable {
    public final SubscribableSource source;

    public SourceObservable2(SubscribableSource subscribableSource) {
        this.source = subscribableSource;
    }

    @Override
    public final void subscribeActual(ResultObserver2 resultObserver2) {
        NotificationObserver notificationObserver = new NotificationObserver(resultObserver2);
        this.source.subscribe(notificationObserver);
    }
}
