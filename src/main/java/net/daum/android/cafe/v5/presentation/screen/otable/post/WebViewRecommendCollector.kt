/*
 * Passes each comment's recommend state (its id, recommend count and whether the current user
 * recommended it) to the fragment's web view update.
 */
package net.daum.android.cafe.v5.presentation.screen.otable.post

import event.CommentRecommendState
import kotlinx.coroutines.flow.FlowCollector

internal class WebViewRecommendCollector(private val fragment: OtablePostFragment) : FlowCollector<CommentRecommendState> {
    override suspend fun emit(value: CommentRecommendState) {
        fragment.updateWebViewCommentRecommend(value.commentId, value.recommendCount, value.didIRecommend)
    }
}
