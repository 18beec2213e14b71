/*
 * Turns each comments state into comment and best-comment strings, total count and focused comment
 * id for the fragment's web view update.
 */
package net.daum.android.cafe.v5.presentation.screen.otable.post

import kotlinx.coroutines.flow.FlowCollector

internal class WebViewCommentsCollector(private val fragment: OtablePostFragment) : FlowCollector<CommentsState> {
    override suspend fun emit(value: CommentsState) {
        fragment.updateWebViewComments(value.commentsString(), value.commentsTotalCount, value.bestCommentsString(), value.focusRequestedCommentId)
    }
}
