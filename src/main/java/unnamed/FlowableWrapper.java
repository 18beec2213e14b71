/*
 * Each subscription wraps the given ResultObserver2 in a new DelegatingSingleObserver and
 * subscribes that wrapper to the stored source, adding nothing else.
 */
package unnamed;

public final class FlowableWrapper extends Observable {
    public final Source source;

    public FlowableWrapper(Source source) {
        this.source = source;
    }

    @Override
    public final void subscribeActual(ResultObserver2 observer) {
        DelegatingSingleObserver delegatingSingleObserver = new DelegatingSingleObserver(observer);
        this.source.subscribe(delegatingSingleObserver);
    }
}
