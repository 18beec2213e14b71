/*
 * Shows or hides the go-to-last-read-comment button from the state and, while it is visible, binds
 * a tap handler that jumps or refetches.
 */
package net.daum.android.cafe.v5.presentation.screen.otable.comment

import net.daum.android.cafe.extension.onClick
import net.daum.android.cafe.external.tiara.Layer
import net.daum.android.cafe.external.tiara.TiaraMeta
import net.daum.android.cafe.external.tiara.clickCode

private suspend fun OtableCommentsFragment.observeViewModel8(it: LastReadCommentState) {
   showOrHideGoToLastReadComment(it.isVisible)
   // Only a visible state binds a handler; nothing here clears one bound by an earlier state.
   if (it.isVisible) {
      binding.tvGoToLastReadComment.onClick {
         when (it) {
            is LastReadCommentState.CheckAgain -> {
               val readUpToHerePosition = adapter.readUpToHerePosition()
               // With the marker at position 5, the item at 4 just above it goes to the top,
               // highlighted, after 300; at 0 or below there is no such item.
               if (readUpToHerePosition > 0) {
                  showCommentToTop(readUpToHerePosition - 1, highlight = true, delay = 300)
               } else {
                  // The marker is not usable in the list, so comments are fetched around the
                  // read-up-to-here target instead.
                  commentsViewModel.fetchCommentsWithReadUpToHereTargetId()
               }
            }

            is LastReadCommentState.ToFirstComment -> {
               commentsViewModel.toFirstComment()
            }

            else -> Unit
         }
         // Logged on every tap whichever branch ran, tagged with the table and post ids.
         tiaraInfo.clickCode(
            Layer.last_comment_move_btn,
            meta = TiaraMeta.Builder()
               .tableId(requireTableId().toString())
               .postId(requirePostId())
               .build()
         )
      }
   }
}
