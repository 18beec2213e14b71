/*
 * Replaces the whole comment list with a freshly fetched page inside one update of
 * commentsListFlow. It then sets the paging flags and the scroll target by fetch direction, and
 * finally publishes the post's comment-input options.
 */
package net.daum.android.cafe.v5.presentation.screen.otable.comment

import net.daum.android.cafe.v5.domain.model.OtablePostCommentsModel
import net.daum.android.cafe.v5.presentation.model.OtablePostComment
import net.daum.android.cafe.v5.presentation.model.request.CommentSortType
import net.daum.android.cafe.v5.presentation.screen.otable.post.CommentInputState

internal class FetchCommentsLambda(
    private val viewModel: OtableCommentsViewModel,
    private val fetchDirectionOrderByLast: Boolean,
    private val needReadUpToHereView: Boolean,
) {
    suspend operator fun invoke(model: OtablePostCommentsModel) {
        viewModel.update(viewModel.commentsListFlow) {
            clear()
            addAll(model.comments.map { comment -> OtablePostComment.from(comment, viewModel.checkBlockedProfileUseCase.prepare()) })

            totalCount = model.commentsTotalCount

            // An empty page counts as having no more, even if the model reports hasMore.
            val hasMore = model.hasMore && model.comments.isNotEmpty()

            // Forward fetch: only OLDEST sort pages forward. RECOMMENDED shows the over-count item
            // once the total exceeds 200 (201 does, 200 doesn't) and clears the read marker.
            if (!fetchDirectionOrderByLast) {
                hasNext = hasMore && viewModel.sortType == CommentSortType.OLDEST
                needShowItemForOverCount = viewModel.sortType == CommentSortType.RECOMMENDED && totalCount > 200
                if (viewModel.sortType == CommentSortType.RECOMMENDED) {
                    readUpToHereCommentId = null
                    viewModel.changeGoToLastReadCommentButton(GoToLastReadCommentButtonHidden)
                }
                scrollToCommentIdAfterLoaded = 0
            } else {
                hasPrev = hasMore
                if (needReadUpToHereView) {
                    viewModel.calculateReadUpToHereCommentId(this)
                }
                // Backward fetch: scroll to the last loaded comment's id, or -1 when the page is
                // empty.
                scrollToCommentIdAfterLoaded = lastOrNull()?.commentIdAsLong() ?: -1
            }

            viewModel.updateLatestReadCommentId(this)
        }

        viewModel.emit(viewModel.postOptionsFlow, CommentInputState.from(model.postOptions))
    }
}
