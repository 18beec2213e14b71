package net.daum.android.cafe.v5.presentation.screen.otable.post

import net.daum.android.cafe.v5.presentation.model.WriterSuspendStatus
import net.daum.android.cafe.v5.presentation.screen.ocafe.profile.info.articles.PostStatus

/** What the post's more menu offers depends on: the viewer's role, the writer and the post. */
data class OtablePostMoreMenuInfo(
    val isCreator: Boolean,
    val writerSuspendStatus: WriterSuspendStatus,
    val isMyPost: Boolean,
    val commentInputStatus: CommentInputStatus,
    val postStatus: PostStatus,
    val noticeState: OtablePostNoticeState,
)

/** What the comment's more menu offers depends on: the viewer's role and the comment's writer. */
data class OtableCommentMoreMenuInfo(
    val isCreator: Boolean,
    val writerSuspendStatus: WriterSuspendStatus,
    val isMyComment: Boolean,
)
