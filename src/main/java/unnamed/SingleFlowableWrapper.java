package unnamed;

import io.reactivex.internal.operators.flowable.FlowableSingle;
import io.reactivex.internal.operators.flowable.FlowableSingleMaybe;

/**
 * Emits the flowable's only element as a Single.
 */
public final class SingleFlowableWrapper extends SingleBase implements FuseToFlowable {
    public final FlowableSource source;

    public SingleFlowableWrapper(FlowableSource<Object> flowableSource) {
        this.source = flowableSource;
    }

    @Override
    public FlowableSource<Object> fuseToFlowable() {
        // The fused form uses no default value, so an empty source raises an error.
        return AssemblyHooks.onAssembly(new FlowableSingle(this.source, null, false));
    }

    @Override
    public final void subscribeActual(SingleObserver singleObserver) {
        // RxJava's singleElement: success with the one element, complete when empty, error on a
        // second element. SingleElementSubscriber is elementAt's, which takes the first of many.
        new FlowableSingleMaybe(this.source).subscribe(singleObserver);
    }
}
