/*
 * Turns a domain page of post comments into the form the post screen shows. The input options are
 * converted, and each comment is converted by its own mapper with the same blocked-profile
 * checker. The defaults let a caller build an empty page from only the input state.
 */
package net.daum.android.cafe.v5.presentation.model

import net.daum.android.cafe.v5.domain.model.OtablePostCommentsModel
import net.daum.android.cafe.v5.domain.usecase.block.BlockedProfileChecker
import net.daum.android.cafe.v5.presentation.base.BlockAwareMapper
import net.daum.android.cafe.v5.presentation.screen.otable.post.CommentInputState

class OtablePostComments(
    val postOptions: CommentInputState,
    val comments: List<OtablePostComment> = emptyList(),
    val hasMore: Boolean = false,
    val commentsTotalCount: Int = 0,
) {
    companion object : BlockAwareMapper<OtablePostCommentsModel, OtablePostComments> {
        /**
         * The map call keeps the model's comment order. hasMore and the total count are copied as
         * given and are not derived from the list, so the total need not equal comments.size.
         */
        override fun from(
            model: OtablePostCommentsModel,
            blockedProfileChecker: BlockedProfileChecker,
        ): OtablePostComments =
            OtablePostComments(
                postOptions = CommentInputState.from(model.postOptions),
                comments = model.comments.map { OtablePostComment.from(it, blockedProfileChecker) },
                hasMore = model.hasMore,
                commentsTotalCount = model.commentsTotalCount,
            )
    }
}
