package net.daum.android.cafe.v5.presentation.screen.ocafe.main

import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import net.daum.android.cafe.v5.presentation.base.CafeComposeViewHolder
import net.daum.android.cafe.v5.presentation.model.LatestPost
import net.daum.android.cafe.v5.presentation.screen.ocafe.main.composable.OcafePostItem

/**
 * Row holder for a LatestPost; every post click kind goes straight to its own listener method.
 */
class OcafeMainPostComposeVH(
    composeView: ComposeView,
    val listener: OcafeMainAdapter.Listener
) : CafeComposeViewHolder<LatestPost>(composeView) {

    @Composable
    override fun ComposeView(item: LatestPost, position: Int) {
        OcafePostItem(
            isMiddleOfSection = position > 0,
            post = item,
            onClickPost = listener::onClickPost,
            onClickPostTitle = listener::onClickPostTitle,
            onClickCommentList = listener::onClickCommentList,
            onClickRecommendPost = listener::onClickRecommendPost
        )
    }

    companion object {
        fun create(
            parent: ViewGroup,
            listener: OcafeMainAdapter.Listener
        ): OcafeMainPostComposeVH {
            // The ComposeView uses the parent's context so it picks up the host theme; it is not
            // attached to the parent here.
            val view = ComposeView(parent.context)
            return OcafeMainPostComposeVH(view, listener)
        }
    }
}
