/*
 * Two-state writer suspension flag; toggle returns the other state.
 */
package net.daum.android.cafe.v5.presentation.model

enum class WriterSuspendStatus {
    SUSPENDED, NORMAL;

    fun toggle() = if (this == SUSPENDED) NORMAL else SUSPENDED
}
