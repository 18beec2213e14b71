/*
 * Shows one latest-post row of the Ocafe main list through Compose. create wraps a new ComposeView
 * and the adapter's listener in this holder. The overridden ComposeView draws OcafePostItem for
 * the post at the given position. Each of the item's four click kinds goes straight to its own
 * listener method: the row, the title, the comment list and recommend.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe.main

import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import net.daum.android.cafe.v5.presentation.base.CafeComposeViewHolder
import net.daum.android.cafe.v5.presentation.model.LatestPost
import net.daum.android.cafe.v5.presentation.screen.ocafe.main.composable.OcafePostItem

class OcafeMainPostComposeVH(
    composeView: ComposeView,
    val listener: OcafeMainAdapter.Listener
) : CafeComposeViewHolder<LatestPost>(composeView) {

    /**
     * The callbacks are bound as method references, so each click's arguments reach the listener
     * unchanged and nothing is filtered here.
     */
    @Composable
    override fun ComposeView(item: LatestPost, position: Int) {
        // Rows after position 0 are drawn as mid-section, with the top padding. The view holder
        // keeps no read state, so the comment count shows no new-comment badge.
        OcafePostItem(
            topPadding = position > 0,
            item = item,
            commentRead = true,
            onItemClick = listener::onClickPost,
            onItemTitleClick = listener::onClickPostTitle,
            onItemCommentClick = listener::onClickCommentList,
            onItemRecommendClick = listener::onClickRecommendPost
        )
    }

    companion object {
        fun create(
            parent: ViewGroup,
            listener: OcafeMainAdapter.Listener
        ): OcafeMainPostComposeVH {
            val view = ComposeView(parent.context)
            return OcafeMainPostComposeVH(view, listener)
        }
    }
}
