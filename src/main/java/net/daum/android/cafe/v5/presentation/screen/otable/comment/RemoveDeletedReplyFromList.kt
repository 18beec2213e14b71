/*
 * Removes a deleted reply from the list and lowers the total count by one.
 */
package net.daum.android.cafe.v5.presentation.screen.otable.comment

import net.daum.android.cafe.v5.presentation.model.OtablePostComment

private suspend fun removeDeletedReplyFromList(list: OtableCommentsViewModel.CommentListWithMeta, replyComment: OtablePostComment) {
    list.remove(replyComment)
    list.totalCount--
}
