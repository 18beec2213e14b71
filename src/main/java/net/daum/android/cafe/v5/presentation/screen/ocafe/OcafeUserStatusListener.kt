package net.daum.android.cafe.v5.presentation.screen.ocafe

/**
 * What a screen does when the open cafe user status flow ends without a profile: the login it
 * asked for failed or was cancelled, or the user declined to create a profile.
 */
interface OcafeUserStatusListener {
    fun onLoginFailed()

    fun onCancelCreateProfile()
}
