/*
 * Models login states; only LoggedInWithProfile overrides publicProfile, so every other state
 * reports null.
 */
package net.daum.android.cafe.v5.presentation.model

sealed class UserStatus(open val publicProfile: OcafeProfile? = null) {

    /**
     * True only for LoggedIn and LoggedOut, not for Init, InProgress or Error.
     */
    fun hasNoPublicProfile() = this in listOf(LoggedIn, LoggedOut)

    data object Init : UserStatus()

    class InProgress(val lastProfile: OcafeProfile?) : UserStatus()

    data object LoggedIn : UserStatus()

    class LoggedInWithProfile(override val publicProfile: OcafeProfile) : UserStatus()

    data object LoggedOut : UserStatus()

    data object Error : UserStatus()
}
