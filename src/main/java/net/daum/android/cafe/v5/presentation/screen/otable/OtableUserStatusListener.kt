package net.daum.android.cafe.v5.presentation.screen.otable

import net.daum.android.cafe.v5.presentation.screen.ocafe.OcafeUserStatusListener

/**
 * A table screen that has not shown its home yet cannot go on without the login or profile the
 * user declined, so it closes; a screen already showing the home stays open.
 */
class OtableUserStatusListener(
    private val activity: OtableActivity,
) : OcafeUserStatusListener {
    override fun onLoginFailed() {
        finishIfHomeNotFetched()
    }

    override fun onCancelCreateProfile() {
        finishIfHomeNotFetched()
    }

    private fun finishIfHomeNotFetched() {
        if (!activity.viewModel.isOtableHomeFetched) {
            activity.finish()
        }
    }
}
