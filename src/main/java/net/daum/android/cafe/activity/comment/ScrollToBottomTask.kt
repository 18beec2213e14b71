/*
 * Wraps, as a no-argument function, a launch that emits ScrollImmediateToBottom to the view
 * model's comment events.
 */
package net.daum.android.cafe.activity.comment

internal class ScrollToBottomTask(private val viewModel: CommentsViewModel) : Function0<Unit> {

    override fun invoke() {
        with(viewModel) { launch { emit(commentsViewEvent, CommentUiEvent.ScrollImmediateToBottom) } }
    }
}
