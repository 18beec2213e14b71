/*
 * Reacts to each new following list by comparing its size with the total following count from the
 * following view model. That comparison decides two things: whether the position just past the
 * last item is excluded from item decoration, and whether load-more stays on. It then pushes the
 * total to the activity view model and the tab-count view model.
 */
package net.daum.android.cafe.activity.profile

import adapter.FollowingListAdapter
import decoration.IgnorePositionItemDecoration
import net.daum.android.cafe.activity.profile.entity.ProfileFriendTab
import net.daum.android.cafe.model.profile.Follow
import net.daum.android.cafe.widget.recycler.LoadMoreAdapter

internal class FollowListObserver(
    private val followingViewModel: ProfileFollowingViewModel,
    private val itemDecoration: IgnorePositionItemDecoration,
    private val followingListAdapter: FollowingListAdapter,
    private val activityViewModel: ProfileActivityViewModel,
    private val viewModel: ProfileTabCountViewModel,
    private val loadMoreAdapter: LoadMoreAdapter,
) : (List<Follow>) -> Unit {
    override fun invoke(follows: List<Follow>) {
        val followListCount = followingViewModel.getFollowListCnt()

        // With fewer items loaded than the total, e.g. 20 of 35, position 20 (one past the last
        // item) is ignored by the decoration; once all 35 are loaded nothing is ignored.
        if (follows.size < followListCount) {
            itemDecoration.setIgnorePosition(mutableListOf(follows.size))
        } else {
            itemDecoration.clearIgnorePosition()
        }

        followingListAdapter.submitList(follows) {
            // Set inside the submitList callback, so load-more changes only after the new list has
            // been committed.
            val isLoadMore = follows.size < followListCount
            loadMoreAdapter.setLoadMore(isLoadMore)
        }

        activityViewModel.updateFriendCount(ProfileFriendTab.FOLLOWING, followListCount)
        viewModel.setFollowingTabCount(followListCount)
    }
}
