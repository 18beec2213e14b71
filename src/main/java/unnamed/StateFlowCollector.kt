/*
 * Collects a flow into a shared MutableStateFlow held in a Ref. The first value creates the state
 * flow and completes the deferred result with it, and later values only update it.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

internal class StateFlowCollector(val stateRef: Ref.ObjectRef<MutableStateFlow<Any?>?>,
                                  val scope: CoroutineScope,
                                  val continuation: DeferredResult) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // The Ref starts out empty, so a null element means this is the first emission.
        val current: MutableStateFlow<Any?>? = stateRef.element
        if (current != null) {
            current.setValue(value)
        } else {
            // First value: create the state flow and hand it out bound to the scope's job
            val stateFlow = MutableStateFlow(value)
            continuation.complete(Result.success(ScopedStateFlow(stateFlow, this.scope.coroutineContext.job)))
            // The Ref is set after completing the result, and all later emissions overwrite the
            // value instead of completing again.
            stateRef.element = stateFlow
        }
    }
}
