/*
 * Holds the state of one table's home screen and turns UI actions into one-shot events and
 * use-case calls. The OtableHome model is kept in the saved-state handle under "TABLE_HOME". Most
 * actions read it with !!, and init reads it straight away, so it must be set before construction.
 * Share, invite, report, write and tab actions only emit to shared flows for the screen to
 * collect. Block-type, leave-table and terms actions run use cases with state handling, and some
 * show a toast message id on success.
 */
package net.daum.android.cafe.v5.presentation.screen.otable.home

import androidx.lifecycle.SavedStateHandle
import net.daum.android.cafe.v5.domain.usecase.black.GetBlackTableTypeUseCase
import net.daum.android.cafe.v5.domain.usecase.black.SetBlackTableTypeUseCase
import kotlinx.coroutines.flow.onCompletion
import net.daum.android.cafe.favorite.FavoriteState
import net.daum.android.cafe.login.LoginFacade
import net.daum.android.cafe.v5.domain.usecase.otable.AddLatestVisitedTableUseCase
import net.daum.android.cafe.v5.domain.usecase.home.CancelAgreeAccTermsUseCase
import net.daum.android.cafe.v5.domain.usecase.home.CancelJoinTableUseCase
import net.daum.android.cafe.v5.domain.usecase.user.SetIsTableEnteredUseCase
import net.daum.android.cafe.v5.presentation.base.CafeFlow
import net.daum.android.cafe.v5.presentation.base.CafeStateViewModel
import net.daum.android.cafe.v5.presentation.event.ViewPagerEvent
import net.daum.android.cafe.v5.presentation.model.OtableBlackType
import net.daum.android.cafe.v5.presentation.model.OtableHome
import net.daum.android.cafe.v5.presentation.model.OtableSimplified
import report.OtableReportEvents

