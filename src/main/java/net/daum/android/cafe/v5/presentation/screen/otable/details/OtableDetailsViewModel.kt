/*
 * Holds the state of one table's detail screen, keyed by tableId. fetchOtableDetails loads the
 * details and fills three state flows: the details, the favorite state and which bottom info to
 * show. User taps become one-shot events that the screen collects. A type change or a close goes
 * through its use case with loading shown. A successful type change reloads the details, while a
 * successful close shows a toast and posts a close event on the bus.
 */
package net.daum.android.cafe.v5.presentation.screen.otable.details

import eventbus.OtableEventBus
import event.TableEvent
import kotlinx.coroutines.Job
import net.daum.android.cafe.R
import net.daum.android.cafe.favorite.FavoriteState
import net.daum.android.cafe.login.LoginFacade
import net.daum.android.cafe.v5.data.repository.OcafeUserStatusController
import net.daum.android.cafe.v5.domain.model.ErrorHandleParam
import net.daum.android.cafe.v5.presentation.base.CafeEventFlow
import net.daum.android.cafe.v5.presentation.base.CafeFlow
import net.daum.android.cafe.v5.presentation.base.CafeStateFlow
import net.daum.android.cafe.v5.presentation.base.CafeStateViewModel
import net.daum.android.cafe.v5.presentation.base.ErrorHandlerList
import net.daum.android.cafe.v5.presentation.model.OtableDetails
import net.daum.android.cafe.v5.presentation.model.Otable
import net.daum.android.cafe.v5.presentation.model.TableType
import report.OtableReportEvents
import net.daum.android.cafe.v5.domain.usecase.otable.CloseOtableUseCase
import net.daum.android.cafe.v5.domain.usecase.otable.GetOtableDetailsUseCase
import net.daum.android.cafe.v5.domain.usecase.otable.ModifyOtableTypeUseCase

class OtableDetailsViewModel(
    private val getOtableDetailsUseCase: GetOtableDetailsUseCase,
    private val modifyOtableTypeUseCase: ModifyOtableTypeUseCase,
    private val closeOtableUseCase: CloseOtableUseCase,
    private val otableEventBus: OtableEventBus,
    private val ocafeUserStatusController: OcafeUserStatusController,
    private val tableId: Long,
) : CafeStateViewModel() {

    /**
     * Reads the current value of favoriteStateLiveData, so it never goes stale against the flow.
     */
    val favoriteState: FavoriteState get() = favoriteStateLiveData.value
    val favoriteStateLiveData: CafeStateFlow<FavoriteState> = CafeFlow.stateFlow(FavoriteState.None)

    val otableDetailsFlow: CafeStateFlow<OtableDetails?> = CafeFlow.stateFlow()
    val otableDetails: OtableDetails? get() = otableDetailsFlow.value
    /**
     * Throws while otableDetails is still null, so anything that reads table must wait for a
     * successful fetchOtableDetails.
     */
    val table: Otable get() = otableDetails!!.table

    val reportEvent: CafeEventFlow<OtableReportEvents> = CafeFlow.sharedFlow()
    val bottomInfoType: CafeStateFlow<BottomInfoType> = CafeFlow.stateFlow(BottomInfoType.REPORT_INFO)

    fun changeTableType(tableType: TableType): Job = launch {
        // An unchanged type sends no request. This check reads table, so it throws if the details
        // have not loaded.
        if (table.tableType == tableType) return@launch
        modifyOtableTypeUseCase(tableId, tableType).showLoading().onSuccess {
            // Reloads everything rather than patching one field, so the details, favorite state
            // and bottom info are refreshed together.
            fetchOtableDetails()
        }.collectWithState()
    }

    fun close() {
        closeOtableUseCase(tableId).showLoading().onSuccess { idModel ->
            if (tableId == idModel.tableId) {
                showToastMessageIdEvent.tryEmit(R.string.OtableDetailsFragment_message_for_close)
                // Posts the close on the shared bus, so listeners outside this screen can react to
                // it.
                otableEventBus.produceEvent(TableEvent.Close(tableId))
            }
        }.launchInScopeWithState()
    }

    fun fetchOtableDetails(): Job = launch {
        getOtableDetailsUseCase(tableId).showLoading()
            .onError(ErrorHandlerList(ocafeUserStatusController::handleAuthError))
            .onSuccess { model ->
                val details = OtableDetails.from(model)
                emit(otableDetailsFlow, details)

                // When userTableSettings is null, the favorite state falls back to None.
                val favoriteState = details.userTableSettings?.favoriteState ?: FavoriteState.None
                emit(favoriteStateLiveData, favoriteState)

                // Logged-in creators see the close info, everyone else the report info.
                val isLoggedIn = LoginFacade.isLoggedIn
                // Missing settings count as not the creator. For example, a logged-in user with no
                // settings gets REPORT_INFO.
                val isCreator = otableDetails?.userTableSettings?.isCreator ?: false
                val bottomInfoType =
                    if (isCreator && isLoggedIn) BottomInfoType.CLOSE_INFO else BottomInfoType.REPORT_INFO
                this@OtableDetailsViewModel.bottomInfoType.tryEmit(bottomInfoType)
            }.collectWithState(ErrorHandleParam.FINISH_VIEW_ON_ERROR)
    }

    /**
     * Lets the screen push the result of a favorite toggle without reloading the details.
     */
    fun onFavoriteStateChanged(resultState: FavoriteState): Job = launch {
        emit(favoriteStateLiveData, resultState)
    }

    fun reportThisTable() {
        val event = OtableReportEvents.ReportTable(tableId)
        reportEvent.tryEmit(event)
    }

    /** The table's type, for the write-condition choice (the screen asks, then changeTableType). */
    val showWriteConditionSelectEvent: CafeEventFlow<TableType> = CafeFlow.sharedFlow()
    val goToSuspendProfileListEvent: CafeEventFlow<Unit> = CafeFlow.sharedFlow()
    val goToModifyEvent: CafeEventFlow<Unit> = CafeFlow.sharedFlow()
    val openCustomerCenterEvent: CafeEventFlow<Unit> = CafeFlow.sharedFlow()

    /** Asks the user to confirm closing; the screen calls close on yes. */
    val showCloseAlertEvent: CafeEventFlow<Unit> = CafeFlow.sharedFlow()

    fun onSelectWriteConditionEdit() {
        // Emits nothing while the details have not loaded, so the choice only opens for a known
        // current type.
        otableDetails?.let { showWriteConditionSelectEvent.tryEmit(it.table.tableType) }
    }

    fun onClickButtonSeeProfileSuspensionList() {
        goToSuspendProfileListEvent.tryEmit(Unit)
    }

    /**
     * onReport and onClickReport both emit the same ReportTable event for this tableId.
     */
    fun onReport() = reportThisTable()

    fun onClickReport() = reportThisTable()

    fun onCustomerCenter() {
        openCustomerCenterEvent.tryEmit(Unit)
    }

    fun onFixTable() {
        goToModifyEvent.tryEmit(Unit)
    }

    fun onCloseTable() {
        showCloseAlertEvent.tryEmit(Unit)
    }

    /** Builds the view model of one table (the open table's id). */
    interface Factory {
        /**
         * Each created view model is bound to the one tableId passed in.
         */
        fun create(tableId: Long): OtableDetailsViewModel
    }

    /**
     * Chosen in fetchOtableDetails. REPORT_INFO is also the starting value, used before the first
     * load.
     */
    enum class BottomInfoType {
        CLOSE_INFO,
        REPORT_INFO
    }
}
