/*
 * Moves the comment list so a clamped position sits at the top, optionally highlighting that
 * comment; it does nothing while layout is suppressed.
 */
package net.daum.android.cafe.v5.presentation.screen.otable.comment

import androidx.recyclerview.widget.LinearLayoutManager

private suspend fun OtableCommentsFragment.showCommentToTop(pos: Int, highlight: Boolean) {
   val layoutManager = binding.rcvComments.layoutManager as LinearLayoutManager
   if (binding.rcvComments.isLayoutSuppressed) {
      return
   }
   binding.rcvComments.stopScroll()
   // With 10 items, pos 15 gives 9 and pos -1 gives 0; an empty adapter makes coerceIn throw.
   val target = pos.coerceIn(0, adapter.itemCount - 1)
   binding.rcvComments.scrollToPosition(target)
   // Offset 0 pins the item to the top edge.
   layoutManager.scrollToPositionWithOffset(target, 0)

   if (highlight) {
      adapter.setHighlightCommentId(adapter.getCommentIdByPos(target))
   }
}
