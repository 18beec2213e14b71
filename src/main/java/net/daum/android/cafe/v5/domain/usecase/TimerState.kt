/*
 * InProgress carries a progress fraction, and Complete carries the non-null result of the timed
 * work.
 */
package net.daum.android.cafe.v5.domain.usecase

sealed class TimerState {

    data class InProgress(val percentage: Float) : TimerState()
    data class Complete<T : Any>(val result: T) : TimerState()
}
