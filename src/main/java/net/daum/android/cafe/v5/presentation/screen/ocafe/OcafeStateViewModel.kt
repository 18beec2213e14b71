/*
 * Drives the open cafe main home from several sources, each started by its own private method: the
 * home item list loaded as a refresh page, the public profile stream, the count of new recommends
 * for a feedback toast, the top image, table creation requests and ads. Each method writes into
 * the shared OcafeState, either with setState or through state-mapping chains run in
 * viewModelScope. One-time actions are posted as OcafeMainUiEvent.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import net.daum.android.cafe.v5.domain.usecase.home.GetOcafeMainHomeItemListUseCase
import net.daum.android.cafe.v5.presentation.base.CafeStateViewModel
import net.daum.android.cafe.v5.presentation.model.OcafeMainHomeItemList
import net.daum.android.cafe.v5.presentation.screen.composable.foundation.lazy.PagingLoadType
import net.daum.android.cafe.v5.presentation.screen.view.ProfileUiEvent

/**
 * Another generation of the open cafe main view model (state OcafeState, events OcafeMainUiEvent), formerly
 * OcafeViewModel.kt; OcafeViewModel.kt holds the generation (formerly OcafeViewModel.2.kt) that the fragment and the
 * split-out references call.
 */
class OcafeStateViewModel(
    private val getOcafeMainHomeItemListUseCase: GetOcafeMainHomeItemListUseCase,
    private val getNewRecommendCountUseCase: GetNewRecommendCountUseCase,
    private val getOcafeTopImageUseCase: GetOcafeTopImageUseCase,
    private val cafeDataStore: CafeDataStore,
    private val profileRepository: ProfileRepository,
) : CafeStateViewModel() {

    private fun fetchHomeItemList(updateToken: Boolean) {
        viewModelScope.launch {
            // The use case call and its success step run inside stateValueFlow. The loading and
            // success states are then folded into OcafeState, posts get their index, and the
            // result is applied as a refresh of items.
            stateValueFlow {
                // updateToken is only handed to fetchHomeItemListSuccess when the call succeeds.
                getOcafeMainHomeItemListUseCase()
                    .ignoreCommonError()
                    .mapData(OcafeMainHomeItemList.Companion::from)
                    .onSuccess { fetchHomeItemListSuccess(updateToken, it) }
            }
                .mapIfLoading { state, _ -> fetchHomeItemListLoading(state) }
                .mapIfSuccess { state, data -> state.copy(items = data.items) }
                .withState(OcafeState::assignIndexToPost)
                .collectAndSetState(PagingLoadType.REFRESH) { it.items }
        }
    }

    private fun fetchProfile() {
        viewModelScope.launch {
            // collectLatest drops the handling of a profile as soon as a newer one arrives. The
            // collection lasts as long as viewModelScope.
            profileRepository.representProfileFlow.collectLatest { profile ->
                if (profile is ProfileUiEvent.Profile) {
                    // The profile guide is asked for only when an actual profile arrives, and
                    // before the state changes.
                    setEvent(OcafeMainUiEvent.ShowProfileGuide(profile.profile.profileId))
                }
                // Every event is stored, not only profiles, so a non-profile event also replaces
                // the old profile.
                setState { it.copy(profile = profile) }
            }
        }
    }

    private fun fetchRecommendFeedbackCount() {
        viewModelScope.launch {
            // When the toast is not due, neither the stored time nor the server is asked.
            if (!needShowFeedbackToast()) return@launch

            // first() reads the stored time once instead of following it.
            val lastCheckedTimestamp = cafeDataStore.getOcafeLatestFeedbackSeenTime().first()
            getNewRecommendCountUseCase(lastCheckedTimestamp)
                .ignoreCommonError()
                .onSuccess { model ->
                    seenFeedbackToast()
                    // Any successful answer marks the toast as seen, but it is shown only for a
                    // count above zero. For example, a count of 0 marks it seen without showing
                    // anything.
                    if (model.totalRecommendCount > 0) showRecommendFeedback(model, 6000)
                }
                .launchInScopeWithState()
        }
    }

    private fun fetchTopImage() {
        // Has no viewModelScope.launch of its own; launchInScopeWithState starts the request.
        getOcafeTopImageUseCase()
            .ignoreCommonError()
            .onSuccess { model -> onTopImageFetched(model.imageUrl) }
            .launchInScopeWithState()
    }

    private fun initFeature() {
        // Each create table request opens the creation with its policy, for as long as
        // viewModelScope lives.
        openCreateTableEvent
            .onEach { policy -> openCreateTable(policy) }
            .launchIn(viewModelScope)
    }

    private fun loadAd() {
        // The placeholders go into the list before the request. This list is kept so the very same
        // items can be taken out if the request fails.
        val placeholderList = addAdPlaceholders()
        requestAds(placeholderList)
            // Drop the placeholders again when the ads fail to load
            .mapIfError { state, _ -> state.copy(items = state.items.removeAll(placeholderList)) }
            .launchInScopeWithState()
    }

}
