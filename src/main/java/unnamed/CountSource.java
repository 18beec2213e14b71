/*
 * Single that emits the number of items in a Flowable. Subscribing attaches a CountSubscriber for
 * the observer to the source, and fuseToFlowable offers the same count as a FlowableCount through
 * the RxJavaPlugins assembly hook.
 */
package unnamed;

import io.reactivex.internal.operators.flowable.FlowableCount;

public final class CountSource extends Single implements FuseToFlowable {
    public final Flowable source;

    public CountSource(Flowable<Object> flowableSource) {
        this.source = flowableSource;
    }

    @Override
    public Flowable<Long> fuseToFlowable() {
        return RxJavaPlugins.onAssembly(new FlowableCount(this.source));
    }

    @Override
    public final void subscribeActual(ResultObserver2 resultObserver2) {
        this.source.subscribe(new CountSubscriber(resultObserver2));
    }
}
