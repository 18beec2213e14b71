/*
 * Bridges a timer-driven use case into a producer channel: each progress tick from
 * viewModel.timerUseCase sets postProgressDialogFlow to its percentage, and the finished state
 * closes the dialog and sends the block's result.
 */
package net.daum.android.cafe.v5.presentation.screen.otable.write

import kotlinx.coroutines.channels.ProducerScope
import net.daum.android.cafe.v5.domain.usecase.TimerState

// Shows the post progress dialog while the block runs, then forwards the block's result.
class WithTimerBlock<T>(private val viewModel: OtableWriteViewModel, private val block: suspend () -> T) {
    suspend fun ProducerScope<T>.invoke() = viewModel.timerUseCase(500L, block).collect { timerState ->
        when (timerState) {
            is TimerState.Progress -> viewModel.emit(viewModel.postProgressDialogFlow, PostProgressDialogState.Progress(timerState.percentage))
            is TimerState.Finished -> {
                // Dismiss is emitted first, so the dialog closes before the result enters the
                // channel.
                viewModel.emit(viewModel.postProgressDialogFlow, Dismiss)
                trySend(timerState.result)
            }
        }
    }
}
