/*
 * Captures a comment id when built and, when invoked, launches a request on the view model to show
 * that comment in the viewport.
 */
package net.daum.android.cafe.activity.comment

internal class ShowCommentInViewportTask(
    private val viewModel: CommentsViewModel,
    private val commentId: Int,
) : Function0<Unit> {

    override fun invoke() {
        with(viewModel) {
            launch { emitShowCommentInViewport(commentId) }
        }
    }
}
