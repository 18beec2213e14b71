package net.daum.android.cafe.activity.profile

import databinding.FollowerBinding
import net.daum.android.cafe.activity.profile.state.LoadingStatus
import net.daum.android.cafe.widget.recycler.LoadMoreAdapter

/**
 * LoadingStatus 변경 처리
 * - LOADING / NO_MORE → 새로고침 종료, ERROR → 재시도 버튼
 */
private class LoadingStatusObserver(
    private val binding: FollowerBinding,
    private val loadMoreAdapter: LoadMoreAdapter,
) : (LoadingStatus?) -> Unit {
    /**
     * A null or any other status falls through to no action.
     */
    override fun invoke(loadMode: LoadingStatus?) {
        when (loadMode) {
            LoadingStatus.LOADING, LoadingStatus.NO_MORE -> binding.srlFollower.isRefreshing = false
            // Posting to the RecyclerView defers the retry button until the current layout pass
            // has finished.
            LoadingStatus.ERROR ->
                binding.rcvFollower
                    .post { loadMoreAdapter.showLoadMoreRetryBtn(true) }
            else -> Unit
        }
    }
}
