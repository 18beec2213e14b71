/*
 * On each subscription, wraps the observer together with the mapper and the delayErrors flag in
 * io.reactivex.internal.operators.mixed.a and subscribes that wrapper to the source, so each
 * subscriber gets its own wrapper.
 */
package unnamed;

public final class SwitchMapObservable extends Disposable4 {
    public final boolean delayErrors;
    public final Transform2 mapper;
    public final FlowableSource source;

    public SwitchMapObservable(FlowableSource<Object> source, Transform2 function, boolean delayErrors) {
        this.source = source;
        this.mapper = function;
        this.delayErrors = delayErrors;
    }

    @Override
    public final void subscribeActual(CompletionObserver observer) {
        this.source.subscribe(new io.reactivex.internal.operators.mixed.a(observer, this.mapper, this.delayErrors));
    }
}
