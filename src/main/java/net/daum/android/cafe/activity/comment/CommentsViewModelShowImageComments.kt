/*
 * Bundles the comment list, the chosen comment and the article into one ShowImageComments event
 * and emits it on commentsViewEvent.
 */
package net.daum.android.cafe.activity.comment

import net.daum.android.cafe.model.Article
import net.daum.android.cafe.model.Comment

internal suspend fun CommentsViewModel.emitShowImageComments(comments: List<Comment>, comment: Comment, article: Article) {
    emit(commentsViewEvent, CommentUiEvent.ShowImageComments(comments, comment, article))
}
