/*
 * Applies each new follower list by deciding whether more pages remain, adjusting the item
 * decoration, submitting the list and reporting the total count to the activity and tab view
 * models.
 */
package net.daum.android.cafe.activity.profile

import adapter.FollowerListAdapter
import decoration.IgnorePositionItemDecoration
import net.daum.android.cafe.activity.profile.entity.ProfileFriendTab
import net.daum.android.cafe.model.profile.Follow
import net.daum.android.cafe.widget.recycler.LoadMoreAdapter

/**
 * 팔로워 목록 변경 처리
 * - more 플래그 = (리스트 크기 < followListCnt)
 * - 목록 반영이 끝난 뒤 loadMoreAdapter.loadMore 설정
 * - updateFriendCount / followerTabCount 동반
 */
private class FollowerListObserver(
    private val followerViewModel: ProfileFollowerViewModel,
    private val itemDecoration: IgnorePositionItemDecoration,
    private val followerListAdapter: FollowerListAdapter,
    private val loadMoreAdapter: LoadMoreAdapter,
    private val activityViewModel: ProfileActivityViewModel,
    private val tabCountViewModel: ProfileTabCountViewModel,
) : (List<Follow>) -> Unit {
    override fun invoke(followList: List<Follow>) {
        val totalCount = followerViewModel.followListCnt
        // For example, 20 loaded of 35 gives true and 35 of 35 gives false, and an empty list with
        // a total of 0 also gives false.
        val more = (followList.size >= totalCount).not()
        followList.run {
            // Index size is one past the last follower, so 20 items mark position 20 as ignored.
            if (more) itemDecoration.setIgnorePosition(mutableListOf(size)) else itemDecoration.clearIgnorePosition()
        }
        followerListAdapter.submitList(followList) { loadMoreAdapter.loadMore = more }

        // Both counts use totalCount, not the number of items loaded so far.
        activityViewModel.updateFriendCount(ProfileFriendTab.FOLLOWER, totalCount)
        tabCountViewModel.followerTabCount = totalCount
    }
}
