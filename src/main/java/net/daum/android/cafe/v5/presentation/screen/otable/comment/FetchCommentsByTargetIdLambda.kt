/*
 * Applies a target-comment fetch result to the view model. It converts the model with the
 * blocked-profile check and reloads the list around the target, optionally computes the
 * read-up-to-here marker, records the latest read comment when there is no next page, and
 * publishes the post's comment-input options.
 */
package net.daum.android.cafe.v5.presentation.screen.otable.comment

import net.daum.android.cafe.v5.domain.model.OtablePostTargetCommentsModel
import net.daum.android.cafe.v5.presentation.model.OtablePostTargetComments
import net.daum.android.cafe.v5.presentation.screen.otable.post.CommentInputState

internal class FetchCommentsByTargetIdLambda(
    private val viewModel: OtableCommentsViewModel,
    private val scrollToTargetPosition: Boolean,
    private val needReadUpToHereView: Boolean,
) {
    suspend operator fun invoke(model: OtablePostTargetCommentsModel) {
        val comments = OtablePostTargetComments.from(model, viewModel.checkBlockedProfileUseCase)
        viewModel.reloadCommentsByTargetId(comments, scrollToTargetPosition)

        if (needReadUpToHereView) {
            // Runs after the reload so the marker is computed on the new list; the cast expects
            // the flow to hold a CommentListWithMeta.
            viewModel.calculateReadUpToHereCommentId(viewModel.commentsListFlow.value as OtableCommentsViewModel.CommentListWithMeta)
        }

        // Only when no later comments remain is the latest read id updated.
        if (!comments.hasNext) {
            viewModel.update(viewModel.commentsListFlow) {
                viewModel.updateLatestReadCommentId(this)
            }
        }

        viewModel.emit(viewModel.postOptionsFlow, CommentInputState.from(model.postOptions))
    }
}
