/*
 * Adapts an upstream flow of async states into a collect step. Invoking it collects the source
 * through a TransformWithStateCollector that wraps the given downstream collector, view model and
 * error parameter.
 */
package net.daum.android.cafe.v5.presentation.base

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import net.daum.android.cafe.v5.domain.model.CafeAsyncState
import net.daum.android.cafe.v5.domain.model.ErrorHandleParam

/**
 * [transformWithState]에서 사용되는 내부 람다.
 *
 * [TransformWithStateCollector]를 생성하여 upstream Flow를 수집한다.
 */
@PublishedApi
internal class TransformWithStateLambda(
    private val source: Flow<CafeAsyncState<*>>,
    private val viewModel: BaseViewModel,
    private val errorHandleParam: ErrorHandleParam,
) {
    suspend operator fun invoke(collector: FlowCollector<CafeAsyncState<*>>) {
        // Each invocation starts a new collection of source.
        source.collect(TransformWithStateCollector(collector, viewModel, errorHandleParam))
    }
}
