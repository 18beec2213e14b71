package net.daum.android.cafe.v5.data.repository

import unnamed.DomainModel
import unnamed.Flow
import unnamed.FlowCollector
import unnamed.ModelConvertible

/**
 * Cold adapter that converts each upstream item to its domain model as it is collected.
 */
class ToModelFlow(private val flow: Flow<ModelConvertible>) : Flow<DomainModel> {

    override suspend fun collect(collector: FlowCollector<DomainModel>) {
        flow.collect(ToModelCollector(collector))
    }
}
