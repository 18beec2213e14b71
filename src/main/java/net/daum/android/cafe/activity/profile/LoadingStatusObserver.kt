/*
 * Turns each observed loading status into a view update for the follower screen, and null or any
 * unlisted status changes nothing.
 */
package net.daum.android.cafe.activity.profile

import unnamed.FragmentProfileFriendBinding
import net.daum.android.cafe.activity.profile.state.LoadingStatus
import net.daum.android.cafe.widget.recycler.LoadMoreAdapter

/**
 * LoadingStatus 변경 처리
 * - Idle / LoadInitError → 새로고침 종료, LoadMoreError → 재시도 버튼
 */
private class LoadingStatusObserver(
    private val binding: FragmentProfileFriendBinding,
    private val loadMoreAdapter: LoadMoreAdapter,
) : (LoadingStatus?) -> Unit {
    override fun invoke(loadMode: LoadingStatus?) {
        when (loadMode) {
            LoadingStatus.Idle, LoadingStatus.LoadInitError -> binding.srlFollower.isRefreshing = false
            // Posting to the RecyclerView defers the button change to a later main-thread pass.
            LoadingStatus.LoadMoreError ->
                binding.rcvFollower
                    .post { loadMoreAdapter.showLoadMoreRetryBtn(true) }
            else -> Unit
        }
    }
}
