/*
 * Wraps a domain-model collector so single convertible data objects can be emitted to it, each
 * converted on arrival.
 */
package net.daum.android.cafe.v5.data.repository

import net.daum.android.cafe.v5.domain.base.DomainModel
import kotlinx.coroutines.flow.FlowCollector
import net.daum.android.cafe.v5.data.base.ModelConvertible

class ToModelCollector(
    private val collector: FlowCollector<DomainModel>
) : FlowCollector<ModelConvertible<*>> {

    override suspend fun emit(value: ModelConvertible<*>) {
        // Conversion runs in the emitting coroutine, before downstream sees anything.
        collector.emit(value.toModel())
    }
}
