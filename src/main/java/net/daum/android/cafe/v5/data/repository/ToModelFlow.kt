/*
 * Exposes a flow of convertible objects as a flow of domain models, converting each element
 * through ToModelCollector.
 */
package net.daum.android.cafe.v5.data.repository

import net.daum.android.cafe.v5.domain.base.DomainModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import net.daum.android.cafe.v5.data.base.ModelConvertible

class ToModelFlow(private val flow: Flow<ModelConvertible<*>>) : Flow<DomainModel> {

    override suspend fun collect(collector: FlowCollector<DomainModel>) {
        // The upstream flow is collected again on every collect call, and nothing is cached.
        flow.collect(ToModelCollector(collector))
    }
}
