/*
 * Asks the view to show a comment author's profile, sending the comment and articleInfo together
 * in one event.
 */
package net.daum.android.cafe.activity.comment

import net.daum.android.cafe.model.Comment
import net.daum.android.cafe.util.RoleHelper
import net.daum.mf.common.lang.CompactStringUtils

suspend fun CommentsViewModel.openProfile(comment: Comment) {
    // Deleted or nickcover comments, or an empty username or userid, end the call without emitting
    // anything.
    if (RoleHelper.isDeletedComment(comment) || comment.nickcover ||
        CompactStringUtils.isEmpty(comment.username) || CompactStringUtils.isEmpty(comment.userid)
    ) {
        return
    }

    emit(
        commentsViewEvent,
        CommentUiEvent.ShowProfile(
            comment,
            articleInfo,
        )
    )
}
