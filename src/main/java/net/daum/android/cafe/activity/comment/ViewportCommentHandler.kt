package net.daum.android.cafe.activity.comment

internal class ViewportCommentHandler(
    private val viewModel: CommentsViewModel,
    private val commentId: Int,
) : Function1<Int, Unit> {

    // The passed value is ignored; the captured commentId is the one shown.
    override fun invoke(value: Int) {
        with(viewModel) { launch { emitShowCommentInViewport(commentId) } }
    }
}
