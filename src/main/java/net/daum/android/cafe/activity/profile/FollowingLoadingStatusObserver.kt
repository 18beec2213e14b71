/*
 * Reacts to the following list's loading status. Idle or a failed first load stops the
 * pull-to-refresh spinner, and a failed load-more shows the adapter's retry button. Every other
 * status, null included, changes nothing.
 */
package net.daum.android.cafe.activity.profile

import unnamed.FragmentProfileFriendBinding
import net.daum.android.cafe.activity.profile.state.LoadingStatus
import net.daum.android.cafe.widget.recycler.LoadMoreAdapter

internal class FollowingLoadingStatusObserver(
    private val binding: FragmentProfileFriendBinding,
    private val loadMoreAdapter: LoadMoreAdapter,
) : (LoadingStatus?) -> Unit {

    companion object {
        private fun showRetryButton(loadMoreAdapter: LoadMoreAdapter) {
            loadMoreAdapter.showLoadMoreRetryBtn(true)
        }
    }

    override fun invoke(status: LoadingStatus?) {
        when (status) {
            LoadingStatus.Idle, LoadingStatus.LoadInitError -> {
                binding.srlFollowing.isRefreshing = false
            }
            LoadingStatus.LoadMoreError -> {
                // Posted to the RecyclerView's queue rather than changing its adapter inside this
                // callback.
                binding.rcvFollowing.post { showRetryButton(loadMoreAdapter) }
            }
            else -> {}
        }
    }
}
