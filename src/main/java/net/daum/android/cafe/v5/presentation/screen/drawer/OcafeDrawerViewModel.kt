/*
 * Drives the cafe side drawer state. At creation it collects the saved section fold states into
 * state, and emits a back-press event if that flow fails. On request it loads a profile's side
 * menu and writes each async result into userSideMenuState. Table selection and drawer opening or
 * closing are sent to the screen as events.
 */
package net.daum.android.cafe.v5.presentation.screen.drawer

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNot
import net.daum.android.cafe.v5.domain.model.CafeAsyncState
import net.daum.android.cafe.v5.domain.model.OcafeSideMenuSection
import net.daum.android.cafe.v5.domain.usecase.user.GetOcafeSideMenuFoldStateUseCase
import net.daum.android.cafe.v5.domain.usecase.user.GetUserSideMenuUseCase
import net.daum.android.cafe.v5.domain.usecase.user.SetSideMenuFoldStateUseCase
import net.daum.android.cafe.v5.presentation.base.CafeStateStoreViewModel
import net.daum.android.cafe.v5.presentation.base.mapData
import net.daum.android.cafe.v5.presentation.model.UserSideMenu

class OcafeDrawerViewModel(
    val getUserSideMenuUseCase: GetUserSideMenuUseCase,
    private val getOcafeSideMenuFoldStateUseCase: GetOcafeSideMenuFoldStateUseCase,
    private val setSideMenuFoldStateUseCase: SetSideMenuFoldStateUseCase,
) : CafeStateStoreViewModel<OcafeDrawerState, OcafeDrawerEvent>(OcafeDrawerState()) {

    /**
     * Holds the last non-null profile id passed to fetchSideMenu, so a later call without one
     * refetches the same profile.
     */
    private var currentProfileId: String = ""

    init {
        stateValueFlow {
            getOcafeSideMenuFoldStateUseCase().catch {
                // 폴드 상태 조회 실패 시 뒤로가기 이벤트 전달
                onBackPressEvent.tryEmit(Unit)
            }
        }.mapIfSuccess<Map<OcafeSideMenuSection, Boolean>> { foldStates ->
            copy(
                foldStates = foldStates,
            )
        }.launchInScopeWithState()
    }

    fun selectTable(tableId: Long) {
        setEvent(OcafeDrawerEvent.OpenTableHome(tableId))
    }

    fun fetchSideMenu(
        profileId: String? = null,
        isDrawerOpen: Boolean = false
    ): Job = launch {
        if (profileId != null) {
            currentProfileId = profileId
        }
        val fetchState = stateValueFlow {
            getUserSideMenuUseCase(currentProfileId)
                .filterNot { isDrawerOpen && it is CafeAsyncState.Loading } // 드로어가 열린 경우는 로딩 상태를 방출하지 않음
                .mapData(UserSideMenu::from)
                .applyCommonErrorHandling()
        }.mapOnEach { asyncState ->
            @Suppress("UNCHECKED_CAST")
            copy(
                userSideMenuState = userSideMenuState.copy(
                    asyncState as CafeAsyncState<UserSideMenu>
                )
            )
        }

        // Each mapped state is stored as it arrives, so this job keeps collecting until the use
        // case flow completes.
        fetchState.collect { storeState -> setState { storeState.state } }
    }

    fun onDrawerStateChanged(isDrawerOpen: Boolean) {
        setEvent(OcafeDrawerEvent.DrawerState(isDrawerOpen))
        setState { copy(isDrawerOpen = isDrawerOpen) }
    }

    fun onTableFavoriteStateChanged() {
        // Refetches with the remembered profile id and isDrawerOpen false, so Loading states reach
        // the state again during the refresh.
        fetchSideMenu()
    }

    fun setSideMenuFoldState(section: OcafeSideMenuSection, isFold: Boolean): Job = launch {
        setSideMenuFoldStateUseCase(section, !isFold)
    }

    fun clearData() {
        // Resets every field to its default, including fold states and the drawer-open flag.
        setState { OcafeDrawerState() }
    }
}
