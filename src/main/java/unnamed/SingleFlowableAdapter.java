/*
 * Turns a Flowable source into an RxJava Single that falls back to a default value, and can also
 * present itself as a Flowable for operator fusion.
 */
package unnamed;

import io.reactivex.internal.operators.flowable.FlowableSingle;

public final class SingleFlowableAdapter extends SingleBase implements FlowableFuser {

    public final FlowableSource source;

    public final Object defaultValue;

    public SingleFlowableAdapter(FlowableSource<Object> flowableSource, Object obj) {
        this.source = flowableSource;
        this.defaultValue = obj;
    }

    @Override
    public FlowableSource<Object> fuseToFlowable() {
        // The fused form goes through the assembly hooks, like any newly assembled operator.
        return AssemblyHooks.onAssembly(new FlowableSingle(this.source, this.defaultValue, true));
    }

    @Override
    public final void subscribeActual(ResultObserver2 resultObserver2) {
        // Each subscriber gets its own subscription to the source, and that subscription carries
        // the default value.
        this.source.subscribe(new SingleFlowableSubscriber(resultObserver2, this.defaultValue));
    }
}
