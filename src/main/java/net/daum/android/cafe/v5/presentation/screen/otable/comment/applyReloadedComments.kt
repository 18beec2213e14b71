/*
 * Fills the list with reloaded comments, their total count and both paging flags. The private
 * overload empties the current list before it starts the flow update.
 */
package net.daum.android.cafe.v5.presentation.screen.otable.comment

import net.daum.android.cafe.v5.presentation.model.OtablePostTargetComments

internal fun OtableCommentsViewModel.applyReloadedComments(
    list: OtableCommentsViewModel.CommentListWithMeta,
    result: OtablePostTargetComments,
    scrollToTargetPosition: Boolean,
) {
    list.addAll(result.comments)
    list.totalCount = result.commentsTotalCount
    if (scrollToTargetPosition) {
        // The scroll target is the id of the loaded comment that matches the target comment, or -1
        // if none of the loaded comments matches.
        list.firstOrNull { it.commentId == result.targetComment.commentId }
            ?.commentIdAsLong()
            .run { list.scrollToCommentIdAfterLoaded = this ?: -1L }
    }
    list.hasPrev = result.hasPrev
    list.hasNext = result.hasNext
}

private suspend fun OtableCommentsViewModel.applyReloadedComments(
    result: OtablePostTargetComments,
    scrollToTargetPosition: Boolean,
) {
    // The current list is cleared in place before the flow update runs.
    commentsListFlow.value.clear()
    commentsListFlow.update {
        reloadCommentsByTargetIdUpdate(result, scrollToTargetPosition)
    }
}
