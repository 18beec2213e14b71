package net.daum.android.cafe.v5.presentation.screen.otable.details

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import net.daum.android.cafe.v5.domain.model.CafeAsyncState
import net.daum.android.cafe.v5.domain.feature.OtableProfileSuspendFeature
import net.daum.android.cafe.v5.domain.model.SuspendProfileModel
import net.daum.android.cafe.v5.domain.usecase.user.GetSuspendProfileListUseCase
import net.daum.android.cafe.v5.presentation.base.CafeFlow
import net.daum.android.cafe.v5.presentation.base.CafeStateStoreViewModel
import net.daum.android.cafe.v5.presentation.base.CafeEventFlow
import unnamed.UiEvent
import net.daum.android.cafe.v5.presentation.model.error.CafeStateError
import net.daum.android.cafe.v5.presentation.model.SuspendProfileList
import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType

/**
 * Holds one table's list of suspended profiles as async screen state, reloads it when a suspend
 * result arrives, and turns row actions into unsuspend calls or open-profile events.
 */
class OtableSuspendProfileListViewModel(
    val getSuspendProfileListUseCase: GetSuspendProfileListUseCase,
    private val otableProfileSuspendFeature: OtableProfileSuspendFeature,
    val tableId: Long,
) : CafeStateStoreViewModel<OtableSuspendProfileListState, UiEvent>(initialState = OtableSuspendProfileListState()) {
    /**
     * Gets the size of every successful load, including zero, and is emitted before the empty-list
     * check.
     */
    val suspendProfileListCount = CafeFlow.sharedFlow<Int>()

    /** Asks the screen to open a profile (a tap on a row). */
    val openProfileEvent: CafeEventFlow<SuspendProfileModel> = CafeFlow.sharedFlow()

    init {
        // Reload the list whenever a suspend/unsuspend result arrives.
        otableProfileSuspendFeature.connectFlow(this).resultEvent
            .onEach { fetchSuspendProfileList() }
            .launchIn(scope)
    }

    /**
     * Maps each use-case state to a list state and copies it into the screen state. Error and
     * Loading drop any payload, and Initial passes through unchanged.
     */
    fun fetchSuspendProfileList() {
        stateValueFlow {
            getSuspendProfileListUseCase(tableId)
                .map { state ->
                    when (state) {
                        is CafeAsyncState.Success -> {
                            val list = SuspendProfileList.from(state.data)
                            // Emitted with tryEmit, so the count goes out without suspending, and
                            // only on success.
                            suspendProfileListCount.tryEmit(list.suspendProfiles.size)
                            // An empty result becomes an Error with the empty-list layout but
                            // still carries the list. For example, zero profiles gives a count of
                            // 0 and the empty layout rather than a blank success.
                            if (list.suspendProfiles.isEmpty()) {
                                CafeAsyncState.Error(CafeStateError.error(ErrorLayoutType.OTABLE_SUSPEND_PROFILE_LIST_EMPTY), list)
                            } else {
                                CafeAsyncState.Success(list)
                            }
                        }
                        is CafeAsyncState.Error -> CafeAsyncState.Error(state.error, null)
                        is CafeAsyncState.Loading -> CafeAsyncState.Loading(null)
                        CafeAsyncState.Initial -> CafeAsyncState.Initial
                    }
                }
        }.mapOnEach { asyncState ->
            @Suppress("UNCHECKED_CAST")
            copy(suspendProfileList = asyncState as CafeAsyncState<SuspendProfileList>)
        }.launchInScopeWithState()
    }

    /**
     * Runs the first load. Later reloads come only from the result subscription in init.
     */
    fun setUp() {
        fetchSuspendProfileList()
    }

    /**
     * Passes the model's tableId as cafeId. The list is not refreshed here but when the feature's
     * result event reaches the init subscription.
     */
    fun unsuspendProfile(suspendProfileModel: SuspendProfileModel) = launch {
        otableProfileSuspendFeature.unsuspendProfile(
            cafeId = suspendProfileModel.tableId,
            profileId = suspendProfileModel.profileId
        )
    }

    /**
     * SelectProfile unsuspends the profile, while OpenProfile only emits an event for the screen
     * to handle.
     */
    fun onAction(action: OtableSuspendProfileListAction) {
        when (action) {
            is OtableSuspendProfileListAction.SelectProfile -> unsuspendProfile(action.profile)
            is OtableSuspendProfileListAction.OpenProfile -> openProfileEvent.tryEmit(action.profile)
        }
    }

    /** Builds the view model of one table's list (the table id is the open table's). */
    interface Factory {
        fun create(tableId: Long): OtableSuspendProfileListViewModel
    }
}
