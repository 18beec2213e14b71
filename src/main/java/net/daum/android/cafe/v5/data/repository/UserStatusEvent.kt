package net.daum.android.cafe.v5.data.repository

import net.daum.android.cafe.v5.presentation.model.OcafeProfile

/**
 * A request that needs a signed-in viewer with a public profile, and what to do on each outcome:
 * the profile is there, the status could not be read, or a login it asked for has completed.
 * isShowAlertForLoggedIn asks before profile creation starts.
 */
data class UserStatusEvent(
    val isShowAlertForLoggedIn: Boolean = true,
    val doOnError: (() -> Unit)? = null,
    val doOnCompletedWithProfile: (OcafeProfile) -> Unit = {},
    val doOnLoginCompleted: () -> Unit = {},
)
