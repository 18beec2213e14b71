/*
 * Adapts source to this source type. Each subscription wraps the observer in a ForwardingObserver
 * tied to this adapter, then subscribes that wrapper to source.
 */
package unnamed;

public final class ObservableSourceAdapter extends SourceBase {
    public final gna source;
    public final TaskScheduler scheduler;

    public ObservableSourceAdapter(gna source, TaskScheduler scheduler) {
        this.source = source;
        this.scheduler = scheduler;
    }

    @Override
    public final void subscribeActual(xma observer) {
        ForwardingObserver forwardingObserver = new ForwardingObserver(this, observer);
        this.source.subscribe(forwardingObserver);
    }
}
