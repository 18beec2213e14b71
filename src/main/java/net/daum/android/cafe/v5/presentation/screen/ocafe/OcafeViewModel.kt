/*
 * Drives the ocafe home screen by holding a HomeUiState and publishing one-off HomeSideEffect
 * events through the CafeStateStoreViewModel base. Data flows from use cases into state reducers
 * such as topImageUpdated, postUpdateEvent and favoriteStateUpdated, each applied through
 * setState. Every loginState emission re-fetches the top image and the home list. The screen must
 * call setup() to start the create-table collector and the first round of fetches. Read/unread
 * tracking is delegated wholesale to readUnreadDelegate.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe

import ad.AdLoadUseCase
import com.kakao.adfit.ads.na.AdFitNativeAdLoader
import dagger.hilt.android.lifecycle.HiltViewModel
import home.DefaultPageItem
import home.HomeItem
import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import net.daum.android.cafe.activity.popular.read.ReadUnreadDelegate
import net.daum.android.cafe.activity.popular.read.ReadUnreadDelegateInterface
import net.daum.android.cafe.favorite.FavoriteState
import net.daum.android.cafe.feature.login.domain.repository.LoginStateSource
import net.daum.android.cafe.model.history.ReadUnreadCheckable
import net.daum.android.cafe.util.TimeUtil
import net.daum.android.cafe.v5.data.local.CafeDataStore
import net.daum.android.cafe.v5.data.repository.OcafeUserStatusController
import net.daum.android.cafe.v5.domain.feature.CheckCreateTableFeature
import net.daum.android.cafe.v5.domain.feature.TooltipFeature
import net.daum.android.cafe.v5.domain.feature.TooltipKeys
import net.daum.android.cafe.v5.domain.model.LimitTypeOfUserModel
import net.daum.android.cafe.v5.domain.model.OcafeNewRecommendCountModel
import net.daum.android.cafe.v5.domain.usecase.ClearOcafeDataStoreUseCase
import net.daum.android.cafe.v5.domain.usecase.block.DefaultCheckBlockedProfileUseCase
import net.daum.android.cafe.v5.domain.usecase.home.GetNewRecommendCountUseCase
import net.daum.android.cafe.v5.domain.usecase.home.GetOcafeMainHomeItemListUseCase
import net.daum.android.cafe.v5.domain.usecase.home.GetOcafeTopImageUseCase
import net.daum.android.cafe.v5.domain.usecase.home.GetShouldShowProfileGuideUseCase
import net.daum.android.cafe.v5.domain.usecase.home.SetNotShowProfileGuideUseCase
import net.daum.android.cafe.v5.domain.usecase.post.SetRecommendPostUseCase
import net.daum.android.cafe.v5.presentation.base.CafeFlow
import net.daum.android.cafe.v5.presentation.base.CafeStateStoreViewModel
import unnamed.UiEvent
import net.daum.android.cafe.v5.presentation.model.LatestPost
import net.daum.android.cafe.v5.presentation.model.OcafeMainHomeItemList
import net.daum.android.cafe.v5.presentation.model.OtableCreationLimitPolicy

import otable.SetCreateOtableLimitUseCase
import post.PostUpdateEvent

/**
 * Apart from init, no method here starts loading by itself; callers choose when to fetch,
 * paginate, load ads or request navigation, and results come back as state updates or
 * HomeSideEffect events.
 */
