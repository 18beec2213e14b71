/*
 * Loads the stored last-read comment id for this article and publishes it into lastReadCommentId.
 */
package net.daum.android.cafe.activity.comment

import net.daum.android.cafe.model.history.ReadUnreadCheckable

suspend fun CommentsViewModel.fetchLastReadCommentFromDb() {
    // Uses the same key that checkAndUpdateLastReadComment writes with.
    val checkable = ReadUnreadCheckable.createCafeParam(requireGrpId(), articleInfo.fldid, articleInfo.dataid)
    val lastReadFromDatabase = getReadPostLatestCommentIdUseCase(checkable)
    emit(lastReadCommentId, lastReadFromDatabase)
}
