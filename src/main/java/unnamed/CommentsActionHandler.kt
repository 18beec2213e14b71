package unnamed

import net.daum.android.cafe.activity.comment.CommentsViewModel

internal class CommentsActionHandler(
    private val viewModel: CommentsViewModel,
    private val kind: Int,
) : (Any?) -> Unit {

    // kind 0, 1: value is ignored; otherwise value is the comment id to scroll to
    override operator fun invoke(value: Any?) {
        when (kind) {
            0 -> viewModel.loadPrevious()
            1 -> viewModel.loadNext()
            else -> {
                // The value must be an Int here; any other type makes the cast throw.
                val commentIndex = viewModel.findCommentIndex(value as Int, false)
                // An index of -1 means the comment was not found, so nothing scrolls.
                if (commentIndex != -1) {
                    viewModel.showCommentToTop(commentIndex, true)
                }
            }
        }
    }
}
