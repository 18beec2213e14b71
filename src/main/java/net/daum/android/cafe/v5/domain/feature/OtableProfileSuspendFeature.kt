/*
 * Suspends or restores a profile through the matching use case, then reports the outcome three
 * ways: a toast message, a ProfileSuspendResult on this feature's own shared flow, and a
 * ProfileStatusEvent on the profile update event bus. The holder created with the feature is
 * exposed as connectedFlow, so collectors of this feature receive the results. Each call ends with
 * collectWithState on the result of onSuccess.
 */
package net.daum.android.cafe.v5.domain.feature

import eventbus.OtableProfileUpdateEventBus
import event.ProfileEvent
import net.daum.android.cafe.R
import net.daum.android.cafe.v5.domain.usecase.user.SuspendProfileUseCase
import net.daum.android.cafe.v5.domain.usecase.user.UnsuspendProfileUseCase
import net.daum.android.cafe.v5.presentation.base.CafeFlow
import net.daum.android.cafe.v5.presentation.model.WriterSuspendStatus

class OtableProfileSuspendFeature(
    private val suspendProfileUseCase: SuspendProfileUseCase,
    private val unsuspendProfileUseCase: UnsuspendProfileUseCase,
    private val otableProfileUpdateEventBus: OtableProfileUpdateEventBus,
) : BaseFeature<OtableProfileSuspendFeature.SuspendResultHolder>() {

    /**
     * This is the same instance exposed as connectedFlow, so results emitted on
     * resultState.resultEvent reach whoever collects the feature.
     */
    private val resultState = SuspendResultHolder.create()
    override val connectedFlow = resultState

    data class ProfileSuspendResult(
        val profileId: String,
        val status: WriterSuspendStatus,
    )

    suspend fun suspendProfile(cafeId: Long, profileId: String) {
        // On success: show a toast, publish the result, then notify other screens through the event bus.
        onSuccess(suspendProfileUseCase(cafeId, profileId)) {
            emit(baseEvents().showToastMessageIdEvent, R.string.OtableDetailsFragment_toast_message_for_suspended_profile)
            emit(resultState.resultEvent, ProfileSuspendResult(profileId, WriterSuspendStatus.SUSPENDED))
            otableProfileUpdateEventBus.produceEvent(ProfileEvent.ProfileStatusEvent(profileId, WriterSuspendStatus.SUSPENDED))
        }.collectWithState()
    }

    suspend fun unsuspendProfile(cafeId: Long, profileId: String) {
        // Mirrors suspendProfile, but reports WriterSuspendStatus.NORMAL and uses the unsuspend
        // toast text.
        onSuccess(unsuspendProfileUseCase(cafeId, profileId)) {
            emit(baseEvents().showToastMessageIdEvent, R.string.OtableDetailsFragment_toast_message_for_unsuspended_profile)
            emit(resultState.resultEvent, ProfileSuspendResult(profileId, WriterSuspendStatus.NORMAL))
            otableProfileUpdateEventBus.produceEvent(ProfileEvent.ProfileStatusEvent(profileId, WriterSuspendStatus.NORMAL))
        }.collectWithState()
    }

    /**
     * The private constructor means instances come only from create().
     */
    class SuspendResultHolder private constructor() {
        /**
         * Each event pairs a profileId with its new status, so a collector can update just that
         * profile.
         */
        val resultEvent = CafeFlow.sharedFlow<ProfileSuspendResult>()

        companion object {
            fun create() = SuspendResultHolder()
        }
    }
}
