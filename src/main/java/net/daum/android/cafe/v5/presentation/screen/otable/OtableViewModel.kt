package net.daum.android.cafe.v5.presentation.screen.otable

import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import net.daum.android.cafe.login.LoginFacade
import net.daum.android.cafe.v5.data.repository.OcafeUserStatusRepository
import net.daum.android.cafe.v5.data.repository.UserStatusEvent
import net.daum.android.cafe.v5.presentation.base.CafeEventFlow
import net.daum.android.cafe.v5.presentation.base.CafeFlow
import net.daum.android.cafe.v5.presentation.base.CafeStateFlow
import net.daum.android.cafe.v5.domain.model.CafeAsyncState
import net.daum.android.cafe.v5.domain.repository.OcafeRepository
import net.daum.android.cafe.v5.domain.usecase.otable.GetOtableHomeUseCase
import net.daum.android.cafe.v5.presentation.base.CafeStateViewModel
import net.daum.android.cafe.v5.presentation.model.OcafeProfile
import net.daum.android.cafe.v5.presentation.model.OtableHome
import net.daum.android.cafe.v5.presentation.model.OtableReadHome
import net.daum.android.cafe.v5.presentation.model.OtableSimplified
import net.daum.android.cafe.v5.presentation.model.TableType
import net.daum.android.cafe.favorite.FavoriteState
import net.daum.android.cafe.v5.presentation.model.UserStatus
import net.daum.android.cafe.v5.presentation.model.error.CafeStateError
import net.daum.android.cafe.v5.presentation.screen.otable.enter.OtableEnterEvent
import net.daum.android.cafe.v5.presentation.screen.view.ProfileUiEvent

/**
 * The open-cafe table screen's shared state (OtableActivity and its fragments): which table is
 * open, its home once entered, and the viewer's profile joined to it, which the side menu shows.
 */
