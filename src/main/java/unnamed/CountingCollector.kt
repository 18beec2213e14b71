/*
 * Counts flow emissions by incrementing a shared integer reference, ignoring each value.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class CountingCollector(
    private val counter: Ref.IntRef,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        counter.element++
    }
}
