/*
 * Loads the blocked profiles into UI state and lets the screen unblock one. fetchBlockedProfiles
 * maps the use case result to BlockedProfiles and turns an empty list into its own error. It then
 * copies the list, with its load state, into items and stores the block limit only on success.
 * unblockProfile calls fetchBlockedProfiles again after a successful unblock, so the list is
 * reloaded.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe.profile.info.blocked

import kotlinx.coroutines.Job
import net.daum.android.cafe.v5.domain.model.CafeAsyncState
import net.daum.android.cafe.v5.domain.model.copy
import net.daum.android.cafe.v5.domain.usecase.block.GetBlockedProfilesUseCase
import net.daum.android.cafe.v5.domain.usecase.block.OcafeUnblockProfileUseCase
import net.daum.android.cafe.v5.presentation.base.CafeStateStoreViewModel
import unnamed.UiEvent
import net.daum.android.cafe.v5.presentation.model.error.CafeStateError
import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType

class OcafeProfileBlockedViewModel(
    val getOtableProfileBlockedProfiles: GetBlockedProfilesUseCase,
    val unblockProfileUseCase: OcafeUnblockProfileUseCase,
) : CafeStateStoreViewModel<OcafeProfileBlockedUiState, UiEvent>(OcafeProfileBlockedUiState()) {

    /**
     * The list goes into the state with its load state; the block limit is copied from a success.
     */
    fun fetchBlockedProfiles() {
        stateValueFlow {
            getOtableProfileBlockedProfiles()
                .mapData(BlockedProfiles::from)
                // An empty blocked list is shown as its own error layout
                .mapToErrorIfSuccess({ it.profiles.isEmpty() }) {
                    CafeStateError.error(ErrorLayoutType.OCAFE_PROFILE_NO_BLOCKED_USER)
                }
        }
            .mapOnEach { asyncState ->
                @Suppress("UNCHECKED_CAST")
                val profiles = (asyncState as CafeAsyncState<BlockedProfiles>).copy { it.profiles }
                copy(items = items.copy(profiles))
            }
            .mapIfSuccess<BlockedProfiles> { response ->
                copy(blockProfileMaxCount = response.blockProfileMaxCount)
            }
            .launchInScopeWithState()
    }

    fun unblockProfile(profileId: String): Job = launch {
        // Only onSuccess triggers a refetch; a failed unblock leaves the current list unchanged.
        unblockProfileUseCase(profileId)
            .onSuccess { fetchBlockedProfiles() }
            .collectWithState()
    }
}
