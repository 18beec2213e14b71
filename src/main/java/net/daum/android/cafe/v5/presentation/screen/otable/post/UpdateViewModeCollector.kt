/*
 * Passes each collected view-mode flag straight to the fragment's updateViewMode, with no
 * filtering or change.
 */
package net.daum.android.cafe.v5.presentation.screen.otable.post

import kotlinx.coroutines.flow.FlowCollector

internal class UpdateViewModeCollector(private val fragment: OtablePostFragment) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        fragment.updateViewMode(value)
    }
}
