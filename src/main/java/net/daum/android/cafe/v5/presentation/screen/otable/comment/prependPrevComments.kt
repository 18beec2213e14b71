/*
 * Inserts a fetched page of older comments at the front of the list, converting each one with the
 * blocked-profile check.
 */
package net.daum.android.cafe.v5.presentation.screen.otable.comment

import net.daum.android.cafe.v5.domain.model.OtablePostCommentsModel
import net.daum.android.cafe.v5.presentation.model.OtablePostComment

internal fun OtableCommentsViewModel.prependPrevComments(
    list: OtableCommentsViewModel.CommentListWithMeta,
    page: OtablePostCommentsModel
) {
    list.addAll(0, page.comments.map { OtablePostComment.from(it, checkBlockedProfileUseCase) })
    // An empty page sets hasPrev to false even when hasMore is true.
    list.hasPrev = page.hasMore && page.comments.isNotEmpty()
}
