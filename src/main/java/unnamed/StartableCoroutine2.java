/*
 * Coroutine whose block is wrapped into an unintercepted continuation in the constructor and begun
 * later, when onStart runs.
 */
package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt__IntrinsicsJvmKt;
import kotlinx.coroutines.intrinsics.CancellableKt;

// Created inactive; the block is started only when onStart is invoked.
public final class StartableCoroutine2 extends StandaloneCoroutineBase {
    public final CoroutineContinuation continuation;

    public StartableCoroutine2(JobContext coroutineContext, SuspendBlock block) {
        super(coroutineContext, false);
        // This coroutine serves as both receiver and completion, so the block's result completes
        // it.
        this.continuation = IntrinsicsKt__IntrinsicsJvmKt.createCoroutineUnintercepted(block, this, this);
    }

    @Override
    public final void onStart() {
        // Intercepts the stored continuation and resumes it with cancellable dispatch.
        CancellableKt.startCoroutineCancellable(this.continuation, this);
    }
}
