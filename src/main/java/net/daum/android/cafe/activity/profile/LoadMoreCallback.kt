/*
 * Function object that asks the following view model to load more whenever it is invoked.
 */
package net.daum.android.cafe.activity.profile

internal class LoadMoreCallback(
    private val followingViewModel: ProfileFollowingViewModel,
) : () -> Unit {
    override fun invoke() {
        followingViewModel.loadMore()
    }
}
