/*
 * Adds a fetched page of comments to the end of the comment list, converting each one with the
 * blocked-profile check. It then refreshes the latest-read comment id and the has-next flag.
 */
package net.daum.android.cafe.v5.presentation.screen.otable.comment

import net.daum.android.cafe.v5.domain.model.OtablePostCommentsModel
import net.daum.android.cafe.v5.presentation.model.OtablePostComment

internal suspend fun OtableCommentsViewModel.appendNextComments(
    list: OtableCommentsViewModel.CommentListWithMeta,
    page: OtablePostCommentsModel,
) {
    list.addAll(page.comments.map { OtablePostComment.from(it, checkBlockedProfileUseCase) })
    updateLatestReadCommentId(list)

    // An empty page sets hasNext to false even when hasMore is true.
    list.hasNext = page.hasMore && page.comments.isNotEmpty()
    if (list.hasNext || fetchDirectionOrderByLast.not()) return

    val lastComment = list.lastOrNull() ?: return
    val latestReadCommentId = initLastReadCommentId()
    // The read-up-to-here marker is cleared only when the list is complete and ordered by last,
    // and the last loaded root comment is the latest read one.
    if (latestReadCommentId.asLong() == lastComment.rootCommentIdAsLong()) {
        list.readUpToHereCommentId = null
    }
}
