/*
 * Shows the suspended-member notice dialog each time the observed event fires, and gives its OK
 * button a listener that holds the delegator passed in.
 */
package net.daum.android.cafe.activity.profile

import android.content.Context
import android.content.DialogInterface
import net.daum.android.cafe.R
import net.daum.android.cafe.widget.AlertDialogBuilder

/**
 * 활동 정지 회원 안내 다이얼로그.
 * 확인 버튼에서 delegator.stopAction 호출 후 닫기.
 */
private class DeleteConfirmObserver(
    private val context: Context,
    private val delegator: ProfileFollowerViewDelegator,
) : (Void?) -> Unit {
    /**
     * The Void? argument carries no data, and each call builds and shows a new dialog.
     */
    override fun invoke(ignored: Void?) {
        AlertDialogBuilder(context)
            .setMessage(R.string.ProfileActivity_stop_act_user)
            .setPositiveButton(R.string.ok, ConfirmStopListener(delegator))
            .show()
    }

    companion object {
        /**
         * Nested in the companion so it holds only the delegator and no reference to the enclosing
         * observer.
         */
        private class ConfirmStopListener(
            private val delegator: ProfileFollowerViewDelegator,
        ) : DialogInterface.OnClickListener {
            override fun onClick(
                di: DialogInterface,
                i: Int,
            ) {
                delegator.stopAction()
                di.dismiss()
            }
        }
    }
}
