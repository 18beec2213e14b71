/*
 * Wraps a scroll to a given comment as a no-argument function that launches
 * scrollImmediateToComment on the view model.
 */
package net.daum.android.cafe.activity.comment

import net.daum.android.cafe.model.Comments

internal class ScrollToCommentTask(
    private val viewModel: CommentsViewModel,
    private val comments: Comments,
) : Function0<Unit> {

    override fun invoke() {
        // The target id is read when the task runs, not when it is built, so it is whatever the
        // property returns at that moment.
        val targetCmtdataId = comments.targetCmtdataId
        with(viewModel) {
            launch {
                scrollImmediateToComment(
                    targetCmtdataId,
                )
            }
        }
    }
}
