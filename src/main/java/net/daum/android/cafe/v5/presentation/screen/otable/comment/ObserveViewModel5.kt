/*
 * After delay milliseconds, posts a scroll to comment position 0 on the fragment's handler.
 */
package net.daum.android.cafe.v5.presentation.screen.otable.comment

private suspend fun OtableCommentsFragment.observeViewModel5(delay: Long) {
   handler.postDelayed({ scrollToComment(0, 0L, true) }, delay)
}
