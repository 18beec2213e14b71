/*
 * Forwards each emitted value to the publisher's subscriber and counts down its outstanding
 * demand. While demand remains, it checks that the coroutine is still active and returns at once;
 * otherwise it suspends the emitter until it is resumed.
 */
package unnamed;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.IntrinsicsKt__IntrinsicsJvmKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugProbesKt;

public final class PublisherFlowCollector implements FlowValueCollector {
    public final kotlinx.coroutines.reactive.e coroutine;

    public PublisherFlowCollector(kotlinx.coroutines.reactive.e coroutine) {
        this.coroutine = coroutine;
    }

    @Override // unnamed.FlowValueCollector
    public final Object emit(Object obj, CoroutineContinuation<? super Unit> continuation) {
        final kotlinx.coroutines.reactive.e publisherCoroutine = this.coroutine;
        publisherCoroutine.subscriber.onNext(obj);
        // With 1 requested, for example, this emit drops the count to 0 and suspends; with 3, it
        // drops to 2 and returns.
        if (kotlinx.coroutines.reactive.e.c0.decrementAndGet(publisherCoroutine) <= 0L) {
            // no more items requested: suspend until the subscriber asks for more
            AdLoader2 adLoader2 = new AdLoader2(IntrinsicsKt__IntrinsicsJvmKt.intercepted(continuation), 1);
            adLoader2.initCancellability();
            // Stored before getResult so that whoever raises demand can find and resume it;
            // getResult gives COROUTINE_SUSPENDED unless it has already been resumed.
            kotlinx.coroutines.reactive.e.d0.set(publisherCoroutine, adLoader2);
            Object result = adLoader2.getResult();
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                DebugProbesKt.probeCoroutineSuspended(continuation);
            }
            return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
        }
        JobChecks.ensureActive(publisherCoroutine.getCoroutineContext());
        return Unit.INSTANCE;
    }
}
