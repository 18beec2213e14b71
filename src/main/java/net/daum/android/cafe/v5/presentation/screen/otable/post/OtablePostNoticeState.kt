package net.daum.android.cafe.v5.presentation.screen.otable.post

/** How a post stands to its table's notice, for the post's more menu. */
sealed interface OtablePostNoticeState

/** This post is the table's notice. */
data object CurrentNoticePost : OtablePostNoticeState

/** Another post ([noticePostId]) is the table's notice. */
data class OtherNoticePost(val noticePostId: String) : OtablePostNoticeState

/** The table has no notice. */
data object NoNoticePost : OtablePostNoticeState
