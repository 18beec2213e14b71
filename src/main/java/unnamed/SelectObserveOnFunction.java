/*
 * Turns an upstream into a new source by running a selector on it, then applies observeOn with the
 * scheduler given at construction.
 */
package unnamed;

public final class SelectObserveOnFunction implements Transform2 {
    public final Transform2 selector;
    public final ResourceDescriptor scheduler;

    /**
     * Bridge for the untyped interface: the cast throws ClassCastException unless the argument is
     * an Observable2.
     */
    @Override
    public Object apply(Object obj) {
        return apply((Observable2) obj);
    }

    public SelectObserveOnFunction(Transform2 selector, ResourceDescriptor andThen) {
        this.selector = selector;
        this.scheduler = andThen;
    }

    /**
     * A null result from selector is rejected with the quoted message before Observable2.wrap
     * runs.
     */
    public SingleOnSubscribe apply(Observable2<Object> upstream) {
        return Observable2.wrap((SingleOnSubscribe) ObjectHelper2.requireNonNull(this.selector.apply(upstream), "The selector returned a null ObservableSource"))
                .observeOn(this.scheduler);
    }
}
