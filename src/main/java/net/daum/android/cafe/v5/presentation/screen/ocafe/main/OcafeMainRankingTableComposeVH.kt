/*
 * Shows one ranking popular table as a Compose item in an adapter row. It forwards post, table,
 * favorite and subscribe clicks straight to the adapter's listener, so the holder itself keeps no
 * state.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe.main

import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import net.daum.android.cafe.v5.presentation.base.CafeComposeViewHolder
import net.daum.android.cafe.v5.presentation.model.RankingPopularTable
import net.daum.android.cafe.v5.presentation.screen.ocafe.main.composable.OcafeRankingPopularTableItem

class OcafeMainRankingTableComposeVH(
    composeView: ComposeView,
    val listener: OcafeMainAdapter.Listener,
) : CafeComposeViewHolder<RankingPopularTable>(composeView) {

    @Composable
    override fun ComposeView(
        item: RankingPopularTable,
        position: Int,
    ) {
        // Top padding is off only for the row at position 0. Position 3, for example, gets the gap
        // above it.
        OcafeRankingPopularTableItem(
            topPadding = position > 0,
            item = item,
            onClickPost = listener::onClickPopularTablePost,
            onClickTable = listener::onClickPopularTable,
            onClickFavorite = listener::onClickFavorite,
            onClickSubscribe = listener::onClickSubscribe,
        )
    }

    companion object {
        /**
         * The parent supplies only its context for the new ComposeView; the view is not added to
         * the parent here.
         */
        fun create(parent: ViewGroup, listener: OcafeMainAdapter.Listener): OcafeMainRankingTableComposeVH {
            return OcafeMainRankingTableComposeVH(
                composeView = ComposeView(parent.context),
                listener = listener,
            )
        }
    }
}
