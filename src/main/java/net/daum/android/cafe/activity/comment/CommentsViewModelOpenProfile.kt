package net.daum.android.cafe.activity.comment

import net.daum.android.cafe.model.Comment
import net.daum.android.cafe.util.RoleHelper
import unnamed.StringUtils

suspend fun CommentsViewModel.openProfile(comment: Comment) {
    // No profile is shown for a deleted comment, a covered nickname, or a comment missing either
    // the user name or the user id.
    if (RoleHelper.isDeletedComment(comment) || comment.nickcover ||
        StringUtils.isEmpty(comment.username) || StringUtils.isEmpty(comment.userid)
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
