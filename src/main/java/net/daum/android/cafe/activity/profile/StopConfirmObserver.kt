/*
 * On each emission, shows a confirmation dialog with a single OK button; confirming runs the
 * delegator's stop action and then dismisses the dialog. The emitted value itself is ignored.
 */
package net.daum.android.cafe.activity.profile

import android.content.DialogInterface
import android.content.Context
import net.daum.android.cafe.R
import net.daum.android.cafe.widget.AlertDialogBuilder

internal class StopConfirmObserver(
    private val context: Context,
    private val outer: ProfileFollowingViewDelegator,
) : (Void?) -> Unit {

    companion object {
        /**
         * Runs the stop action before dismissing; the clicked button id is not used.
         */
        private fun onConfirmStop(outer: ProfileFollowingViewDelegator, di: DialogInterface, clickId: Int) {
            outer.stopAction.invoke()
            di.dismiss()
        }
    }

    override fun invoke(v: Void?) {
        AlertDialogBuilder(context)
            .setMessage(R.string.ProfileActivity_stop_act_user)
            .setPositiveButton(R.string.ok) { di, which -> onConfirmStop(outer, di, which) }
            .show()
    }
}
