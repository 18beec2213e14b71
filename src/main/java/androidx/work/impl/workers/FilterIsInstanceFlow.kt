/*
 * Wraps an upstream flow so that each collector receives only a_2 values, by routing collection
 * through FilterIsInstanceCollector.
 */
package androidx.work.impl.workers

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FilterIsInstanceFlow(
	private val upstream: Flow<Any?>
) : Flow<Any?> {
	override suspend fun collect(collector: FlowCollector<Any?>) {
		upstream.collect(FilterIsInstanceCollector(collector))
	}
}
