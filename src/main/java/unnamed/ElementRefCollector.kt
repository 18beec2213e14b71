/*
 * Stores each emitted value into ref, so ref ends up holding the latest one.
 */
package unnamed

import kotlin.jvm.internal.Ref

class ElementRefCollector(val ref: Ref.ObjectRef<Any?>) : ValueCollector<Any?> {

    override suspend fun emit(value: Any?) {
        ref.element = value
    }
}
