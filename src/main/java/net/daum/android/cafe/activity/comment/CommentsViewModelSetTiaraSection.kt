/*
 * Builds a SetTiaraSection event from the board and emits it on commentsViewEvent.
 */
package net.daum.android.cafe.activity.comment

import net.daum.android.cafe.model.Board

internal suspend fun CommentsViewModel.emitSetTiaraSection(board: Board) {
    emit(commentsViewEvent, CommentUiEvent.SetTiaraSection(board))
}
