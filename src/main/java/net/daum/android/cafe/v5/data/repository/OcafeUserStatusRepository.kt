package net.daum.android.cafe.v5.data.repository

import kotlinx.coroutines.flow.StateFlow
import net.daum.android.cafe.v5.presentation.base.CafeEventFlow
import net.daum.android.cafe.v5.presentation.base.CafeStateFlow
import net.daum.android.cafe.v5.presentation.model.OcafeProfile
import net.daum.android.cafe.v5.presentation.model.UserStatus
import net.daum.android.cafe.v5.presentation.model.error.CafeStateError
import net.daum.android.cafe.v5.presentation.screen.view.ProfileUiEvent

/**
 * The viewer's open cafe status (signed in, public profile) shared by the open cafe screens, and
 * the events with which it asks a screen to log in or create a profile. OcafeUserStatusController
 * serves it.
 */
interface OcafeUserStatusRepository {
    val userStatusFlow: CafeStateFlow<UserStatus>
    val representProfileFlow: StateFlow<ProfileUiEvent>
    val showProfileAlertMessageEvent: CafeEventFlow<Any?>
    val showProfileToastMessageIdEvent: CafeEventFlow<Any?>
    val goToLoginEvent: CafeEventFlow<Any?>
    val goToLoginCancelEvent: CafeEventFlow<Any?>
    val goToCreateProfileCancelEvent: CafeEventFlow<Any?>
    val goToCreateProfileEvent: CafeEventFlow<Any?>

    fun checkPublicProfile(param: UserStatusEvent, doOnCompletedWithProfile: (OcafeProfile) -> Unit)

    suspend fun fetchOcafeUserState()

    /**
     * True when the error was turned into a login or profile-creation prompt.
     */
    fun handleAuthError(ocafeError: CafeStateError.Api): Boolean

    suspend fun hasNotProfile(): Boolean

    fun postUserStatusEvent(param: UserStatusEvent)

    fun requestPublicProfile(doIfNeedProfile: ((UserStatus) -> Unit)?)
}

/**
 * Runs the callback with the viewer's public profile, asking for a login or a profile first when
 * there is none.
 */
fun OcafeUserStatusRepository.checkPublicProfile(doOnCompletedWithProfile: (OcafeProfile) -> Unit) =
    checkPublicProfile(UserStatusEvent(), doOnCompletedWithProfile)
