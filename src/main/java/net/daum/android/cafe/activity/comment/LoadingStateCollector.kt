/*
 * Passes each loading flag into the view model's isNextLoadingStateWithDelay state.
 */
package net.daum.android.cafe.activity.comment

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class LoadingStateCollector(private val viewModel: CommentsViewModel) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        viewModel.emit(viewModel.isNextLoadingStateWithDelay, value)
        if (!value) return
        // After a true value, this wait holds back the next value for at least 500 ms.
        delay(500L)
    }
}
