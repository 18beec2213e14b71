package net.daum.android.cafe.v5.domain.usecase.upload

import kotlinx.coroutines.flow.FlowCollector
import net.daum.android.cafe.v5.domain.model.CafeAsyncState

/** Wraps every upstream value in a success state before passing it on. */
class InlinedToAsyncState9Collector(
    val downstream: FlowCollector<Any?>,
) : FlowCollector<Any?> {

    /**
     * Each value is wrapped individually, including null, so every upstream emission becomes one
     * success state.
     */
    override suspend fun emit(value: Any?) {
        return downstream.emit(
            CafeAsyncState.Success(value),
        )
    }
}
