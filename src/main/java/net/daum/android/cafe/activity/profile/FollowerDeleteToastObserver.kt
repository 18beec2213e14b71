/*
 * Shows the fixed follower-deleted toast on each call, and the message is the same whatever Follow
 * is passed, including null.
 */
package net.daum.android.cafe.activity.profile

import android.content.Context
import net.daum.android.cafe.R
import net.daum.android.cafe.model.profile.Follow
import net.daum.android.cafe.util.ToastUtil

/** 삭제 성공 토스트 */
private class FollowerDeleteToastObserver(
    private val context: Context,
) : (Follow?) -> Unit {
    override fun invoke(toDeleteItem: Follow?) =
        ToastUtil
            .showToast(context, R.string.FollowerView_delete_result_message)
}
