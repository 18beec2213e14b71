/*
 * Subscribes to the source only when subscribed to. Each downstream subscription creates a
 * SourceObserver that holds this operator and the observer.
 */
package unnamed;

public final class ObservableSourceOperator extends Observable {
    public final Source source;
    public final PairConsumer scheduler;

    public ObservableSourceOperator(Source source, PairConsumer scheduler) {
        this.source = source;
        this.scheduler = scheduler;
    }

    @Override
    public final void subscribeActual(ResultObserver2 resultObserver2) {
        this.source.subscribe(new SourceObserver(this, resultObserver2));
    }
}
