/*
 * Adds or removes a table from favorites and turns its new-post notices on or off, using one add
 * use case and one delete use case for each. The screen sees the results only through event flows.
 * toggleFavorite and toggleNewPostAlim flip the current flag and pass it to requestFavorite or
 * requestNewPostNotice while a loading indicator shows. After the new-post suggestion dialog,
 * onNewPostNoticeSuggestResponse picks up again. When a request succeeds, it emits the toggled
 * FavoriteState, shows a toast or follow-up event, and posts the state to favoriteStateEventBus,
 * which must be assigned before any request succeeds.
 */
package net.daum.android.cafe.v5.presentation.screen.otable

import eventbus.FavoriteStateEventBus
import kotlinx.coroutines.Job
import net.daum.android.cafe.R
import net.daum.android.cafe.favorite.FavoriteState
import net.daum.android.cafe.push.NotificationController
import net.daum.android.cafe.util.setting.SettingManager
import net.daum.android.cafe.v5.domain.feature.OcafeFavoriteGuideRepository
import net.daum.android.cafe.v5.domain.usecase.user.GetUserSideMenuUseCase
import net.daum.android.cafe.v5.presentation.base.CafeEventFlow
import net.daum.android.cafe.v5.presentation.base.CafeFlow
import net.daum.android.cafe.v5.presentation.base.CafeStateViewModel
import net.daum.android.cafe.v5.domain.usecase.favorite.AddOtableFavoriteUseCase
import net.daum.android.cafe.v5.domain.usecase.favorite.AddOtableNewPostAlimUseCase
import net.daum.android.cafe.v5.domain.usecase.favorite.DeleteOtableFavoriteUseCase
import net.daum.android.cafe.v5.domain.usecase.favorite.DeleteOtableNewPostAlimUseCase
import net.daum.android.cafe.v5.presentation.base.AlertOnErrorHandler
import net.daum.android.cafe.v5.presentation.model.error.CafeStateError

