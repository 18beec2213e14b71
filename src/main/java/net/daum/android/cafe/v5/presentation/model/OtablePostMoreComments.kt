/*
 * Converts a follow-up page of comments, which has no input options and no total count, into
 * presentation form. Each comment goes through the shared blocked-profile checker, and hasMore is
 * copied unchanged.
 */
package net.daum.android.cafe.v5.presentation.model

import net.daum.android.cafe.v5.domain.model.OtablePostMoreCommentsModel
import net.daum.android.cafe.v5.domain.usecase.block.BlockedProfileChecker
import net.daum.android.cafe.v5.presentation.base.BlockAwareMapper

class OtablePostMoreComments(
    val comments: List<OtablePostComment>,
    val hasMore: Boolean,
) {
    companion object : BlockAwareMapper<OtablePostMoreCommentsModel, OtablePostMoreComments> {
        override fun from(
            model: OtablePostMoreCommentsModel,
            blockedProfileChecker: BlockedProfileChecker,
        ): OtablePostMoreComments =
            OtablePostMoreComments(
                comments = model.comments.map { OtablePostComment.from(it, blockedProfileChecker) },
                hasMore = model.hasMore,
            )
    }
}