@Suppress("unused")
class OtableHomeViewModel(
    handle: SavedStateHandle,
    private val cancelJoinTableUseCase: CancelJoinTableUseCase,
    private val setIsTableEnteredUseCase: SetIsTableEnteredUseCase,
    private val getBlackTableTypeUseCase: GetBlackTableTypeUseCase,
    private val setBlackTableTypeUseCase: SetBlackTableTypeUseCase,
    private val cancelAgreeAccTermsUseCase: CancelAgreeAccTermsUseCase,
    private val addLatestVisitedTableUseCase: AddLatestVisitedTableUseCase,
    private val tableId: Long,
) : CafeStateViewModel() {
    val viewPagerEvent = CafeFlow.sharedFlow<ViewPagerEvent>()

    val refreshLatestPostsEvent = CafeFlow.sharedFlow<Unit>()

    val favoriteStateFlow = CafeFlow.stateFlow<FavoriteState>(FavoriteState.None)
    /**
     * Backed by SavedStateHandle, so the model survives process recreation. Because init
     * dereferences it with !!, the handle must already hold a value when the view model is built.
     */
    val otableHomeLiveData = handle.getLiveData<OtableHome>("TABLE_HOME")

    val sendToKakaoLinkEvent = CafeFlow.sharedFlow<OtableSimplified>()

    val shareTableUrlEvent = CafeFlow.sharedFlow<OtableSimplified>()

    val reportEvent = CafeFlow.sharedFlow<OtableReportEvents.ReportTable>()

    val tryWriteEvent = CafeFlow.sharedFlow<Unit>()

    val bottomTabBarState = CafeFlow.stateFlow(BottomTabBarState())

    fun cancelAgreeAccTerms() {
        cancelAgreeAccTermsUseCase().launchInScopeWithState()
    }

    /**
     * Only a member with a joined cert profile gets past the check. The entered flag is cleared
     * before the leave request. onCompletion runs on both normal and exceptional completion, so
     * the activity finishes even if the request fails.
     */
    fun cancelJoinTable() = launch {
        val otableHome = otableHomeLiveData.value!!
        if (otableHome.asJoinedCertProfileType() == null) return@launch

        val userId = LoginFacade.userId
        setIsTableEnteredUseCase(userId, tableId, false)

        cancelJoinTableUseCase(otableHomeLiveData.value!!.table.tableId).onCompletion {
            finishActivityEvent.tryEmit(Unit)
        }.collectWithState()
    }

    /**
     * Only reports the current block type as a toast message id; no state in this class is
     * updated.
     */
    fun getBlackTableType() {
        getBlackTableTypeUseCase(tableId).onSuccess {
            val blackType = OtableBlackType.from(it.type)
            showToastMessageIdEvent.tryEmit(blackType.toGetBlackTableTypeMessage())
        }.launchInScopeWithState()
    }

    fun getTableType() = otableHomeLiveData.value!!.table.tableType

    fun inviteTableViaKakaoTalk() = launch {
        val table = otableHomeLiveData.value!!.table

        emit(sendToKakaoLinkEvent, table)
    }

    /**
     * Drawer changes arrive for any table, so ones for another id are dropped. For example, id 7
     * is ignored on the home of table 5.
     */
    fun onDrawerFavoriteStateChanged(tableId: Long, favoriteState: FavoriteState) {
        if (tableId != this.tableId) return

        onFavoriteStateChanged(favoriteState)
    }

    fun onFavoriteStateChanged(resultState: FavoriteState) = launch {
        emit(favoriteStateFlow, resultState)
    }

    fun otableHomeTabRefreshed() = launch {
        emit(viewPagerEvent, ViewPagerEvent.RefreshCurrentTab)
    }

    fun otableHomeTabReselected() = launch {
        emit(viewPagerEvent, ViewPagerEvent.TabReselected)
    }

    fun refreshLatestPostList() = launch {
        emit(refreshLatestPostsEvent, Unit)
    }

    fun reportTable() = launch {
        emit(reportEvent, OtableReportEvents.ReportTable(tableId))
    }

    fun reportTestNotAllowedUser() = launch {
        emit(reportEvent, OtableReportEvents.ReportTable(tableId, true))
    }

    fun requestWrite() = launch {
        emit(tryWriteEvent, Unit)
    }

    /**
     * The toast uses the type in the returned result, mapped back through OtableBlackType.from,
     * rather than the type passed in.
     */
    fun setBlackTableType(type: OtableBlackType) {
        val requestModel = type.toRequestModel()

        setBlackTableTypeUseCase(tableId, requestModel).onSuccess {
            val blackType = OtableBlackType.from(it.type)
            showToastMessageIdEvent.tryEmit(blackType.toSetBlackTableTypeMessage())
        }.launchInScopeWithState()
    }

    /**
     * copy keeps every other field of the current BottomTabBarState and replaces only moreEnabled.
     */
    fun setBottomTabBarMoreEnabled(moreEnabled: Boolean) = launch {
        emit(bottomTabBarState, bottomTabBarState.value.copy(moreEnabled = moreEnabled))
    }

    /**
     * A null state maps to FavoriteState.None, for example when the home has no userTableSettings.
     */
    fun setFavoriteState(favoriteState: FavoriteState?) = launch {
        emit(favoriteStateFlow, favoriteState ?: FavoriteState.None)
    }

    fun setOtableHome(otableHome: OtableHome) {
        otableHomeLiveData.value = otableHome
    }

    fun shareTableUrl() = launch {
        val table = otableHomeLiveData.value!!.table
        emit(shareTableUrlEvent, table)
    }

    /** Records the table as recently visited (the write screen's table choice lists recent tables). */
    fun visitOcafeHome() = addLatestVisitedTableUseCase(tableId).ignoreCommonError().launchInScopeWithState()

    /**
     * Seeds the favorite flow from the saved home. If userTableSettings is null, setFavoriteState
     * falls back to None.
     */
    init {
        setFavoriteState(otableHomeLiveData.value!!.userTableSettings?.favoriteState)
    }

    /** Builds the view model of one table (the open table's id). */
    interface Factory {
        fun create(tableId: Long): OtableHomeViewModel
    }
}
