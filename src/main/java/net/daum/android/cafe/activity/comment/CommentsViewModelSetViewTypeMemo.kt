/*
 * Wraps the board in a SetViewTypeMemo event and emits it on commentsViewEvent.
 */
package net.daum.android.cafe.activity.comment

import net.daum.android.cafe.model.Board

internal suspend fun CommentsViewModel.emitSetViewTypeMemo(board: Board) {
    emit(commentsViewEvent, CommentUiEvent.SetViewTypeMemo(board))
}
