/*
 * Builds the view of a comment thread centred on one target comment. The page before it, the
 * target and the page after it are joined into one ordered list. Each side's paging flag comes
 * from its neighbouring page, and the input options and total count come from the model.
 */
package net.daum.android.cafe.v5.presentation.model

import net.daum.android.cafe.v5.domain.model.OtablePostTargetCommentsModel
import net.daum.android.cafe.v5.domain.usecase.block.BlockedProfileChecker
import net.daum.android.cafe.v5.presentation.base.BlockAwareMapper
import net.daum.android.cafe.v5.presentation.screen.otable.post.CommentInputState

class OtablePostTargetComments(
    val postOptions: CommentInputState,
    val targetComment: OtablePostComment,
    val comments: List<OtablePostComment>,
    val hasPrev: Boolean,
    val hasNext: Boolean,
    val commentsTotalCount: Int,
) {
    companion object : BlockAwareMapper<OtablePostTargetCommentsModel, OtablePostTargetComments> {
        override fun from(
            model: OtablePostTargetCommentsModel,
            blockedProfileChecker: BlockedProfileChecker,
        ): OtablePostTargetComments {
            // Both neighbouring pages reuse the more-comments mapper, so every comment in the list
            // is converted with this one checker.
            val prevComments = OtablePostMoreComments.from(model.prevComments, blockedProfileChecker)
            val nextComments = OtablePostMoreComments.from(model.nextComments, blockedProfileChecker)
            val targetComment = OtablePostComment.from(model.targetComment, blockedProfileChecker)

            return OtablePostTargetComments(
                postOptions = CommentInputState.from(model.postOptions),
                targetComment = targetComment,
                comments = buildList {
                    // The order is previous page, then target, then next page. For example, two
                    // earlier comments and one later comment give four entries, with the target at
                    // index 2.
                    addAll(prevComments.comments)
                    add(targetComment)
                    addAll(nextComments.comments)
                },
                hasPrev = prevComments.hasMore && prevComments.comments.isNotEmpty(),
                hasNext = nextComments.hasMore && nextComments.comments.isNotEmpty(),
                commentsTotalCount = model.commentsTotalCount,
            )
        }
    }
}
