/*
 * Cold flow that turns each upstream list of convertible items into a list of domain models
 * through ToListModelCollector.
 */
package net.daum.android.cafe.v5.data.repository

import net.daum.android.cafe.v5.domain.base.DomainModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import net.daum.android.cafe.v5.data.base.ModelConvertible

class ToListModelFlow(private val flow: Flow<List<ModelConvertible<*>>>) : Flow<List<DomainModel>> {

    override suspend fun collect(collector: FlowCollector<List<DomainModel>>) {
        // Nothing is collected or converted until a downstream collector subscribes here.
        flow.collect(ToListModelCollector(collector))
    }
}
