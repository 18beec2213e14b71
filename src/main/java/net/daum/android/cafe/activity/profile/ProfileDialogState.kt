/*
 * Holds the dialog states for the profile screens; its one case toggles a progress dialog.
 */
package net.daum.android.cafe.activity.profile

sealed class ProfileDialogState {
    data class ShowProgressDialog(val isShow: Boolean) : ProfileDialogState()
}
