/*
 * Takes a fetched comments model, publishes comment state built with the prepared blocked-profile
 * check and tagged with the comment to focus, then broadcasts the model's total comment count for
 * this table and post on the post-update event bus.
 */
package net.daum.android.cafe.v5.presentation.screen.otable.post

import event.PostUpdateEvent.CommentCountEvent
import net.daum.android.cafe.v5.domain.model.WebViewCommentsModel

internal class FetchCommentsCollector(
    private val vm: OtablePostViewModel,
    private val commentId: String?,
) : suspend (WebViewCommentsModel) -> Unit {
    override suspend fun invoke(model: WebViewCommentsModel) {
        with(vm) {
            emit(
                commentsFlow,
                CommentsState.from(model, checkBlockedProfileUseCase.prepare()).apply {
                    // A null commentId leaves no comment requested for focus.
                    focusRequestedCommentId = commentId
                }
            )

            // Sent only after the comment state has been emitted.
            postUpdateEventBus.produceEvent(
                CommentCountEvent(
                    tableId = tableId,
                    postId = postId,
                    commentCount = model.commentsTotalCount,
                )
            )
        }
    }
}
