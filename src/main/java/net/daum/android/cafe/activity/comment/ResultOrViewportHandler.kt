/*
 * Handles a result of unknown type for the comment view model. An API error either leads to a
 * toast, clearing of the last read id and a scroll to the bottom, or goes to the general API error
 * handler. An Int is shown in the viewport, and any other value is ignored.
 */
package net.daum.android.cafe.activity.comment

import net.daum.android.cafe.exception.NestedCafeException
import net.daum.android.cafe.v5.presentation.model.error.CafeStateError
import net.daum.android.cafe.R

internal class ResultOrViewportHandler(private val viewModel: CommentsViewModel) : Function1<Any?, Unit> {

    override fun invoke(result: Any?) {
        when (result) {
            is CafeStateError.Api -> {
                with(viewModel) {
                    // Only an API error whose cause is a NestedCafeException with internal result
                    // code 60005 takes this path. The three steps each run in their own launch.
                    if (result.cause is NestedCafeException && "60005" == (result.cause as NestedCafeException).internalResultCode) {
                        launch { emitShowToastId(R.string.comments_delete_comment_toast) }
                        launch { clearLastCommentId() }
                        launch { emit(commentsViewEvent, CommentUiEvent.ScrollImmediateToBottom) }
                    } else {
                        handleApiError(result)
                    }
                }
            }

            is Int -> {
                with(viewModel) {
                    launch { emitShowCommentInViewport(result) }
                }
            }
        }
    }
}
