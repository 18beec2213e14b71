/*
 * Adapts a collector of domain-model lists so it can receive lists of convertible data objects
 * instead.
 */
package net.daum.android.cafe.v5.data.repository

import net.daum.android.cafe.v5.domain.base.DomainModel
import kotlinx.coroutines.flow.FlowCollector
import net.daum.android.cafe.v5.data.base.ModelConvertible

class ToListModelCollector(
    private val collector: FlowCollector<List<DomainModel>>
) : FlowCollector<List<ModelConvertible<*>>> {

    override suspend fun emit(value: List<ModelConvertible<*>>) {
        // Builds a new list, converting each element in order before emitting.
        collector.emit(value.map { it.toModel() })
    }
}
