/*
 * Draws a single popular table as a simple Compose row whose one interaction, an item click, goes
 * to the adapter listener.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe.main

import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import net.daum.android.cafe.v5.presentation.base.CafeComposeViewHolder
import net.daum.android.cafe.v5.presentation.model.PopularTable
import net.daum.android.cafe.v5.presentation.screen.ocafe.main.composable.OcafeSimpleTableItem

class OcafeMainTableComposeVH(
    composeView: ComposeView,
    val listener: OcafeMainAdapter.Listener,
) : CafeComposeViewHolder<PopularTable>(composeView) {

    @Composable
    override fun ComposeView(
        item: PopularTable,
        position: Int,
    ) {
        // Position 0 renders flush and every later row gets top padding. The click reuses the
        // popular-table callback that the ranking holder uses for its table clicks.
        OcafeSimpleTableItem(
            topPadding = position > 0,
            item = item,
            onItemClick = listener::onClickPopularTable,
        )
    }

    companion object {
        /**
         * Wraps a fresh ComposeView built from the parent's context.
         */
        fun create(parent: ViewGroup, listener: OcafeMainAdapter.Listener): OcafeMainTableComposeVH {
            return OcafeMainTableComposeVH(
                composeView = ComposeView(parent.context),
                listener = listener,
            )
        }
    }
}
