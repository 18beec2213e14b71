/*
 * Minimal flow contract that offers only a suspending collect taking a collector of untyped
 * values.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

interface Flow<T> {
   suspend fun collect(collector: FlowCollector<Any?>)
}
