/*
 * Forwards only values that are instances of a_2 to the wrapped collector and silently drops every
 * other value.
 */
package androidx.work.impl.workers

import kotlinx.coroutines.flow.FlowCollector

internal class FilterIsInstanceCollector(
	private val upstream: FlowCollector<Any?>
) : FlowCollector<Any?> {
	override suspend fun emit(value: Any?) {
		if (value is androidx.work.impl.constraints.a.a_2) {
			upstream.emit(value)
		}
	}
}
