package net.daum.android.cafe.v5.presentation.screen.view

import net.daum.android.cafe.v5.presentation.model.OcafeProfile
import net.daum.android.cafe.v5.presentation.model.UserStatus

/**
 * The viewer's profile as the open cafe screens show it (the profile button of the navigation
 * bar, the profile guide).
 */
sealed interface ProfileUiEvent {
    /** Not known yet (before the first status, or while it is read for the first time). */
    data object Initial : ProfileUiEvent

    /** Signed out. */
    data object LoggedOut : ProfileUiEvent

    /** Signed in without a public profile. */
    data object NoProfile : ProfileUiEvent

    data class Profile(val profile: OcafeProfile) : ProfileUiEvent

    fun hasProfile(): Boolean = this is Profile

    companion object {
        /**
         * While a status is being read, the last known profile is kept on show.
         */
        fun from(status: UserStatus): ProfileUiEvent = when (status) {
            is UserStatus.LoggedInWithProfile -> Profile(status.publicProfile)
            is UserStatus.InProgress -> status.lastProfile?.let { Profile(it) } ?: Initial
            UserStatus.LoggedIn -> NoProfile
            UserStatus.LoggedOut -> LoggedOut
            UserStatus.Init, UserStatus.Error -> Initial
        }
    }
}
