package net.daum.android.cafe.v5.presentation.screen.otable.post

import net.daum.android.cafe.v5.presentation.model.OtablePostComment

/** A comment that changed and is drawn again in the post page ([isBest]: in the best comments). */
data class CommentEditState(
    val comment: OtablePostComment,
    val isBest: Boolean,
)
