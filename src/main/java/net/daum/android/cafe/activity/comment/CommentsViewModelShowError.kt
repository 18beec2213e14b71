/*
 * Emits a ShowError event carrying the given exception code on commentsViewEvent.
 */
package net.daum.android.cafe.activity.comment

import net.daum.android.cafe.exception.ExceptionCode

internal suspend fun CommentsViewModel.emitShowError(exceptionCode: ExceptionCode) {
    emit(commentsViewEvent, CommentUiEvent.ShowError(exceptionCode))
}
