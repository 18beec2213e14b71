package net.daum.android.cafe.v5.presentation.screen.otable

import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.SavedStateHandle
import net.daum.android.cafe.v5.data.repository.OcafeUserStatusRepository
import net.daum.android.cafe.v5.data.repository.UserStatusEvent
import net.daum.android.cafe.v5.presentation.base.CafeEventFlow
import net.daum.android.cafe.v5.presentation.base.CafeFlow
import net.daum.android.cafe.v5.presentation.base.CafeStateFlow
import net.daum.android.cafe.v5.presentation.base.CafeStateViewModel
import net.daum.android.cafe.v5.presentation.model.OcafeProfile
import net.daum.android.cafe.v5.presentation.model.OtableHome

/**
 * The open-cafe table screen's shared state (OtableActivity and its fragments): which table is
 * open, its home once entered, and the viewer's profile joined to it, which the side menu shows.
 */
class OtableViewModel(
    savedStateHandle: SavedStateHandle,
    private val ocafeUserStatusRepository: OcafeUserStatusRepository,
) : CafeStateViewModel() {

    private val fragmentType: OtableFragmentType = savedStateHandle.requireGet(OtableActivity.FRAGMENT_TYPE)

    val tableId: Long
        get() = fragmentType.tableId

    /** The entered table's home; null until the table is entered. */
    var otableHome: OtableHome? = null
        private set

    val isOtableHomeFetched: Boolean
        get() = otableHome != null

    val showProfileSelectEvent: CafeEventFlow<Unit> = CafeFlow.sharedFlow()
    val openWebBrowserEvent: CafeEventFlow<Unit> = CafeFlow.sharedFlow()

    val joinedProfile: CafeStateFlow<OcafeProfile?> = CafeFlow.stateFlow<OcafeProfile?>(null)

    /** The side menu stays locked closed until the viewer's profile is known. */
    val drawerLockMode: CafeStateFlow<Int> = CafeFlow.stateFlow(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)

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

    fun checkPublicProfile(
        event: UserStatusEvent,
        doOnCompletedWithProfile: (OcafeProfile) -> Unit,
    ) {
        ocafeUserStatusRepository.checkPublicProfile(event, doOnCompletedWithProfile)
    }
}
