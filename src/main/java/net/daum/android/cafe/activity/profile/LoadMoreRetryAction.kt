/*
 * Adapts the view model's loadMore call to a no-argument callback.
 */
package net.daum.android.cafe.activity.profile

/** 더 불러오기 요청 → loadMore() */
private class LoadMoreRetryAction(
    private val followerViewModel: ProfileFollowerViewModel,
) : () -> Unit {
    override fun invoke() = followerViewModel.loadMore()
}
