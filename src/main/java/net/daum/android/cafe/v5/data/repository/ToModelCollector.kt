package net.daum.android.cafe.v5.data.repository

import unnamed.DomainModel
import unnamed.FlowCollector
import unnamed.ModelConvertible

class ToModelCollector(
    private val collector: FlowCollector<DomainModel>
) : FlowCollector<ModelConvertible> {

    /**
     * Each item is converted then forwarded in the same call, so downstream suspension
     * backpressures upstream.
     */
    override suspend fun emit(value: ModelConvertible) {
        collector.emit(value.toModel())
    }
}
