package net.daum.android.cafe.activity.profile

import android.content.Context
import net.daum.android.cafe.model.profile.Follow

/** 팔로워 삭제 버튼 클릭 → 삭제 확인 다이얼로그 표시, 확인 시 deleteFollower(follow) */
private class FollowerItemClickAction(
    private val delegator: ProfileFollowerViewDelegator,
    private val context: Context,
    private val followerViewModel: ProfileFollowerViewModel,
) : (Follow) -> Unit {
    /**
     * Deletion only runs from the dialog's confirm callback, so dismissing the dialog leaves the
     * follower in place.
     */
    override fun invoke(follow: Follow) = delegator.showDeleteDialog(context) { followerViewModel.deleteFollower(follow) }
}
