/*
 * Stores an emitted value in the shared reference only while it still equals kzb.NULL; any later
 * value is logged, not stored.
 */
package unnamed

import kotlin.jvm.internal.Ref

class ElementCollector(private val resultRef: Ref.ObjectRef<Any>) : z66<Any> {
    override suspend fun emit(value: Any) {
        val currentValue = resultRef.element
        if (currentValue == kzb.NULL) {
            resultRef.element = value
        } else {
            Logger3.h("Flow has more than one element")
        }
    }
}