@HiltViewModel
class OcafeViewModel @Inject constructor(
    private val loginRepository: LoginStateSource,
    private val checkCreateTableFeature: CheckCreateTableFeature,
    private val setCreateOtableLimitUseCase: SetCreateOtableLimitUseCase,
    private val checkBlockedProfileUseCase: DefaultCheckBlockedProfileUseCase,
    private val clearOcafeDataStoreUseCase: ClearOcafeDataStoreUseCase,
    private val getOcafeMainHomeItemListUseCase: GetOcafeMainHomeItemListUseCase,
    private val loadAdUseCase: AdLoadUseCase,
    private val getShouldShowProfileGuideUseCase: GetShouldShowProfileGuideUseCase,
    private val setNotShowProfileGuideUseCase: SetNotShowProfileGuideUseCase,
    private val setRecommendPostUseCase: SetRecommendPostUseCase,
    private val getOcafeTopImageUseCase: GetOcafeTopImageUseCase,
    private val getNewRecommendCountUseCase: GetNewRecommendCountUseCase,
    private val readUnreadDelegate: ReadUnreadDelegate,
    private val cafeDataStore: CafeDataStore,
    private val ocafeUserStatusController: OcafeUserStatusController,
    private val tooltipFeature: TooltipFeature
) : CafeStateStoreViewModel<HomeUiState, UiEvent>(HomeUiState()),
    ReadUnreadDelegateInterface<ReadUnreadCheckable> by readUnreadDelegate {

    /**
     * Connected to this view model; its readyToCreateTableEvent is only collected once initFeature
     * runs from setup.
     */
    private val createTableFlow = checkCreateTableFeature.connectFlow(this)

    /**
     * Kept apart from the base event channel, so the profile guide has its own stream that the
     * screen subscribes to directly.
     */
    val showProfileGuideEvent = CafeFlow.sharedFlow<Unit>()

    init {
        // Reacts to every login state emission by reloading the top image and the list with
        // updateToken false.
        scope.launch {
            loginRepository.loginState.collect {
                fetchTopImageAndHomeItemList()
            }
        }
    }

    fun updatePost(post: PostUpdateEvent.RecommendState) {
        setState { postUpdateEvent(it, post) }
    }

    fun updatePost(post: PostUpdateEvent.CommentCountEvent) {
        setState { postUpdateEvent(it, post) }
    }

    /**
     * Sets the feedback count in state, holds it for delayMillis, then calls the reducer without a
     * model to clear it; for example, with 3_000L the feedback stays visible for three seconds.
     */
    private suspend fun showRecommendFeedback(
        model: OcafeNewRecommendCountModel,
        delayMillis: Long
    ) {
        setState { feedbackRecommendCountEvent(it, model) }
        delay(delayMillis)
        setState { feedbackRecommendCountEvent(it) }
    }

    // The feedback toast is shown at most once a day.
    private suspend fun needShowFeedbackToast(): Boolean {
        val now = System.currentTimeMillis()
        // The comparison is strict, so when exactly ONE_DAY_MILLIS has passed since the stored
        // time the result is still false.
        return now - cafeDataStore.ocafeLatestFeedbackSeenTime.first() > TimeUtil.ONE_DAY_MILLIS
    }

    private suspend fun seenFeedbackToast() {
        cafeDataStore.setOcafeLatestFeedbackSeenTime(System.currentTimeMillis())
    }

    private fun onTopImageFetched(topImage: String) {
        setState { topImageUpdated(it, topImage) }
    }

    /**
     * An empty list gets two DefaultPageItem entries so the screen has a default page to show; a
     * non-empty list is returned unchanged.
     */
    private fun showDefaultPageIfListEmpty(state: HomeUiState): HomeUiState {
        if (state.items.isEmpty()) {
            return state.copy(items = state.items.addAll(listOf(DefaultPageItem, DefaultPageItem)))
        }
        return state
    }

    private suspend fun updateFirstTokenAndPostsType(list: OcafeMainHomeItemList) {
        // Runs on the IO dispatcher and suspends until it finishes, so the token update completes
        // before fetchHomeItemList writes the items to state.
        withContext(Dispatchers.IO) {
            list.updateFirstTokenAndPostsType()
        }
    }

    fun changeFavoriteState(tableId: Long, favoriteState: FavoriteState) {
        setState { favoriteStateUpdated(it, tableId, favoriteState) }
    }

    fun clearOcafeDataStore() = launch {
        clearOcafeDataStoreUseCase()
        setEvent(HomeSideEffect.OcafeDataStoreCleared)
    }

    fun fetchBlockedProfiles() = launch {
        checkBlockedProfileUseCase.reload()
    }

    /**
     * On success the state's items are replaced by the returned list rather than merged; the token
     * update runs first, and only when updateToken is true.
     */
    fun fetchHomeItemList(
        updateToken: Boolean = true
    ) = launch {
        getOcafeMainHomeItemListUseCase()
            .onSuccess { homeItemList ->
                if (updateToken) {
                    updateFirstTokenAndPostsType(homeItemList)
                }
                setState { showDefaultPageIfListEmpty(it.copy(items = homeItemList.items)) }
            }
            .collect()
    }

    /**
     * Used on login changes and passes updateToken false, so the list's first-token update is
     * skipped.
     */
    fun fetchTopImageAndHomeItemList() {
        fetchTopImage()
        fetchHomeItemList(updateToken = false)
    }

    private fun fetchTopImage() {
        // Common errors are ignored, and on success the image string goes into state through
        // onTopImageFetched.
        getOcafeTopImageUseCase()
            .ignoreCommonError()
            .onSuccess { onTopImageFetched(it) }
            .launchInScopeWithState()
    }

    /**
     * Asks for as many ads as there are placeholders; if loading fails or returns none, every
     * placeholder is mapped through withHidden, so three placeholders with an empty result become
     * three hidden placeholders.
     */
    fun loadAd(nativeAdLoader: AdFitNativeAdLoader, placeholderList: List<HomeItem.Ad>) {
        if (placeholderList.isEmpty()) return
        stateValueFlow {
            loadAdUseCase(nativeAdLoader, placeholderList.size)
        }
            .mapIfError {
                placeholderList.map(HomeItem.Ad::withHidden)
            }
            .mapIfSuccess { adItems ->
                adItems.ifEmpty { placeholderList.map(HomeItem.Ad::withHidden) }
            }
            .launchInScopeWithState()
    }

    fun moreHomeItemList() {
        // Reads the current state and fetches with the default updateToken true only while
        // hasMoreHomeItem is set; otherwise it does nothing.
        launchWithState { state ->
            if (state.hasMoreHomeItem) {
                fetchHomeItemList()
            }
        }
    }

    fun openCafeDrawer() {
        setEvent(HomeSideEffect.OpenCafeDrawer)
    }

    fun openCreateTable(otableCreationLimitPolicy: OtableCreationLimitPolicy) {
        setEvent(HomeSideEffect.MoveToCreateTable(otableCreationLimitPolicy))
    }

    fun reloadPublicProfile() {
        ocafeUserStatusController.requestPublicProfile()
    }

    fun requestCreateTable() {
        // Starts the create-table check only through checkPublicProfile; the resulting
        // readyToCreateTableEvent is handled by the collector set up in initFeature.
        ocafeUserStatusController.checkPublicProfile { createTableFlow.checkCreateTable() }
    }

    fun requestOpenOcafeDrawer() {
        ocafeUserStatusController.checkPublicProfile { openCafeDrawer() }
    }

    fun setBadgeVisible(isVisible: Boolean) {
        setState { badgeVisiblityUpdated(it, isVisible) }
    }

    fun setCreateProfileLater() = launch {
        setNotShowProfileGuideUseCase()
    }

    /**
     * Emits OCafeCreationLimitDialogClosed only when saving the limit succeeds.
     */
    fun setCreateTableLimitForThisUser(
        limitTypeOfUserModel: LimitTypeOfUserModel
    ) {
        setCreateOtableLimitUseCase(limitTypeOfUserModel)
            .onSuccess { setEvent(HomeSideEffect.OCafeCreationLimitDialogClosed) }
            .launchInScopeWithState()
    }

    /**
     * initFeature runs first so the create-table event has a collector before any request; each
     * call to setup launches one more collector and repeats every fetch.
     */
    fun setup(showGuideIfNoProfile: Boolean = false) {
        initFeature()
        // The guide is emitted from inside the requestPublicProfile callback, and only when
        // showGuideIfNoProfile is true.
        ocafeUserStatusController.requestPublicProfile {
            if (showGuideIfNoProfile) {
                showProfileGuide()
            }
        }
        fetchProfile()
        fetchBlockedProfiles()
        fetchHomeItemList()
        fetchTopImage()
        fetchRecommendFeedbackCount()
    }

    private fun initFeature() {
        createTableFlow.readyToCreateTableEvent
            .onEach { otableCreationLimitPolicy ->
                openCreateTable(otableCreationLimitPolicy)
            }.launchIn(scope)
    }

    private fun fetchProfile() {
        launch {
            // Suspends on the controller, then stores whether the user is public through
            // fetchProfileSuccess.
            val isPublicUser = ocafeUserStatusController.isPublicUser()
            setState { fetchProfileSuccess(it, isPublicUser) }
        }
    }

    private fun fetchRecommendFeedbackCount() {
        // The daily check comes before the network call; the seen time is recorded only after a
        // successful fetch and before the three-second display, so a failed fetch leaves a later
        // call free to try again the same day.
        launch {
            if (needShowFeedbackToast()) {
                getNewRecommendCountUseCase()
                    .ignoreCommonError()
                    .onSuccess { model ->
                        seenFeedbackToast()
                        showRecommendFeedback(model, 3_000L)
                    }
                    .collect()
            }
        }
    }

    /**
     * Emits on the dedicated shared flow from a launched coroutine, so the caller never suspends.
     */
    fun showProfileGuide() = launch { showProfileGuideEvent.emit(Unit) }

    fun showWriteFirstTooltip() = launch {
        // The tooltip event is sent only when tooltipFeature approves the two keys in tooltipKeys.
        if (tooltipFeature.needToShow(tooltipKeys)) {
            setEvent(HomeSideEffect.ShowWriteFirstTooltip)
        }
    }

    fun toggleRecommendPost(post: LatestPost) = launch {
        // Common errors are ignored; on success the returned recommend result is folded into state
        // through recommendStateEventUpdated.
        setRecommendPostUseCase(post)
            .ignoreCommonError()
            .onSuccess { result ->
                setState { recommendStateEventUpdated(it, result) }
            }
            .collect()
    }

    private companion object {
        /**
         * The two storage key names that TooltipFeature checks for the write-first tooltip.
         */
        val tooltipKeys = TooltipKeys(
            "FIRST_WRITE_FIRST_TOOLTIP_SHOW_TIME",
            "LAST_WRITE_FIRST_TOOLTIP_SEEN_TIME_PER_DAY"
        )
    }
}