class OtableViewModel(
    savedStateHandle: SavedStateHandle,
    private val ocafeUserStatusRepository: OcafeUserStatusRepository,
    private val getOtableHomeUseCase: GetOtableHomeUseCase,
    private val ocafeRepository: OcafeRepository,
) : CafeStateViewModel() {

    private val fragmentType: OtableFragmentType = savedStateHandle.requireGet(OtableActivity.FRAGMENT_TYPE)

    val tableId: Long
        get() = fragmentType.tableId

    /** The entered table's home; null until the table is entered. */
    var otableHome: OtableHome? = null
        private set

    val isOtableHomeFetched: Boolean
        get() = otableHome != null

    /** The entered table's home, for the screens shown only once the table is entered. */
    fun requireOtableHome(): OtableHome = checkNotNull(otableHome) { "The table home is not loaded yet." }

    val table: OtableSimplified
        get() = requireOtableHome().table

    val tableType: TableType
        get() = table.tableType

    /** The viewer's favorite state of the table, as the table home last showed it. */
    var favoriteState: FavoriteState = FavoriteState.None

    val showProfileSelectEvent: CafeEventFlow<Unit> = CafeFlow.sharedFlow()
    val openWebBrowserEvent: CafeEventFlow<Unit> = CafeFlow.sharedFlow()

    val joinedProfile: CafeStateFlow<OcafeProfile?> = CafeFlow.stateFlow<OcafeProfile?>(null)

    /** The side menu stays locked closed until the viewer's profile is known. */
    val drawerLockMode: CafeStateFlow<Int> = CafeFlow.stateFlow(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)

    /** Asks the activity to open the side menu (the table screens' menu button). */
    val openDrawerEvent: CafeEventFlow<Unit> = CafeFlow.sharedFlow()

    /** The viewer's representative profile, for the profile button of the table screens' bars. */
    val representProfileFlow: StateFlow<ProfileUiEvent>
        get() = ocafeUserStatusRepository.representProfileFlow

    /** The table screens lock the side menu while they are paused and unlock it on resume. */
    fun setDrawerLockMode(lockMode: Int) {
        drawerLockMode.tryEmit(lockMode)
    }

    fun openNavigationDrawer() {
        openDrawerEvent.tryEmit(Unit)
    }

    /** Fetches the viewer's status so that representProfileFlow shows the profile. */
    fun requestPublicProfile(doIfNeedProfile: ((UserStatus) -> Unit)? = null) {
        ocafeUserStatusRepository.requestPublicProfile(doIfNeedProfile)
    }

    /** The outcome of each fetchOtableHome, for OtableStartDelegator. */
    val otableEnterEvent: CafeEventFlow<OtableEnterEvent> = CafeFlow.sharedFlow()

    /**
     * Loads the table home and emits what it means for entering the table. A login or profile
     * error becomes the user status prompt instead of a failure.
     */
    fun fetchOtableHome() {
        scope.launch {
            getOtableHomeUseCase(tableId, false).collect { state ->
                when (state) {
                    is CafeAsyncState.Success -> otableEnterEvent.tryEmit(toEnterEvent(OtableReadHome.from(state.data)))
                    is CafeAsyncState.Error -> {
                        val api = state.error as? CafeStateError.Api
                        if (api == null || !ocafeUserStatusRepository.handleAuthError(api)) {
                            otableEnterEvent.tryEmit(OtableEnterEvent.Failed)
                        }
                    }
                    else -> Unit
                }
            }
        }
    }

    private suspend fun toEnterEvent(readHome: OtableReadHome): OtableEnterEvent {
        val home = readHome.tableHome
        home?.restrictedType?.let { return OtableEnterEvent.Restricted(it) }
        val condition = readHome.tableEntranceCondition
        // No entrance condition, or already joined: the table is open to the viewer.
        if (condition == null || condition.isJoinedTable) {
            return home?.let { OtableEnterEvent.Entered(it) } ?: OtableEnterEvent.Failed
        }
        val conditionOfUser = condition.tableJoinConditionOfUser
        if (!condition.canEnter) {
            val certified = conditionOfUser.isGenderBirthdayCertified() && conditionOfUser.isUniversityCertified()
            return if (certified) {
                OtableEnterEvent.EnterRequired(readHome.tableName, readHome.tableDescription, conditionOfUser)
            } else {
                OtableEnterEvent.CertifyRequired(readHome.tableName, readHome.tableDescription, conditionOfUser)
            }
        }
        if (home == null) return OtableEnterEvent.Failed
        // The entry dialog is shown once per viewer and table; setTableEntered remembers it.
        val entered = ocafeRepository.isTableEntered(LoginFacade.userId, tableId).firstOrNull() == true
        return if (entered) {
            OtableEnterEvent.Entered(home)
        } else {
            OtableEnterEvent.EnterReady(readHome.tableName, readHome.tableDescription, conditionOfUser, home)
        }
    }

    /** Remembers that the viewer has entered this certified table, so the entry dialog is not shown again. */
    fun setTableEntered() {
        scope.launch {
            ocafeRepository.setTableEntered(LoginFacade.userId, tableId, true)
        }
    }

    fun onEnter(otableHome: OtableHome) {
        this.otableHome = otableHome
        updateJoinedProfile()
    }

    /** Reloads the viewer's profile quietly (no login or create-profile alert). */
    fun updateJoinedProfile() {
        ocafeUserStatusRepository.checkPublicProfile(
            UserStatusEvent(isShowAlertForLoggedIn = false, doOnError = {}),
        ) { profile ->
            joinedProfile.tryEmit(profile)
            drawerLockMode.tryEmit(DrawerLayout.LOCK_MODE_UNLOCKED)
        }
    }

    /** Runs doOnProfile with the viewer's public profile, asking for a login or a profile first when there is none. */
    fun checkProfile(doOnProfile: (OcafeProfile) -> Unit) {
        ocafeUserStatusRepository.checkPublicProfile(UserStatusEvent(), doOnProfile)
    }

    /** Writing a comment needs the viewer's public profile; next runs once there is one. */
    fun canWriteCommentAndDoNext(next: () -> Unit) {
        checkProfile { next() }
    }

    fun checkPublicProfile(
        event: UserStatusEvent,
        doOnCompletedWithProfile: (OcafeProfile) -> Unit,
    ) {
        ocafeUserStatusRepository.checkPublicProfile(event, doOnCompletedWithProfile)
    }
}