class OcafeFavoriteViewModel(
    val addOtableFavoriteUseCase: AddOtableFavoriteUseCase,
    val deleteOtableFavoriteUseCase: DeleteOtableFavoriteUseCase,
    val addOtableNewPostAlimUseCase: AddOtableNewPostAlimUseCase,
    val deleteOtableNewPostAlimUseCase: DeleteOtableNewPostAlimUseCase,
    val getFavoriteTableListUseCase: GetUserSideMenuUseCase,
    private val ocafeFavoriteGuideRepository: OcafeFavoriteGuideRepository,
) : CafeStateViewModel() {

    /**
     * Carries each table's state after a successful toggle, and also states passed straight
     * through applyFavoriteChanged.
     */
    val favoriteStateChangedEvent: CafeEventFlow<TableFavoriteStateInfo> = CafeFlow.sharedFlow()

    /**
     * Emitted after a favorite is added unless ignoreSuggestNotice is set. The user's answer
     * returns through onNewPostNoticeSuggestResponse.
     */
    val showSuggestNewPostNoticeDialogEvent: CafeEventFlow<TableFavoriteStateInfo> = CafeFlow.sharedFlow()
    /**
     * Emitted after subscribing when push settings or system notification state would keep notices
     * from appearing.
     */
    val showSuggestTurnOnNotificationEvent: CafeEventFlow<Unit> = CafeFlow.sharedFlow()

    // Shows the failed request's message as a toast and consumes the error.
    private val errorHandler: suspend (CafeStateError.Api) -> Boolean = { error ->
        showToastWithCodeEvent.tryEmit(error)
        true
    }
    /**
     * Used only by requestFavorite, where it is registered before errorHandler; new-post notice
     * requests use errorHandler alone.
     */
    private val viewModelErrorHandler = AlertOnErrorHandler()

    /**
     * Must be set by the owner before use, because every successful request calls produceEvent on
     * it and an unset lateinit throws.
     */
    lateinit var favoriteStateEventBus: FavoriteStateEventBus

    /**
     * The request goes the opposite way from currentState. For example, isFavorite true gives
     * isAddFavorite false, so the delete use case runs. ignoreSuggestNotice true swaps the
     * suggestion dialog for a plain toast.
     */
    fun toggleFavorite(
        tableId: Long,
        currentState: FavoriteState,
        ignoreSuggestNotice: Boolean = false,
    ): Job = launch {
        showLoadingWith {
            val isAddFavorite = !currentState.isFavorite
            requestFavorite(tableId, currentState, isAddFavorite, ignoreSuggestNotice)
        }
    }

    /**
     * isSubscribed false gives isAddNewPostAlim true, so the add use case runs.
     */
    fun toggleNewPostAlim(
        tableId: Long,
        currentState: FavoriteState,
    ): Job = launch {
        showLoadingWith {
            val isAddNewPostAlim = !currentState.isSubscribed
            requestNewPostNotice(tableId, currentState, isAddNewPostAlim)
        }
    }

    /**
     * Re-broadcasts a state that changed elsewhere, without sending any request.
     */
    fun applyFavoriteChanged(favoriteStateInfo: TableFavoriteStateInfo) {
        favoriteStateChangedEvent.tryEmit(favoriteStateInfo)
    }

    /**
     * A yes always subscribes, whatever currentState.isSubscribed holds. A no only confirms the
     * favorite that was already added.
     */
    fun onNewPostNoticeSuggestResponse(
        tableId: Long,
        currentState: FavoriteState,
        response: Boolean,
    ): Job = launch {
        if (response) {
            requestNewPostNotice(tableId, currentState, true)
        } else {
            showToastMessageIdEvent.tryEmit(R.string.OcafeActivity_toast_not_follow_to_follow)
        }
    }

    // Adds or removes the favorite, then publishes the toggled state.
    private suspend fun requestFavorite(
        tableId: Long,
        currentState: FavoriteState,
        isAdd: Boolean,
        ignoreSuggestNotice: Boolean,
    ) {
        (if (isAdd) addOtableFavoriteUseCase(tableId) else deleteOtableFavoriteUseCase(tableId))
            .onError(viewModelErrorHandler::invoke)
            .onError(errorHandler)
            .onSuccess {
                // The new state is derived from the caller's currentState, not read back from the
                // server, so a stale currentState gives a stale result.
                val newFavoriteState = currentState.afterToggleFavorite()
                val tableFavoriteStateInfo = TableFavoriteStateInfo(tableId, newFavoriteState)
                favoriteStateChangedEvent.tryEmit(tableFavoriteStateInfo)
                // Removal branch: a favorite was dropped, so the shared favorite count goes down.
                if (!newFavoriteState.isFavorite) {
                    showToastMessageIdEvent.tryEmit(R.string.OcafeActivity_toast_follow_to_not_follow)
                    getFavoriteTableListUseCase.decreaseFavoriteCount()
                } else {
                    // Addition branch: the user sees either the follow toast or the dialog
                    // offering new-post notices, never both.
                    if (ignoreSuggestNotice) {
                        showToastMessageIdEvent.tryEmit(R.string.OcafeActivity_toast_not_follow_to_follow)
                    } else {
                        showSuggestNewPostNoticeDialogEvent.tryEmit(tableFavoriteStateInfo)
                    }
                    // Once the table is followed, its favorite guide popup is cleared.
                    ocafeFavoriteGuideRepository.clearFavoriteGuidePopup(tableId)
                    getFavoriteTableListUseCase.increaseFavoriteCount()
                }
                favoriteStateEventBus.produceEvent(tableFavoriteStateInfo)
            }
            .collectWithState()
    }

    // Subscribes to or unsubscribes from new post notices, then publishes the toggled state.
    private fun requestNewPostNotice(
        tableId: Long,
        currentState: FavoriteState,
        notice: Boolean,
    ): Job = launch {
        (if (notice) addOtableNewPostAlimUseCase(tableId) else deleteOtableNewPostAlimUseCase(tableId))
            .onError(errorHandler)
            .onSuccess {
                // As in requestFavorite, the toggle starts from the caller's state rather than a
                // fresh read.
                val newFavoriteState = currentState.afterToggleSubscribe()
                val tableFavoriteStateInfo = TableFavoriteStateInfo(tableId, newFavoriteState)
                favoriteStateChangedEvent.tryEmit(tableFavoriteStateInfo).also {
                    if (newFavoriteState.isSubscribed) {
                        // The toast wording depends on whether the table was already a favorite
                        // when the subscription was added.
                        showToastMessageIdEvent.tryEmit(
                            if (currentState.isFavorite) {
                                R.string.OcafeActivity_toast_follow_to_listen
                            } else {
                                R.string.OcafeActivity_toast_not_follow_to_listen
                            }
                        )
                        // If any one of the four checks fails, the user is prompted to enable
                        // notifications. For example, push enabled but the general channel blocked
                        // still emits the event.
                        if (!SettingManager.isPushSetting ||
                            !SettingManager.isPushOtableNewPost ||
                            NotificationController.isGeneralChannelBlocked() ||
                            !NotificationController.isNotificationEnabled()
                        ) {
                            showSuggestTurnOnNotificationEvent.tryEmit(Unit)
                        }
                    } else {
                        // Unsubscribing leaves the favorite as it was, so the toast reports a drop
                        // back to plain following.
                        showToastMessageIdEvent.tryEmit(R.string.OcafeActivity_toast_listen_to_follow)
                    }
                }
                // Posted after the local flow emits, so other listeners learn of the same state.
                favoriteStateEventBus.produceEvent(tableFavoriteStateInfo)
            }
            .collectWithState()
    }
}
