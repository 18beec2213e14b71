/*
 * Renders a whole list of recommended tables as one full-width Compose row, so a single holder
 * binds the entire group rather than one table per row. Table clicks and post clicks are handed to
 * the adapter listener unchanged.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe.main

import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import net.daum.android.cafe.v5.presentation.base.CafeComposeViewHolder
import net.daum.android.cafe.v5.presentation.model.RecommendTable
import net.daum.android.cafe.v5.presentation.screen.ocafe.main.composable.OcafeRecommendTableGroupItem

class OcafeMainRecommendTableComposeVH(
    composeView: ComposeView,
    val listener: OcafeMainAdapter.Listener,
) : CafeComposeViewHolder<List<RecommendTable>>(composeView) {

    @Composable
    override fun ComposeView(
        items: List<RecommendTable>,
        position: Int,
    ) {
        // The group fills the row's width and skips top padding only at position 0. An empty list
        // is passed through to the group item as is.
        OcafeRecommendTableGroupItem(
            modifier = Modifier.fillMaxWidth(),
            topPadding = position > 0,
            tables = items,
            onTableClick = listener::onClickTable,
            onItemPostClick = listener::onClickPostInRecommendTable,
        )
    }

    companion object {
        /**
         * Same factory shape as the other holders; only the parent's context is used.
         */
        fun create(parent: ViewGroup, listener: OcafeMainAdapter.Listener): OcafeMainRecommendTableComposeVH {
            return OcafeMainRecommendTableComposeVH(
                composeView = ComposeView(parent.context),
                listener = listener,
            )
        }
    }
}
