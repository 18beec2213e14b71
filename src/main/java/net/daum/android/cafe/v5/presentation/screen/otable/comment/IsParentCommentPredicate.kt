/*
 * Function reference that tests whether a comment is a parent comment.
 */
package net.daum.android.cafe.v5.presentation.screen.otable.comment

import net.daum.android.cafe.v5.presentation.model.OtablePostComment

private val isParentCommentPredicate: (OtablePostComment) -> Boolean = OtablePostComment::isParentComment
