package net.daum.android.cafe

import net.daum.android.cafe.v5.presentation.model.request.CommentRequest

/** A comment list page that scrolls to the comment a writer's state line names when the line is tapped. */
interface CommentStatusListener {
    fun onClickCommentStatusBar(commentRequest: CommentRequest)
}
