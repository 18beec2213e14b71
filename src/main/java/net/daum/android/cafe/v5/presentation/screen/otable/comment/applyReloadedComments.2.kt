package net.daum.android.cafe.v5.presentation.screen.otable.comment

import net.daum.android.cafe.v5.presentation.model.OtablePostTargetComments

private suspend fun OtableCommentsViewModel.applyReloadedComments(
    result: OtablePostTargetComments,
    scrollToTargetPosition: Boolean,
) {
    // The current list is emptied in place before the update, so the reload replaces earlier
    // comments instead of adding to them.
    commentsListFlow.value.clear()
    commentsListFlow.update {
        reloadCommentsByTargetIdUpdate(result, scrollToTargetPosition)
    }
}
