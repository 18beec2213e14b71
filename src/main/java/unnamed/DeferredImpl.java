/*
 * A coroutine's deferred result built on AdRenderer. Awaiting, reading the completed value and
 * getting the select clause each delegate to the parent's internal methods. The constructor always
 * passes true as the parent's second flag.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public class DeferredImpl extends AdRenderer implements DeferredTask {
    public DeferredImpl(CoroutineContext parentContext, boolean initParentJob) {
        super(parentContext, true, initParentJob);
    }

    @Override
    public Object await(Continuation<Object> $completion) {
        Object res = awaitInternal($completion);
        IntrinsicsKt.getCOROUTINE_SUSPENDED();

        return res;
    }

    @Override
    public Object getCompleted() {
        return this.getCompletedInternal$kotlinx_coroutines_core();
    }

    @Override
    public AwaitSelectClause getOnAwait() {
        return this.getOnAwaitInternal();
    }
}
