/*
 * Operator whose subscribeActual subscribes the source with a PredicateObserver, which is given
 * the downstream observer and this predicate.
 */
package unnamed;

public final class MaybeFilterSingle extends BaseObservable {
    public final ItemPredicate predicate;

    public MaybeFilterSingle(SingleOnSubscribe singleOnSubscribe, ItemPredicate predicate) {
        super(singleOnSubscribe);
        this.predicate = predicate;
    }

    @Override // unnamed.BaseObservable
    public void subscribeActual(DownstreamObserver observer) {
        this.source.subscribe(new PredicateObserver(observer, this.predicate));
    }
}
