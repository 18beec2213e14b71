/*
 * Single that wraps each subscriber in a new MaybeToSingleObserver and subscribes that wrapper to
 * the stored source.
 */
package unnamed;

public final class SourceObservable4 extends SingleBase {

    public final SingleOnSubscribe source;
    public SourceObservable4(SingleOnSubscribe source) {
        this.source = source;
    }
    @Override
    public final void subscribeActual(SingleObserver singleObserver) {
        MaybeToSingleObserver parent = new MaybeToSingleObserver(singleObserver);
        this.source.subscribe(parent);
    }
}
