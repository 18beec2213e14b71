/*
 * Passes a change in a writer's suspend status for this table and the given profile to the profile
 * suspend feature: SUSPENDED suspends the profile and NORMAL unsuspends it.
 */
package net.daum.android.cafe.v5.presentation.screen.otable.post

import net.daum.android.cafe.v5.presentation.model.WriterSuspendStatus

internal suspend fun OtablePostViewModel.requestSuspendProfile(status: WriterSuspendStatus, profileId: String) {
    when (status) {
        WriterSuspendStatus.SUSPENDED -> {
            profileSuspendFeature.suspendProfile(tableId, profileId)
        }

        WriterSuspendStatus.NORMAL -> {
            profileSuspendFeature.unsuspendProfile(tableId, profileId)
        }
    }
}
