/*
 * Registers the last-item detector and a follow-tab handler on the comments list's scrolling.
 */
package net.daum.android.cafe.v5.presentation.screen.otable.comment

internal fun OtableCommentsFragment.initViewScrollListeners() {
    binding.rcvComments.addOnScrollListener(lastItemDetector)
    binding.rcvComments.addOnScrollListener(FollowTabHandler(this))
}
