/*
 * Toggles a table's favorite and new-post alert through the add and delete use cases, each on a
 * loading coroutine. On success it derives the next FavoriteState, emits it on
 * favoriteStateChangedEvent, shows a toast or follow-up dialog, and publishes the change on
 * favoriteStateEventBus. Failures go through errorHandler, which turns table error types into
 * drawer alerts; the alert path also handles the favorite-count limit itself. Accepting the
 * new-post suggestion dialog feeds back into the alert request, and favoriteStateEventBus must be
 * assigned before any request succeeds.
 */
package net.daum.android.cafe.v5.presentation.screen.otable

import eventbus.FavoriteStateEventBus
import kotlinx.coroutines.Job
import net.daum.android.cafe.R
import net.daum.android.cafe.favorite.FavoriteState
import net.daum.android.cafe.push.NotificationController
import net.daum.android.cafe.util.setting.LockScreenSettingUtil
import net.daum.android.cafe.v5.domain.model.error.OcafeErrorCodeModel
import net.daum.android.cafe.v5.domain.usecase.favorite.AddOtableFavoriteUseCase
import net.daum.android.cafe.v5.domain.usecase.favorite.AddOtableNewPostAlimUseCase
import net.daum.android.cafe.v5.domain.usecase.favorite.DeleteOtableFavoriteUseCase
import net.daum.android.cafe.v5.domain.usecase.favorite.DeleteOtableNewPostAlimUseCase
import net.daum.android.cafe.v5.presentation.base.BaseViewModel
import net.daum.android.cafe.v5.presentation.base.CafeFlow
import net.daum.android.cafe.v5.presentation.model.MessageResData
import net.daum.android.cafe.v5.presentation.model.error.CafeStateError
import net.daum.android.cafe.v5.presentation.screen.error.table.OcafeDrawerErrorHandler
import net.daum.android.cafe.v5.presentation.screen.error.table.OcafeDrawerErrorHandler.ErrorType.*

