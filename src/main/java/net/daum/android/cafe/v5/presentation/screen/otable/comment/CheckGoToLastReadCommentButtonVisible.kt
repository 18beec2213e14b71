/*
 * Picks, in a coroutine tied to the fragment's view lifecycle, which state the
 * go-to-last-read-comment button takes, and pushes that state to the view model. The button can
 * only show once the list's last item is fully on screen. Without a read-up-to-here id, the choice
 * rests on the stored last-read data and on comparing comment ids. With such an id, it rests on
 * where the adapter places that marker.
 */
package net.daum.android.cafe.v5.presentation.screen.otable.comment

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal fun OtableCommentsFragment.checkGoToLastReadCommentButtonVisible(): Job = viewLifecycleOwner.lifecycleScope.launch {
    val layoutManager = binding.rcvComments.layoutManager as LinearLayoutManager
    val lastCompletelyVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition()
    val firstItemPos = layoutManager.findFirstCompletelyVisibleItemPosition()

    // A value below itemCount - 1 means the last row is not fully visible; for example, with 20
    // items and the last fully visible position at 17, the button is hidden.
    if (lastCompletelyVisibleItemPosition < adapter.itemCount - 1 || commentsViewModel.isGoToLastReadCommentButtonGone) {
        commentsViewModel.changeGoToLastReadCommentButton(GoToLastReadButtonHidden)
        return@launch
    }

    // Marks the button gone and stops here, so no later branch overwrites this
    // state.
    if (commentsViewModel.initLastReadCommentId().existsLastReadData().not()) {
        commentsViewModel.changeGoToLastReadCommentButton(GoToLastReadButtonGone)
        return@launch
    }

    if (commentsViewModel.readUpToHereCommentId == 0L) {
        val firstCommentId = adapter.firstItem?.comment?.commentId?.toLongOrNull() ?: 0L
        val firstVisibleParentCommentId = adapter.getComment(firstItemPos)?.comment?.rootCommentId?.toLongOrNull() ?: 0L

        if (commentsViewModel.initLastReadCommentId().isValid()) {
            if (commentsViewModel.canFetchPrev) {
                commentsViewModel.changeGoToLastReadCommentButton(GoToLastReadButtonUp)
            } else {
                commentsViewModel.changeGoToLastReadCommentButton(GoToLastReadButtonHidden)
            }
        } else if (firstCommentId < firstVisibleParentCommentId) {
            commentsViewModel.changeGoToLastReadCommentButton(GoToLastReadButtonDown)
        } else {
            commentsViewModel.changeGoToLastReadCommentButton(GoToLastReadButtonHidden)
        }
    } else {
        val readUpToHereCommentIndex = adapter.readUpToHerePosition()

        commentsViewModel.changeGoToLastReadCommentButton(
            if (commentsViewModel.hasNext) {
                GoToLastReadButtonHidden
            } else if (readUpToHereCommentIndex >= 0) {
                if (readUpToHereCommentIndex < firstItemPos) {
                    GoToLastReadButtonUp
                } else {
                    GoToLastReadButtonHidden
                }
            } else {
                if (commentsViewModel.readUpToHereCommentId > 0L) {
                    GoToLastReadButtonUp
                } else {
                    GoToLastReadButtonHidden
                }
            }
        )
    }
}
