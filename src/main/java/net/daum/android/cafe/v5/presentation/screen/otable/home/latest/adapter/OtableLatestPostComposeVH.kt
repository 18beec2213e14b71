/*
 * Draws a regular LatestPost row with Compose. create wraps a new ComposeView,
 * CafeComposeViewHolder hosts it, and the ComposeView function renders OtableLatestPostListItem
 * for the bound item. Each user action on the row goes to the one ClickListener that the adapter
 * supplies, so the screen handles posts, comment lists, recommendations and single comments in one
 * place.
 */
package net.daum.android.cafe.v5.presentation.screen.otable.home.latest.adapter

import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import net.daum.android.cafe.v5.presentation.base.CafeComposeViewHolder
import net.daum.android.cafe.v5.presentation.model.CommentShort
import net.daum.android.cafe.v5.presentation.model.LatestPost
import net.daum.android.cafe.v5.presentation.screen.otable.home.latest.composable.OtableLatestPostListItem

class OtableLatestPostComposeVH(
    composeView: ComposeView,
    private val onClickListener: ClickListener
) : CafeComposeViewHolder<LatestPost>(composeView = composeView) {

    @Composable
    override fun ComposeView(item: LatestPost, position: Int) = OtableLatestPostListItem(
        item = item,
        // The view holder rows have no read-state source, so comments count as read.
        commentRead = true,
        onItemClick = onClickListener::onClick,
        onItemCommentCountClick = onClickListener::onClickCommentList,
        onItemRecommendClick = { onClickListener.onClickRecommendPost(item) },
        onItemCommentClick = onClickListener::onClickComment,
    )

    companion object {
        fun create(parent: ViewGroup, onClickListener: ClickListener): OtableLatestPostComposeVH {
            // No layout is inflated; the ComposeView is built from the parent's context alone.
            return OtableLatestPostComposeVH(ComposeView(parent.context), onClickListener)
        }
    }

    interface ClickListener {
        fun onClick(latestPost: LatestPost)
        fun onClickCommentList(latestPost: LatestPost)
        fun onClickRecommendPost(latestPost: LatestPost)
        fun onClickComment(commentShort: CommentShort)
    }
}