class OtableFavoriteSubViewModelImpl(
    val addOtableFavoriteUseCase: AddOtableFavoriteUseCase,
    val deleteOtableFavoriteUseCase: DeleteOtableFavoriteUseCase,
    val addOtableNewPostAlimUseCase: AddOtableNewPostAlimUseCase,
    val deleteOtableNewPostAlimUseCase: DeleteOtableNewPostAlimUseCase
) : BaseViewModel(), OtableFavoriteSubViewModel {

    // Read only on the success paths; if it is still unassigned then, the lateinit access throws.
    lateinit var favoriteStateEventBus: FavoriteStateEventBus

    // Hands out this instance so holders of the interface can reach the BaseViewModel events it
    // emits.
    override val subBaseViewModel: BaseViewModel = this

    // Emitted both for changes pushed in through applyFavoriteChanged and after each successful
    // request here.
    override val favoriteStateChangedEvent = CafeFlow.sharedFlow<TableFavoriteStateInfo>()
    override val showSuggestNewPostNoticeDialogEvent = CafeFlow.sharedFlow<TableFavoriteStateInfo>()
    override val showSuggestTurnOnNotificationEvent = CafeFlow.sharedFlow<Unit>()

    // The when has no else, so it must cover every ErrorType. A missing table keeps its API error
    // code, and every restricted or deleted case shares one unfollow-error message.
    private val errorHandler = OcafeDrawerErrorHandler { errorType ->

        val normalOcafeError = when (errorType) {
            ErrorCodeTableNotFounded -> CafeStateError.Api(errorType.errorCode)
            ErrorCodeTempRestrictedTable,
            ErrorCodeAdminDeletedTable,
            ErrorCodeTempRestrictedTableInfo,
            ErrorCodeAdminDeletedTableInfo,
            ErrorCodeDeletedTableInfo -> CafeStateError.Normal(R.string.OcafeActivity_sidemenu_restricted_unfollow_error)
        }

        showAlertMessageEvent.tryEmit(AlertMessage(normalOcafeError, AlertMessageType.Drawer))
    }

    override fun applyFavoriteChanged(favoriteStateInfo: TableFavoriteStateInfo) {
        favoriteStateChangedEvent.tryEmit(favoriteStateInfo)
    }

    // Takes the user's answer to the new-post suggestion dialog. Yes subscribes from currentState;
    // no only shows the same toast as a plain switch to favorite.
    override fun onNewPostNoticeSuggestResponse(
        tableId: Long,
        currentState: FavoriteState,
        response: Boolean,
    ) = launch {
        if (response) {
            requestNewPostNotice(tableId, currentState, true)
        } else {
            showToastMessageIdEvent.tryEmit(R.string.OcafeActivity_toast_not_follow_to_follow)
        }
    }

    override fun toggleFavorite(
        tableId: Long,
        currentState: FavoriteState,
        ignoreSuggestNotice: Boolean,
    ): Job = launch(LaunchType.loading) {
        // Requests the opposite of the current flag. For example, isFavorite false calls the add
        // use case.
        requestFavorite(tableId, currentState, !currentState.isFavorite, ignoreSuggestNotice)
    }

    override fun toggleNewPostAlim(tableId: Long, currentState: FavoriteState): Job = launch(LaunchType.loading) {
        requestNewPostNotice(tableId, currentState, !currentState.isSubscribed)
    }

    private fun requestFavorite(
        tableId: Long,
        currentState: FavoriteState,
        favorite: Boolean,
        ignoreSuggestNotice: Boolean,
    ) = launch {
        // The result is null when the call failed and errorHandler has already shown the alert, so
        // no state or toast is emitted.
        val result = processAsValue(errorHandler) {
            if (favorite) {
                addOtableFavoriteUseCase(tableId)
            } else {
                deleteOtableFavoriteUseCase(tableId)
            }
        }
        if (result != null) {
            // The next state comes from currentState, not from the favorite argument, so both must
            // describe the same starting state.
            val nextState = currentState.afterToggleFavorite()
            val favoriteStateInfo = TableFavoriteStateInfo(tableId, nextState)
            favoriteStateChangedEvent.tryEmit(favoriteStateInfo)

            if (nextState.isFavorite) {
                // When the caller skips the suggestion, the same toast is shown as for a declined
                // suggestion.
                if (ignoreSuggestNotice) {
                    // 새글 알림 제안 대신 즐겨찾기 해제에서 즐겨찾기로 전환된것과 같은 토스트를 노출
                    showToastMessageIdEvent.tryEmit(R.string.OcafeActivity_toast_not_follow_to_follow)
                } else {
                    showSuggestNewPostNoticeDialogEvent.tryEmit(favoriteStateInfo)
                }
            } else {
                showToastMessageIdEvent.tryEmit(R.string.OcafeActivity_toast_follow_to_not_follow)
            }

            // 다른 화면에도 즐겨찾기 상태 변경을 알린다.
            favoriteStateEventBus.produceEvent(favoriteStateInfo)
        }
    }

    // Mirrors requestFavorite but handles errors through onError, so the favorite-count limit gets
    // its own alert before other errors fall back to errorHandler.
    private fun requestNewPostNotice(tableId: Long, currentState: FavoriteState, notice: Boolean) =
        launch(LaunchType.loading) {
            val result = process {
                if (notice) {
                    addOtableNewPostAlimUseCase(tableId)
                } else {
                    deleteOtableNewPostAlimUseCase(tableId)
                }
            }
            val value = onError(result) {
                val errorCode = it.errorCode
                if (errorCode is OcafeErrorCodeModel.USER_FAVORITE_TABLE_COUNT_LIMIT) {
                    // The limit comes from the error's message parameters as a nullable String; if
                    // it is missing, an empty string is put into the message.
                    val maxCount = errorCode.messageParam["maxCount"] as String?

                    tryEmit(
                        showAlertMessageEvent,
                        AlertMessage(
                            CafeStateError.Normal(
                                MessageResData(
                                    R.string.ocafe_error_code_20007_for_new_post_alim_message,
                                    maxCount ?: ""
                                ),
                                MessageResData(R.string.ocafe_error_code_20007_for_new_post_alim_title)
                            )
                        )
                    )

                    // Returning true marks the limit error as handled here. The other branch
                    // returns whatever errorHandler gives back.
                    true
                } else {
                    errorHandler.invoke(it)
                }
            }.getValueOrNull()
            // The value is null on any failure, so the state changes, toasts and bus events below
            // run only after the use case succeeds.
            if (value != null) {
                val nextState = currentState.afterToggleSubscribe()
                val favoriteStateInfo = TableFavoriteStateInfo(tableId, nextState)
                favoriteStateChangedEvent.tryEmit(favoriteStateInfo)

                // The toast depends on the state before the toggle. Subscribing to a table that
                // was already a favorite uses follow_to_listen; otherwise it uses
                // not_follow_to_listen.
                if (nextState.isSubscribed) {
                    tryEmit(
                        showToastMessageIdEvent,
                        if (currentState.isFavorite) {
                            R.string.OcafeActivity_toast_follow_to_listen
                        } else {
                            R.string.OcafeActivity_toast_not_follow_to_listen
                        }
                    )
                    // Suggests turning notifications on when push or table new-post push is off in
                    // the app settings. With both on, it still suggests it if the general channel
                    // is blocked or system notifications are disabled.
                    if (LockScreenSettingUtil.isPushSetting() && LockScreenSettingUtil.isPushOtableNewPost()) {
                        // 알림 일반 채널이 차단된 경우 또는 notification 권한이 비활성인 경우
                        if (NotificationController.run { isGeneralChannelBlocked() || !isNotificationEnabled() }) {
                            showSuggestTurnOnNotificationEvent.tryEmit(Unit)
                        }
                    } else {
                        // 알림 설정에서 게시판 새글 알림이 비활성화 되어있는 경우
                        showSuggestTurnOnNotificationEvent.tryEmit(Unit)
                    }
                } else {
                    // Turning the alert off leaves the table a favorite, hence the
                    // listen-to-follow toast.
                    showToastMessageIdEvent.tryEmit(R.string.OcafeActivity_toast_listen_to_follow)
                }

                // 다른 화면에도 즐겨찾기 상태 변경을 알린다.
                favoriteStateEventBus.produceEvent(favoriteStateInfo)
            }
        }

}
