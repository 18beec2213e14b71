/*
 * Binds one Follow to the view model as a no-argument action that deletes that follower when
 * invoked.
 */
package net.daum.android.cafe.activity.profile

import net.daum.android.cafe.model.profile.Follow

/** 삭제 확인 시 팔로워 삭제 실행 */
private class FollowerDeleteAction(
    private val followerViewModel: ProfileFollowerViewModel,
    private val follow: Follow,
) : () -> Unit {
    override fun invoke() = followerViewModel.deleteFollower(follow)
}
